/*
 * Declares the component for FullForcedDialog, mirroring ForcedDialogComponent: same scope,
 * view-service module and CoreComponent dependency, with FullForcedDialogModule supplying the
 * dialog.
 */
package ru.alnenor.pozdravleniya.app.screens.forcedpopup.di;

import dagger.Component;

import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.screens.forcedpopup.FullForcedDialog;

@ForcedDialogScope
@Component(modules = {FullForcedDialogModule.class, ForcedViewServiceModule.class}, dependencies = CoreComponent.class)
public interface FullForcedDialogComponent {
    void inject(FullForcedDialog forcedDialog);

    FullForcedDialog forcedDialog();

}
