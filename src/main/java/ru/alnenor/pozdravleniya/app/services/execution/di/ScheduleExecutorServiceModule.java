/*
 * Dagger module that supplies the application-scoped ScheduleExecutorService, built as
 * ScheduleExecutorServiceImpl from one fixed value.
 */
package ru.alnenor.pozdravleniya.app.services.execution.di;

import dagger.Module;
import dagger.Provides;

import ru.alnenor.pozdravleniya.app.common.di.scope.ApplicationScope;
import ru.alnenor.pozdravleniya.app.services.execution.ScheduleExecutorService;
import ru.alnenor.pozdravleniya.app.services.execution.ScheduleExecutorServiceImpl;

@Module
public class ScheduleExecutorServiceModule {

    /**
     * Passed unchanged to the implementation's constructor; only the name says it is in
     * milliseconds.
     */
    private static final int MILLISECONDS_DELAY = 300;

    private ScheduleExecutorServiceModule() {
    }

    @Provides
    @ApplicationScope
    static ScheduleExecutorService providesScheduleExecutor() {
        return new ScheduleExecutorServiceImpl(MILLISECONDS_DELAY);
    }

}
