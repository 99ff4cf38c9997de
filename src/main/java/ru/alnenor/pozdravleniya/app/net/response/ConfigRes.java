/*
 * BaseResponse typed with ConfigData, giving a concrete non-generic response class.
 */
package ru.alnenor.pozdravleniya.app.net.response;

import ru.alnenor.pozdravleniya.app.net.models.adsmodel.ConfigData;

public class ConfigRes extends BaseResponse<ConfigData> {
}
