/*
 * BaseResponse typed with StickersData, giving a concrete non-generic response class.
 */
package ru.alnenor.pozdravleniya.app.net.response;

import ru.alnenor.pozdravleniya.app.net.models.stickers.StickersData;

public class StickersRes extends BaseResponse<StickersData> {

}
