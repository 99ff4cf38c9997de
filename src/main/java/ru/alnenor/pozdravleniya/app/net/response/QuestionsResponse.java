/*
 * BaseResponse typed with a list of QuestionModel, as a concrete class.
 */
package ru.alnenor.pozdravleniya.app.net.response;

import java.util.List;

import ru.alnenor.pozdravleniya.app.net.models.QuestionModel;

public class QuestionsResponse extends BaseResponse<List<QuestionModel>> {
}
