/*
 * Drives the categories menu screen: freshLoad shows a loading state, asks the model for the menu,
 * and on success prepends an optional favorites entry before giving the list to the view. Each
 * view access sits behind a null check, because the model answers through a callback and the view
 * may be detached by the time it runs. MainConfigs idling is reset before the load and stopped
 * with the same tag when it finishes.
 */
package ru.alnenor.pozdravleniya.app.screens.categories.mvp;

import java.util.List;

import ru.alnenor.pozdravleniya.app.common.ui.BasePresenter;
import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.models.category.Category;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadInterface;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;

public class CategoriesMenuPresenter extends BasePresenter<CategoriesMenuView> {

    private final CategoriesMenuModel model;
    private final RemoteConfigService frc;

    public CategoriesMenuPresenter(CategoriesMenuModel model,
                                   RemoteConfigService frc) {
        this.model = model;
        this.frc = frc;
    }

    /**
     * Inserts the favorites entry at index 0 of the received list itself, so that list must be
     * mutable; it reads view without a null check and is only called after one.
     */
    private void addFavoriteBtn(List<Category> data) {
        if (frc.showFavorite(view.getActivity())) {
            Category category = new Category(TranslatesUtil.translate("favorite_text",
                    view.getActivity()),
                    "my_postcards",
                    "my_postcards");
            category.setIcon("fav");
            data.add(0, category);
        }
    }

    private void configureInviteFriendView() {
        if (view != null) {
            view.showInviteFriend();
        }
    }

    public void freshLoad() {
        if (view != null) {
            view.setState(NetworkState.createLoadingState());
        }
        MainConfigs.resetIdlingByApi();
        model.freshLoad(new LoadInterface<List<Category>>() {
            @Override
            public void onFails(NetworkState netState) {
                if (view != null) {
                    view.setState(netState);
                    view.hideInviteFriend();
                }
                // Stopped outside the view check, so a failure ends idling even when no view is
                // attached.
                MainConfigs.stopIdlingForQAEByApi("freshLoadCategoriesMenu");
            }

            @Override
            public void onSuccess(List<Category> data) {
                if (view != null) {
                    addFavoriteBtn(data);
                    view.setCategoriesMenu(data);
                    view.setState(NetworkState.createSuccessState());
                    view.showDataLayout();
                    configureInviteFriendView();
                    MainConfigs.stopIdlingForQAEByApi("freshLoadCategoriesMenu");
                }
            }
        });
    }
}
