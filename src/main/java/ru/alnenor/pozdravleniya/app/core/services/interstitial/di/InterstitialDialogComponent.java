/*
 * Declares the interstitial dialog graph. It takes services from CoreComponent and binds the
 * dialog and presenter through InterstitialDialogModule under one scope, so each component keeps a
 * single one of each.
 */
package ru.alnenor.pozdravleniya.app.core.services.interstitial.di;

import dagger.Component;

import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.core.services.interstitial.InterstitialDialog;
import ru.alnenor.pozdravleniya.app.core.services.interstitial.mvp.InterstitialPresenter;

@Component(
    dependencies = CoreComponent.class,
    modules = InterstitialDialogModule.class
)
@InterstitialDialogScope
public interface InterstitialDialogComponent {
    void inject(InterstitialDialog anyDialog);

    InterstitialDialog interstitialDialog();

    InterstitialPresenter interstitialPresenter();
}
