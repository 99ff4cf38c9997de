/*
 * BaseResponse typed with a list of Category, for menu categories.
 */
package ru.alnenor.pozdravleniya.app.net.response;

import java.util.List;

import ru.alnenor.pozdravleniya.app.net.models.Category;

public class PostcardCategoriesMenuResponse extends BaseResponse<List<Category>> {
}
