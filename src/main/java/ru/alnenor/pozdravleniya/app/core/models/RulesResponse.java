/*
 * Server reply whose data payload is a plain string.
 */
package ru.alnenor.pozdravleniya.app.core.models;

public class RulesResponse extends BaseResponse<String> {

    public RulesResponse(String data) {
        super(data);
    }
}
