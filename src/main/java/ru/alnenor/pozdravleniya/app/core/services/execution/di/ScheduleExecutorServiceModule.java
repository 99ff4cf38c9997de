/*
 * Dagger module binding ScheduleExecutorService to a throttle with a 300 ms window. The provider
 * is static and the private constructor keeps the module from being instantiated. The
 * ApplicationScope annotation lets the component share one instance, so every injected user shares
 * the same throttle window.
 */
package ru.alnenor.pozdravleniya.app.core.services.execution.di;

import dagger.Provides;

import ru.alnenor.pozdravleniya.app.core.di.scope.ApplicationScope;
import ru.alnenor.pozdravleniya.app.core.services.execution.ScheduleExecutorService;
import ru.alnenor.pozdravleniya.app.core.services.execution.ScheduleExecutorServiceImpl;

@dagger.Module
public class ScheduleExecutorServiceModule {
    /**
     * Window length in milliseconds passed to ScheduleExecutorServiceImpl; a second granted action
     * needs at least this gap.
     */
    private static final int MILLISECONDS_DELAY = 300;

    private ScheduleExecutorServiceModule() {
    }

    @Provides
    @ApplicationScope
    static ScheduleExecutorService provideScheduleExecutor() {
        return new ScheduleExecutorServiceImpl(MILLISECONDS_DELAY);
    }
}
