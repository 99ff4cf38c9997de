/*
 * BaseResponse typed with PostcardsData, giving a concrete non-generic response class.
 */
package ru.alnenor.pozdravleniya.app.net.response;

import ru.alnenor.pozdravleniya.app.net.models.PostcardsData;

public class PostcardsResponse extends BaseResponse<PostcardsData> {
}
