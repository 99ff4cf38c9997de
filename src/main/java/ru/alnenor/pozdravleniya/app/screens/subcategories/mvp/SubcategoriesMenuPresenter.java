/*
 * Drives the subcategory screen. freshLoad first shows a loading state, then takes the model's
 * list. If the device is online, it puts the list on the view with a success state, the data
 * layout and the back button; if offline, it shows the no-network state instead. The view field
 * from BasePresenter may be null when nothing is attached, so most calls check it first.
 */
package ru.alnenor.pozdravleniya.app.screens.subcategories.mvp;

import java.util.List;

import ru.alnenor.pozdravleniya.app.common.ui.BasePresenter;
import ru.alnenor.pozdravleniya.app.core.models.category.Category;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadInterface;

public class SubcategoriesMenuPresenter extends BasePresenter<SubcategoriesMenuView> {

    private final SubcategoriesMenuModel model;
    private final NetworkService networkService;

    public SubcategoriesMenuPresenter(SubcategoriesMenuModel model, NetworkService networkService) {
        this.model = model;
        this.networkService = networkService;
    }

    public void freshLoad() {
        // The loading state is set before the model is asked. Because the model in this package
        // answers synchronously, that state is replaced within the same call.
        if (view != null) {
            view.setState(NetworkState.createLoadingState());
        }
        model.freshLoad(new LoadInterface<List<Category>>() {
            @Override
            public void onFails(NetworkState netState) {
                if (view != null) {
                    view.setState(netState);
                }
            }

            @Override
            public void onSuccess(List<Category> data) {
                if (view != null) {
                    // Connectivity is checked after the data arrives, so a list already held in
                    // memory is still kept off screen while offline.
                    if (!networkService.isConnToNetwork()) {
                        setStateNetwork();
                    } else {
                        view.setCategoriesMenu(data);
                        view.setState(NetworkState.createSuccessState());
                        view.showDataLayout();
                        view.showButtonBack();
                    }
                }
            }
        });
    }

    public void hideInviteFriend() {
        if (view != null) {
            view.hidePopUp();
        }
    }

    /**
     * Does nothing when online. It expects an attached view, because view is used here without a
     * null check.
     */
    public void setStateNetwork() {
        if (!networkService.isConnToNetwork()) {
            view.setState(NetworkState.createNoNetworkState());
        }
    }
}
