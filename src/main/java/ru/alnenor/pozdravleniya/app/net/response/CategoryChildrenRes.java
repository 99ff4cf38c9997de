/*
 * BaseResponse typed with CategoryChild, giving a concrete non-generic response class.
 */
package ru.alnenor.pozdravleniya.app.net.response;

import ru.alnenor.pozdravleniya.app.net.models.CategoryChild;

public class CategoryChildrenRes extends BaseResponse<CategoryChild> {
}
