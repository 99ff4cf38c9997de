/*
 * Declares that MainActivity gets its own activity-scoped injector built with MainModule;
 * ActivityBindingModule_BindMainActivity holds the matching subcomponent and map entry.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.android.ContributesAndroidInjector;
import ru.alnenor.pozdravleniya.app.common.di.scope.ActivityScope;
import ru.alnenor.pozdravleniya.app.screens.main.MainActivity;
import ru.alnenor.pozdravleniya.app.screens.main.di.MainModule;

@dagger.Module
public interface ActivityBindingModule {
    @ActivityScope
    @ContributesAndroidInjector(modules = MainModule.class)
    MainActivity bindMainActivity();
}
