/*
 * Wraps authentication data in the shared response type by passing it straight to the base
 * constructor.
 */
package ru.alnenor.pozdravleniya.app.net.response;

import ru.alnenor.pozdravleniya.app.core.models.BaseResponse;
import ru.alnenor.pozdravleniya.app.net.models.AuthData;

public class AuthResponse extends BaseResponse<AuthData> {
    public AuthResponse(AuthData data) {
        super(data);
    }
}
