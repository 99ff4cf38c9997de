/*
 * Wraps an error-message body in the shared response type, handing it unchanged to the base
 * constructor.
 */
package ru.alnenor.pozdravleniya.app.net.response;

import ru.alnenor.pozdravleniya.app.core.models.BaseResponse;
import ru.alnenor.pozdravleniya.app.net.models.ErrorMessageBody;

public class ErrorMessageResponse extends BaseResponse<ErrorMessageBody> {
    public ErrorMessageResponse(ErrorMessageBody data) {
        super(data);
    }
}
