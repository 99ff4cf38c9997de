/*
 * BaseResponse typed with a list of Complaint, as a concrete class.
 */
package ru.alnenor.pozdravleniya.app.net.response;

import java.util.List;

import ru.alnenor.pozdravleniya.app.net.models.Complaint;

public class ComplaintResponse extends BaseResponse<List<Complaint>> {
}
