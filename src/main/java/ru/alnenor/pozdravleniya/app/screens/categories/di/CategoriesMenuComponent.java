/*
 * Dagger component for the categories menu, built from the fragment module plus CoreComponent. It
 * can return the scoped fragment or inject that fragment's fields.
 */
package ru.alnenor.pozdravleniya.app.screens.categories.di;

import dagger.Component;

import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.screens.categories.CategoriesMenuFragment;

@CategoriesFragmentScope
@Component(modules = {CategoriesMenuFragmentModule.class}, dependencies = {CoreComponent.class})
    public interface CategoriesMenuComponent {

    CategoriesMenuFragment categoriesMenuFragment();

    void inject(CategoriesMenuFragment categoriesMenuFragment);
}
