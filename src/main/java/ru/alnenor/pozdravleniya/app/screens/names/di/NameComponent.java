/*
 * Declares the names screen's injector, which depends on CoreComponent, uses NameFragmentModule,
 * and scopes its bindings to a single component instance.
 */
package ru.alnenor.pozdravleniya.app.screens.names.di;

import dagger.Component;

import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.screens.names.NameFragment;

@NameFragmentScope
@Component(
        dependencies = CoreComponent.class,
        modules = NameFragmentModule.class
)
public interface NameComponent {
    void inject(NameFragment nameFragment);

    NameFragment nameFragment();
}
