/*
 * Types a BaseResponse whose data is one PostcardData passed through the constructor.
 */
package ru.alnenor.pozdravleniya.app.core.models.postcard;

import ru.alnenor.pozdravleniya.app.core.models.BaseResponse;

public class PostcardResponse extends BaseResponse<PostcardData> {
  public PostcardResponse(PostcardData data) {
    super(data);
  }
}
