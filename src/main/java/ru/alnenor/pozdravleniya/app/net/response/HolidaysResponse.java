/*
 * BaseResponse typed with HolidaysData, giving a concrete non-generic response class.
 */
package ru.alnenor.pozdravleniya.app.net.response;

import ru.alnenor.pozdravleniya.app.net.models.HolidaysData;

public class HolidaysResponse extends BaseResponse<HolidaysData> {
}
