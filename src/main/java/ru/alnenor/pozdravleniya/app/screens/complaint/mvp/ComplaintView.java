/*
 * Screen operations for the complaint picker: supplying the postcard id, showing one level of
 * complaints, refreshing the continue and close controls, clearing the selection and leaving.
 */
package ru.alnenor.pozdravleniya.app.screens.complaint.mvp;

import java.util.List;

import ru.alnenor.pozdravleniya.app.common.ui.BaseView;
import ru.alnenor.pozdravleniya.app.core.models.complaint.Complaint;

public interface ComplaintView extends BaseView {

    String getPostcardId();

    void setupData(List<Complaint> data);

    void updateContinueState();

    void updateCloseState();

    void showSnackBar();

    void resetData();

    void goBack();
}
