/*
 * Response wrapper whose data payload is a list of QuestionModel, handed to the BaseResponse
 * constructor.
 */
package ru.alnenor.pozdravleniya.app.core.models.support;

import java.util.List;

import ru.alnenor.pozdravleniya.app.core.models.BaseResponse;

public class QuestionsResponse extends BaseResponse<List<QuestionModel>> {
    public QuestionsResponse(List<QuestionModel> data) {
        super(data);
    }
}
