/*
 * Supplies the MainActivity given to the constructor to a Dagger activity graph; activity scope
 * means one component hands out that same activity for its whole life.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.Provides;

import ru.alnenor.pozdravleniya.app.core.di.scope.ActivityScope;
import ru.alnenor.pozdravleniya.app.screens.main.MainActivity;

@dagger.Module
public class ActivityModule {

    private final MainActivity mainActivity;

    public ActivityModule(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Provides
    @ActivityScope
    public MainActivity provideMainActivity() {
        return mainActivity;
    }
}
