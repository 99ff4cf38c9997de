/*
 * Server reply whose data payload is a ConfigData, with the error list from BaseResponse.
 */
package ru.alnenor.pozdravleniya.app.core.models;

import ru.alnenor.pozdravleniya.app.core.services.ads.models.ConfigData;

public class ConfigRes extends BaseResponse<ConfigData> {

    public ConfigRes(ConfigData data) {
        super(data);
    }
}
