/*
 * Fills a DetailPresenter's dialogManager and networkHelper fields by assigning them directly,
 * which requires both fields to be non-private and visible in this package. injectMembers resolves
 * each provider once per call, dialog manager first, and the static inject methods allow setting a
 * single field alone.
 */
package ru.alnenor.pozdravleniya.app.screens.detail.mvp;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.common.ui.DialogManager;
import ru.alnenor.pozdravleniya.app.screens.home.NetworkHelper;

public final class DetailPresenter_MembersInjector implements MembersInjector<DetailPresenter> {
    private final Provider<DialogManager> dialogManagerProvider;
    
    private final Provider<NetworkHelper> networkHelperProvider;
    
    public DetailPresenter_MembersInjector(Provider<DialogManager> dialogManagerProvider, Provider<NetworkHelper> networkHelperProvider) {
        this.dialogManagerProvider = dialogManagerProvider;
        this.networkHelperProvider = networkHelperProvider;
    }
    
    /**
     * Any existing values are overwritten, so calling this twice on the same presenter replaces
     * both dependencies with whatever the providers return next.
     */
    @Override
    public void injectMembers(DetailPresenter instance) {
        injectDialogManager(instance, dialogManagerProvider.get());
        injectNetworkHelper(instance, networkHelperProvider.get());
    }
    
    public static MembersInjector<DetailPresenter> create(Provider<DialogManager> dialogManagerProvider, Provider<NetworkHelper> networkHelperProvider) {
        return new DetailPresenter_MembersInjector(dialogManagerProvider, networkHelperProvider);
    }
    
    public static void injectDialogManager(DetailPresenter instance, DialogManager dialogManager) {
        instance.dialogManager = dialogManager;
    }
    
    public static void injectNetworkHelper(DetailPresenter instance, NetworkHelper networkHelper) {
        instance.networkHelper = networkHelper;
    }
}
