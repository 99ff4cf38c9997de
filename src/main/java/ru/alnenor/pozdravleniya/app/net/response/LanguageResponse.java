/*
 * BaseResponse typed with a list of Language, as a concrete class.
 */
package ru.alnenor.pozdravleniya.app.net.response;

import java.util.List;

import ru.alnenor.pozdravleniya.app.net.models.Language;

public class LanguageResponse extends BaseResponse<List<Language>> {
}
