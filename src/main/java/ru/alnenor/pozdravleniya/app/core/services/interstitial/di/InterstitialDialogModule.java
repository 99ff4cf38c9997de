/*
 * Supplies the two bindings of the interstitial dialog graph: the dialog passed in at construction
 * and a new presenter. Both carry the dialog scope, so the component calls each method once and
 * reuses the result.
 */
package ru.alnenor.pozdravleniya.app.core.services.interstitial.di;

import dagger.Module;
import dagger.Provides;

import ru.alnenor.pozdravleniya.app.core.services.interstitial.InterstitialDialog;
import ru.alnenor.pozdravleniya.app.core.services.interstitial.mvp.InterstitialPresenter;

@Module
public class InterstitialDialogModule {
    private final InterstitialDialog dialog;

    public InterstitialDialogModule(InterstitialDialog dialog) {
        this.dialog = dialog;
    }

    @InterstitialDialogScope
    @Provides
    public InterstitialDialog provideInterstitialDialog() {
        return dialog;
    }

    @InterstitialDialogScope
    @Provides
    InterstitialPresenter provideInterstitialPresenter() {
        return new InterstitialPresenter();
    }
}
