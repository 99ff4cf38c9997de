/*
 * Declares the Dagger component for the home screen, built from HomeFragmentModule plus
 * CoreComponent, exposing the fragment and injecting its fields.
 */
package ru.alnenor.pozdravleniya.app.screens.home.di;

import dagger.Component;

import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.screens.home.HomeFragment;

@HomeFragmentScope
@Component (
        modules = HomeFragmentModule.class,
        dependencies = CoreComponent.class
)
public interface HomeFragmentComponent {
    HomeFragment homeFragment();

    void inject(final HomeFragment home);
}
