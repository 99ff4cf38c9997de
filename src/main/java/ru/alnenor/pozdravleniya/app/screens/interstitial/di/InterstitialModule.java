/*
 * Dagger module that builds a plain InterstitialPresenter, held once per InterstitialDialogScope
 * component.
 */
package ru.alnenor.pozdravleniya.app.screens.interstitial.di;

import dagger.Module;
import dagger.Provides;

import ru.alnenor.pozdravleniya.app.screens.interstitial.mvp.InterstitialPresenter;

@Module
public class InterstitialModule {

    @Provides
    @InterstitialDialogScope
    InterstitialPresenter provideRulesPresenter(){
        return new InterstitialPresenter();
    }

}
