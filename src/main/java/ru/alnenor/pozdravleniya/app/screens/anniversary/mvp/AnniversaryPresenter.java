/*
 * Drives the anniversary screen. It puts the view into a loading state, asks the model for the
 * list, and then either fills the view and reveals the data layout, or shows the failure state it
 * receives. The view can be detached while a load is in flight, so each view call checks for null.
 * The MainConfigs idling marker is reset before loading and on failure, and it is stopped only
 * after a successful fill with a view present.
 */
package ru.alnenor.pozdravleniya.app.screens.anniversary.mvp;

import java.util.List;

import ru.alnenor.pozdravleniya.app.common.ui.BasePresenter;
import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.models.anniversary.Anniversary;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadInterface;

public class AnniversaryPresenter extends BasePresenter<AnniversaryView> {

    private final AnniversaryModel model;

    public AnniversaryPresenter(AnniversaryModel model) {
        this.model = model;
    }

    public void fetchAnniversaries() {
        if (view != null) {
            view.setState(NetworkState.createLoadingState());
        }
        MainConfigs.resetIdlingByApi();
        model.loadAnniversaries(new LoadInterface<List<Anniversary>>() {
            @Override
            public void onSuccess(List<Anniversary> data) {
                if (view != null) {
                    view.setAnniversaries(data);
                    view.setState(NetworkState.createSuccessState());
                    view.showDataLayout();
                    // The stop call sits inside the null check, so a success that arrives after
                    // the view has detached leaves the idling marker as it was reset.
                    MainConfigs.stopIdlingForQAEByApi("fetchAnniversaries");
                }
            }

            @Override
            public void onFails(NetworkState netState) {
                if (view != null) {
                    view.setState(netState);
                }
                // This reset runs whether or not a view is attached.
                MainConfigs.resetIdlingByApi();
            }
        });
    }
}
