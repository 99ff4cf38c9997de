/*
 * Declares the poll dialog graph, scoped to PollDialogScope and fed by CoreComponent. inject fills
 * a dialog's fields, and pollDialog returns the module's dialog.
 */
package ru.alnenor.pozdravleniya.app.screens.pollpopup.di;

import dagger.Component;

import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.screens.pollpopup.PollDialog;

@PollDialogScope
@Component(modules = {PollDialogModule.class},
        dependencies = {CoreComponent.class})
public interface PollDialogComponent {

    void inject(PollDialog pollDialog);

    PollDialog pollDialog();
}
