/*
 * Declares the dialog-scoped component: it takes services from CoreComponent and the dialog from
 * SubsStatusDialogModule, and can either inject an existing dialog or return the scoped one.
 */
package ru.alnenor.pozdravleniya.app.core.services.subscription.di.subsStatusDialog;

import dagger.Component;

import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.core.services.subscription.ui.SubsStatusDialog;

@SubsStatusDialogScope
@Component(dependencies = {CoreComponent.class}, modules = {SubsStatusDialogModule.class})
public interface SubsStatusDialogComponent {
    void inject(SubsStatusDialog subsStatusDialog);
    SubsStatusDialog subsStatusDialog();
}
