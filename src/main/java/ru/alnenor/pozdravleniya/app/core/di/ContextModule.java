/*
 * Supplies the application object as the Context for the application-scoped graph, so anything
 * that asks for a Context gets the application rather than an activity.
 */
package ru.alnenor.pozdravleniya.app.core.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import ru.alnenor.pozdravleniya.app.core.PostcardApp;
import ru.alnenor.pozdravleniya.app.core.di.scope.ApplicationScope;

@Module
public class ContextModule {

    private final PostcardApp application;

    public ContextModule(PostcardApp application) {
        this.application = application;
    }

    @Provides
    @ApplicationScope
    public Context provideContext() {
        return application;
    }
}
