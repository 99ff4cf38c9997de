/*
 * Gives BaseResponse a list-of-Category payload, and the constructor hands the list straight to
 * the base class.
 */
package ru.alnenor.pozdravleniya.app.core.models.postcard;

import java.util.List;

import ru.alnenor.pozdravleniya.app.core.models.BaseResponse;
import ru.alnenor.pozdravleniya.app.core.models.category.Category;

public class PostcardCategoriesResponse extends BaseResponse<List<Category>> {
    public PostcardCategoriesResponse(List<Category> data) {
        super(data);
    }
}
