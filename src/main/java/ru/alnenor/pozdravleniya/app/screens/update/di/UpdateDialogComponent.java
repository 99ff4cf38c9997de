/*
 * Declares the update dialog's injection graph. It depends on the core component, uses the dialog
 * module, and carries the dialog scope, so its scoped bindings are kept once per component
 * instance.
 */
package ru.alnenor.pozdravleniya.app.screens.update.di;

import dagger.Component;

import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.screens.update.UpdatePopupDialog;

@Component(
    dependencies = CoreComponent.class,
    modules = UpdateDialogModule.class
)

@UpdateDialogScope
public interface UpdateDialogComponent {
    void inject(UpdatePopupDialog dialog);

    UpdatePopupDialog updateDialog();

}
