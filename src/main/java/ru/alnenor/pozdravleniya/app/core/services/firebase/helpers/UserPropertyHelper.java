/*
 * Contract for sending analytics user properties, including the group taken from remote config.
 */
package ru.alnenor.pozdravleniya.app.core.services.firebase.helpers;

import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;

public interface UserPropertyHelper {

    void sendUserProperty(String key, String value);

    void sendControlGroup(RemoteConfigService frc);
}
