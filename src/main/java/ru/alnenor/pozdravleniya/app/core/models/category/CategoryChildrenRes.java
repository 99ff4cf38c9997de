/*
 * Server reply whose data payload is a CategoryChild, with the error handling inherited from
 * BaseResponse.
 */
package ru.alnenor.pozdravleniya.app.core.models.category;

import ru.alnenor.pozdravleniya.app.core.models.BaseResponse;

public class CategoryChildrenRes extends BaseResponse<CategoryChild> {

    public CategoryChildrenRes(CategoryChild data) {
        super(data);
    }
}
