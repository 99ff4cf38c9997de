/*
 * Server reply whose data payload is an AnniversaryCategory holding the anniversary list.
 */
package ru.alnenor.pozdravleniya.app.core.models.anniversary;

import ru.alnenor.pozdravleniya.app.core.models.BaseResponse;

public class AnniversaryResponse extends BaseResponse<AnniversaryCategory> {

    public AnniversaryResponse(AnniversaryCategory data) {
        super(data);
    }
}
