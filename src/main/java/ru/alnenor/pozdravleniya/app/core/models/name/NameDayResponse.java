/*
 * Typed response whose BaseResponse payload is a NameCategory of name sections.
 */
package ru.alnenor.pozdravleniya.app.core.models.name;

import ru.alnenor.pozdravleniya.app.core.models.BaseResponse;

public class NameDayResponse extends BaseResponse<NameCategory> {

    public NameDayResponse(NameCategory data) {
        super(data);
    }

}
