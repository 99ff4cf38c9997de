/*
 * Declares the ForcedDialog component, which injects a ForcedDialog and returns the one held by
 * its module, using CoreComponent's exported objects.
 */
package ru.alnenor.pozdravleniya.app.screens.forcedpopup.di;

import dagger.Component;

import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.screens.forcedpopup.ForcedDialog;

@ForcedDialogScope
@Component(modules = {ForcedDialogModule.class, ForcedViewServiceModule.class}, dependencies = CoreComponent.class)
public interface ForcedDialogComponent {
    void inject(ForcedDialog forcedDialog);

    ForcedDialog forcedDialog();

}
