/*
 * BaseResponse typed with AnniversaryCategory, giving a concrete non-generic response class.
 */
package ru.alnenor.pozdravleniya.app.net.response;

import ru.alnenor.pozdravleniya.app.net.models.AnniversaryCategory;

public class AnniversaryResponse extends BaseResponse<AnniversaryCategory> {
}
