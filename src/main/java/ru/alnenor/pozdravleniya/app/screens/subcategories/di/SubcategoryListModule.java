/*
 * Dagger module that builds the subcategory screen's objects from SubcategoryListFragment. The
 * subcategory list and the icon string are read from the fragment's arguments bundle. The list
 * feeds SubcategoriesMenuModel, which together with NetworkService builds
 * SubcategoriesMenuPresenter. The adapter gets the fragment itself as its callback. Every binding
 * here carries SubcategoryListFragmentScope, so one component reuses a single instance of each.
 */
package ru.alnenor.pozdravleniya.app.screens.subcategories.di;

import dagger.Module;
import dagger.Provides;

import java.util.List;

import javax.inject.Named;

import ru.alnenor.pozdravleniya.app.net.models.Category;
import ru.alnenor.pozdravleniya.app.screens.subcategories.SubcategoriesAdapter;
import ru.alnenor.pozdravleniya.app.screens.subcategories.SubcategoryListFragment;
import ru.alnenor.pozdravleniya.app.screens.subcategories.mvp.SubcategoriesMenuModel;
import ru.alnenor.pozdravleniya.app.screens.subcategories.mvp.SubcategoriesMenuPresenter;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;

@Module
public class SubcategoryListModule {
    private final static String SUBCATEGORY_MENU_KEY = "subcategory_menu_key";
    private final static String SUBCATEGORY_ADAPTER_ICON_KEY = "subcategory_adapter_icon_key";
    private final static String DEFAULT_VALUE = "";

    @Provides
    @SubcategoryListFragmentScope
    SubcategoriesAdapter providesCategoriesAdapter(
            AdService adService,
            SubcategoryListFragment callback,
            ActivityLogService log,
            RemoteConfigService frcService
    ) {
        return new SubcategoriesAdapter(
                adService,
                callback,
                log,
                frcService
        );
    }

    @Provides
    @SubcategoryListFragmentScope
    SubcategoriesMenuPresenter providesSubcategoriesMenuPresenter(
            SubcategoriesMenuModel model, NetworkService networkService
    ) {
        return new SubcategoriesMenuPresenter(
                model,
                networkService
        );
    }

    @Provides
    @SubcategoryListFragmentScope
    SubcategoriesMenuModel providesSubcategoriesMenuModel(
            @Named(SUBCATEGORY_MENU_KEY) List<Category> subcategories
    ) {
        return new SubcategoriesMenuModel(
                subcategories
        );
    }

    @Provides
    @Named(SUBCATEGORY_MENU_KEY)
    @SubcategoryListFragmentScope
    List<Category> providesSubcategoriesMenu (SubcategoryListFragment fragment) {
        // requireArguments throws IllegalStateException when the fragment has no arguments. A
        // missing list key gives null, which the factory's non-null check turns into a
        // NullPointerException.
        return fragment.requireArguments().getParcelableArrayList("subcategory_list_key");
    }

    @Provides
    @Named(SUBCATEGORY_ADAPTER_ICON_KEY)
    @SubcategoryListFragmentScope
    String providesSubcategoryIcon (SubcategoryListFragment fragment) {
        // An absent key falls back to DEFAULT_VALUE rather than null, so this binding passes the
        // factory's non-null check.
        return fragment.requireArguments().getString("adapter_icon_key", DEFAULT_VALUE);
    }
}
