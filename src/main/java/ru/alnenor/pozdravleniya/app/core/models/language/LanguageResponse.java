/*
 * Typed response whose BaseResponse payload is the list of available languages.
 */
package ru.alnenor.pozdravleniya.app.core.models.language;

import java.util.List;

import ru.alnenor.pozdravleniya.app.core.models.BaseResponse;

public class LanguageResponse extends BaseResponse<List<Language>> {

    public LanguageResponse(List<Language> data) {
        super(data);
    }

}
