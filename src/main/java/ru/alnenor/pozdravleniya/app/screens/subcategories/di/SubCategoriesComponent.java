/*
 * Declares the subcategory screen's scoped component. It takes its bindings from
 * SubCategoriesFragmentModule and its core services from CoreComponent, exposes the module's
 * fragment, and injects an existing fragment's fields.
 */
package ru.alnenor.pozdravleniya.app.screens.subcategories.di;

import dagger.Component;

import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.screens.subcategories.SubcategoryListFragment;

@SubcategoryListFragmentScope
@Component(
    modules = SubCategoriesFragmentModule.class,
    dependencies = CoreComponent.class
)
public interface SubCategoriesComponent {
    SubcategoryListFragment subCategoriesFragment();

    void inject(SubcategoryListFragment subcategoryListFragment);

}
