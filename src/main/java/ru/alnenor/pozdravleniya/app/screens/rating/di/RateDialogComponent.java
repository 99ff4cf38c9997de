/*
 * Declares the graph for the rating dialog, taking services from CoreComponent and the dialog
 * itself from RateDialogModule under RateDialogScope.
 */
package ru.alnenor.pozdravleniya.app.screens.rating.di;

import dagger.Component;

import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.screens.rating.RateDialog;

@Component(
    dependencies = CoreComponent.class,
    modules = RateDialogModule.class
)
@RateDialogScope
public interface RateDialogComponent {
    RateDialog rateDialog();
    void inject(RateDialog dialog);
}
