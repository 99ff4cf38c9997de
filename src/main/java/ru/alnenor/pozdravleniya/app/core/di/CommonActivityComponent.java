/*
 * Activity-scoped component that draws shared bindings from CoreComponent and the activity from
 * ActivityModule; inject fills a CommonActivity's injected members.
 */
package ru.alnenor.pozdravleniya.app.core.di;

import dagger.Component;

import ru.alnenor.pozdravleniya.app.core.di.scope.ActivityScope;
import ru.alnenor.pozdravleniya.app.core.ui.CommonActivity;

@ActivityScope
@Component(dependencies = CoreComponent.class, modules = ActivityModule.class)
public interface CommonActivityComponent {
    CommonActivity commonActivity();
    void inject(CommonActivity target);
}
