/*
 * Types a BaseResponse whose data is a list of Category, and the constructor passes that list to
 * the base.
 */
package ru.alnenor.pozdravleniya.app.core.models.postcard;

import java.util.List;

import ru.alnenor.pozdravleniya.app.core.models.BaseResponse;
import ru.alnenor.pozdravleniya.app.core.models.category.Category;

public class PostcardCategoriesMenuResponse extends BaseResponse<List<Category>> {
    public PostcardCategoriesMenuResponse(List<Category> data) {
        super(data);
    }
}
