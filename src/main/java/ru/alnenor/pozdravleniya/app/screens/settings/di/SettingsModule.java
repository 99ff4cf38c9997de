/*
 * Tells Dagger to build one SettingsPresenter per SettingsFragmentScope, wrapping the injected
 * DialogManager.
 */
package ru.alnenor.pozdravleniya.app.screens.settings.di;

import dagger.Module;
import dagger.Provides;

import ru.alnenor.pozdravleniya.app.common.ui.DialogManager;
import ru.alnenor.pozdravleniya.app.screens.settings.mvp.SettingsPresenter;

@Module
public class SettingsModule {

    @Provides
    @SettingsFragmentScope
    SettingsPresenter providesSettingsPresenter(DialogManager dialogManager) {
        return new SettingsPresenter(dialogManager);
    }

}
