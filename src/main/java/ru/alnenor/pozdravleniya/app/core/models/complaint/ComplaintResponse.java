/*
 * Typed response whose BaseResponse payload is the list of top-level complaint options.
 */
package ru.alnenor.pozdravleniya.app.core.models.complaint;

import java.util.List;

import ru.alnenor.pozdravleniya.app.core.models.BaseResponse;

public class ComplaintResponse extends BaseResponse<List<Complaint>> {

    public ComplaintResponse(List<Complaint> data) {
        super(data);
    }
}
