/*
 * Hands back the dialog it was constructed with as a RateDialogScope binding, so the component
 * exposes that exact instance.
 */
package ru.alnenor.pozdravleniya.app.screens.rating.di;

import dagger.Provides;

import ru.alnenor.pozdravleniya.app.screens.rating.RateDialog;

@dagger.Module
public class RateDialogModule {
    private final RateDialog dialog;

    public RateDialogModule(RateDialog dialog) {
        this.dialog = dialog;
    }
    @Provides
    @RateDialogScope
    public RateDialog provideRateDialog() {
        return dialog;
    }
}
