/*
 * Provides the injector for NotificationsPermissionsDialog by mapping its class to the builder of
 * an unscoped subcomponent, so dagger.android can inject the dialog by looking up that class.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.alnenor.pozdravleniya.app.screens.notifications_popup.NotificationsPermissionsDialog;

@dagger.Module(subcomponents = DialogBindingModule_ContributeNotificationsPermissionsDialog.NotificationsPermissionsDialogSubcomponent.class)
abstract public class DialogBindingModule_ContributeNotificationsPermissionsDialog {
    private DialogBindingModule_ContributeNotificationsPermissionsDialog() {}

    @Binds
    @IntoMap
    @ClassKey(NotificationsPermissionsDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            NotificationsPermissionsDialogSubcomponent.Builder builder);

    /**
     * The subcomponent installs no modules, so the dialog's dependencies are resolved from the
     * parent. Each injection still builds a new subcomponent instance.
     */
    @Subcomponent
    public interface NotificationsPermissionsDialogSubcomponent extends AndroidInjector<NotificationsPermissionsDialog> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NotificationsPermissionsDialog> {

        }
    }
}
