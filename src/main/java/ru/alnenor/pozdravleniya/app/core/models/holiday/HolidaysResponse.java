/*
 * Typed response whose BaseResponse payload is a HolidaysData object.
 */
package ru.alnenor.pozdravleniya.app.core.models.holiday;

import ru.alnenor.pozdravleniya.app.core.models.BaseResponse;

public class HolidaysResponse extends BaseResponse<HolidaysData> {

    public HolidaysResponse(HolidaysData data) {
        super(data);
    }

}
