/*
 * Loads the rules for the view's page type through RulesModel and shows the outcome on the view,
 * setting a loading state first. An idling marker in MainConfigs is reset before the request and
 * again on failure, and is stopped only after rules are displayed.
 */
package ru.alnenor.pozdravleniya.app.screens.rules.mvp;

import ru.alnenor.pozdravleniya.app.common.ui.BasePresenter;
import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadDataInterface;

public class RulesPresenter extends BasePresenter<RulesView> {
    private final RulesModel model;


    public RulesPresenter(RulesModel model) {
        this.model = model;
    }

    public void loadRules() {
        if (view == null) {
            return;
        }
        view.setState(NetworkState.createLoadingState());
        MainConfigs.resetIdlingByApi();
        model.freshLoad(new LoadDataInterface<String>() {
            @Override
            public void onSuccess(String data) {
                // The view may have been detached while the request ran, so it is checked again in
                // each callback.
                if (view != null) {
                    view.setRules(data);
                    view.setState(NetworkState.createSuccessState());
                    view.showDataLayout();
                    MainConfigs.stopIdlingForQAEByApi("loadRules");
                }
            }

            @Override
            public void onFails(NetworkState netState) {
                if (view != null) {
                    view.setState(netState);
                }
                MainConfigs.resetIdlingByApi();
            }
        }, view.getPageType());
    }
}
