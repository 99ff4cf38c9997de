/*
 * BaseResponse typed with PostcardData, giving a concrete non-generic response class.
 */
package ru.alnenor.pozdravleniya.app.net.response;

import ru.alnenor.pozdravleniya.app.net.models.PostcardData;

public class PostcardResponse extends BaseResponse<PostcardData> {
}
