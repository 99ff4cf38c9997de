/*
 * Contract for sending a single user property by key and value, and for sending control-group data
 * read from a RemoteConfigService.
 */
package ru.alnenor.pozdravleniya.app.services.firebase.helpers;

import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;

public interface UserPropertyHelper {
    void sendUserProperty(String key, String value);
    void sendControlGroup(RemoteConfigService frc);
}
