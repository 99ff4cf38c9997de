/*
 * BaseResponse typed with FavoritePostcard, giving a concrete non-generic response class.
 */
package ru.alnenor.pozdravleniya.app.net.response;

import ru.alnenor.pozdravleniya.app.net.models.FavoritePostcard;

public class FavoritePostcardResponse extends BaseResponse<FavoritePostcard> {
}
