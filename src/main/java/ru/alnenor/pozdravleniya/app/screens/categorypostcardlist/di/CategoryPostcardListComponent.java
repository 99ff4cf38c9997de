/*
 * Dagger component for the category postcard list screen. Its bindings come from CoreComponent's
 * exposed objects plus the fragment module. Scoped bindings are shared within one component
 * instance.
 */
package ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.di;

import dagger.Component;

import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment;

@CategoryPostcardListFragmentScope
@Component(dependencies = CoreComponent.class, modules = CategoryPostcardListFragmentModule.class)
public interface CategoryPostcardListComponent {

    /**
     * Fills the fragment's injected fields through its members injector.
     */
    void inject(CategoryPostcardListFragment fragment);

    CategoryPostcardListFragment categoryFragment();

}
