/*
 * Response wrapper whose data payload is StickersData, passed to the BaseResponse constructor.
 */
package ru.alnenor.pozdravleniya.app.core.models.stickers;

import ru.alnenor.pozdravleniya.app.core.models.BaseResponse;

public class StickersRes extends BaseResponse<StickersData> {
    public StickersRes(StickersData data) {
        super(data);
    }
}
