/*
 * Supplies the bindings for one subcategory list screen, with the fragment passed at construction
 * as the root. The fragment's arguments bundle yields the category list and the icon string. The
 * list feeds the menu model, and the model plus the network service build the presenter. The
 * fragment is also passed as the adapter's callback argument. Every binding carries the screen
 * scope.
 */
package ru.alnenor.pozdravleniya.app.screens.subcategories.di;

import dagger.Module;
import dagger.Provides;

import java.util.List;

import javax.inject.Named;

import ru.alnenor.pozdravleniya.app.core.models.category.Category;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.screens.subcategories.SubcategoriesAdapter;
import ru.alnenor.pozdravleniya.app.screens.subcategories.SubcategoryListFragment;
import ru.alnenor.pozdravleniya.app.screens.subcategories.mvp.SubcategoriesMenuModel;
import ru.alnenor.pozdravleniya.app.screens.subcategories.mvp.SubcategoriesMenuPresenter;

@Module
public class SubCategoriesFragmentModule {

    private static final String SUBCATEGORY_MENU_KEY = "subcategory_menu_key";
    private static final String SUBCATEGORY_ADAPTER_ICON_KEY = "subcategory_adapter_icon_key";

    private static final String DEFAULT_VALUE = "";

    /**
     * Every provider method that reads arguments goes through this one fragment instance.
     */
    private final SubcategoryListFragment fragment;

    public SubCategoriesFragmentModule(final SubcategoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @SubcategoryListFragmentScope
    public SubcategoryListFragment provideSubCategoriesFragment() {
        return fragment;
    }


    @Provides
    @SubcategoryListFragmentScope
    SubcategoriesAdapter providesCategoriesAdapter(SubcategoryListFragment callback, ActivityLogService logger, RemoteConfigService remoteConfigService, ImageLoader imageLoader) {
        return new SubcategoriesAdapter(callback, logger, remoteConfigService, imageLoader);
    }

    @SubcategoryListFragmentScope
    @Named(SUBCATEGORY_MENU_KEY)
    @Provides
    List<Category> providesSubcategoriesMenu(SubcategoryListFragment fragment) {
        // requireArguments() throws if the fragment has no arguments bundle. A missing list key
        // yields null, which the provider wrapper rejects with a NullPointerException.
        return fragment.requireArguments().getParcelableArrayList("subcategory_list_key");
    }

    @SubcategoryListFragmentScope
    @Provides
    SubcategoriesMenuModel providesSubcategoriesMenuModel(@Named(SUBCATEGORY_MENU_KEY) List<Category> subcategories) {
        return new SubcategoriesMenuModel(subcategories);
    }

    @SubcategoryListFragmentScope
    @Provides
    SubcategoriesMenuPresenter providesSubcategoriesMenuPresenter(SubcategoriesMenuModel subcategoriesMenuModel, NetworkService networkService) {
        return new SubcategoriesMenuPresenter(subcategoriesMenuModel, networkService);
    }


    @SubcategoryListFragmentScope
    @Named(SUBCATEGORY_ADAPTER_ICON_KEY)
    @Provides
    String providesSubcategoryIcon(SubcategoryListFragment fragment) {
        // A missing or null icon entry falls back to DEFAULT_VALUE instead of null, so this
        // binding does not fail the non-null check.
        return fragment.requireArguments().getString("adapter_icon_key", DEFAULT_VALUE);
    }
}
