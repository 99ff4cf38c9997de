/*
 * BaseResponse typed with NameCategory, giving a concrete non-generic response class.
 */
package ru.alnenor.pozdravleniya.app.net.response;

import ru.alnenor.pozdravleniya.app.net.models.NameCategory;

public class NameDayResponse extends BaseResponse<NameCategory> {
}
