/*
 * Typed response whose BaseResponse payload is a single FavoritePostcard.
 */
package ru.alnenor.pozdravleniya.app.core.models.postcard;

import ru.alnenor.pozdravleniya.app.core.models.BaseResponse;

public class FavoritePostcardResponse extends BaseResponse<FavoritePostcard> {

    public FavoritePostcardResponse(FavoritePostcard data) {
        super(data);
    }

}
