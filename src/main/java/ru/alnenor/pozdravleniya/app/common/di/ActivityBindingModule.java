package ru.alnenor.pozdravleniya.app.common.di;

import ru.alnenor.pozdravleniya.app.common.di.scope.ActivityScope;
import ru.alnenor.pozdravleniya.app.screens.main.MainActivity;

/**
 * Declares MainActivity as the entry point that gets its own activity scope.
 */
@dagger.Module
public interface ActivityBindingModule {
    @ActivityScope
    MainActivity bindMainActivity();
}
