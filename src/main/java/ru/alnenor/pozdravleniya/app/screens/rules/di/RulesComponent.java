/*
 * Dagger component for the rules screen, scoped to RulesFragmentScope, combining CoreComponent
 * services with the module's model and presenter.
 */
package ru.alnenor.pozdravleniya.app.screens.rules.di;

import dagger.Component;

import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.screens.rules.RulesFragment;

@RulesFragmentScope
@Component(
    dependencies = CoreComponent.class,
    modules = RulesFragmentModule.class
)

public interface RulesComponent {
    /**
     * Sets the fragment's base-class services and its presenter.
     */
    void inject(RulesFragment rulesFragment);
    /**
     * Returns the fragment that was given to RulesFragmentModule.
     */
    RulesFragment rulesFragment();
}
