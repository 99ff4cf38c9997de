/*
 * Declares the language screen component under LanguageFragmentScope, which takes services from
 * CoreComponent and screen bindings from LanguageFragmentModule.
 */
package ru.alnenor.pozdravleniya.app.screens.language.di;

import dagger.Component;

import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.screens.language.LanguageFragment;

@LanguageFragmentScope
@Component(dependencies = CoreComponent.class, modules = {LanguageFragmentModule.class})
public interface LanguageComponent {
    LanguageFragment languageFragment();

    void inject(LanguageFragment languageFragment);
}
