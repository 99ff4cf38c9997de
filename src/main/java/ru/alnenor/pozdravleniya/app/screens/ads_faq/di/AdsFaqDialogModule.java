/*
 * A Dagger module that keeps the dialog instance passed to its constructor and offers that same
 * instance as a scoped binding, so the component can hand it back.
 */
package ru.alnenor.pozdravleniya.app.screens.ads_faq.di;

import dagger.Module;
import dagger.Provides;

import ru.alnenor.pozdravleniya.app.screens.ads_faq.AdsFaqDialogFull;

@Module
public class AdsFaqDialogModule {

    private final AdsFaqDialogFull dialog;

    public AdsFaqDialogModule(AdsFaqDialogFull dialog) {
        this.dialog = dialog;
    }

    @Provides
    @AdsFaqDialogScope
    public AdsFaqDialogFull provideAdsFaqDialog() {
        return dialog;
    }

}
