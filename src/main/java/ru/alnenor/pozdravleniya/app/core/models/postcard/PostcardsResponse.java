package ru.alnenor.pozdravleniya.app.core.models.postcard;

import ru.alnenor.pozdravleniya.app.core.models.BaseResponse;

/**
 * Модель ответа сервера со списком открыток
 */

public class PostcardsResponse extends BaseResponse<PostcardsData> {
    /**
     * Wraps one page of postcard list data in the common response type.
     */
    public PostcardsResponse(PostcardsData data) {
        super(data);
    }
}
