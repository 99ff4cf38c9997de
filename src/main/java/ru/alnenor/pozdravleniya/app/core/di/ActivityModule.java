/*
 * Hands the activity passed to the constructor to the activity-scoped graph, so a component built
 * with this module injects that same activity instance.
 */
package ru.alnenor.pozdravleniya.app.core.di;

import dagger.Module;
import dagger.Provides;

import ru.alnenor.pozdravleniya.app.core.di.scope.ActivityScope;
import ru.alnenor.pozdravleniya.app.core.ui.CommonActivity;

@Module
public class ActivityModule {

    private final CommonActivity commonActivity;

    public ActivityModule(CommonActivity commonActivity) {
        this.commonActivity = commonActivity;
    }

    @Provides
    @ActivityScope
    public CommonActivity provideCommonActivity() {
        return commonActivity;
    }
}
