/*
 * BaseResponse typed with a list of Category, as a concrete class.
 */
package ru.alnenor.pozdravleniya.app.net.response;

import java.util.List;

import ru.alnenor.pozdravleniya.app.net.models.Category;

public class PostcardCategoriesResponse extends BaseResponse<List<Category>> {
}
