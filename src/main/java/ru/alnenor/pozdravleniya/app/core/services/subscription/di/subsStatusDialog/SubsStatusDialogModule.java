/*
 * Hands an already created SubsStatusDialog to the dependency graph; the dialog given to the
 * constructor is the one provideSubsStatusDialog returns under the dialog scope.
 */
package ru.alnenor.pozdravleniya.app.core.services.subscription.di.subsStatusDialog;

import dagger.Module;
import dagger.Provides;

import ru.alnenor.pozdravleniya.app.core.services.subscription.ui.SubsStatusDialog;

@Module
public class SubsStatusDialogModule {

    private final SubsStatusDialog dialog;

    public SubsStatusDialogModule(SubsStatusDialog dialog) {
        this.dialog = dialog;
    }

    @Provides
    @SubsStatusDialogScope
    public SubsStatusDialog provideSubsStatusDialog() {
        return dialog;
    }

}
