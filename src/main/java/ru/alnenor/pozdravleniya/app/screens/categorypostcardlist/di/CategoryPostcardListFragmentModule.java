/*
 * Supplies the category postcard list screen's objects to its Dagger component. These are the
 * fragment itself, the Category stored in the fragment's arguments, the model, the presenter,
 * three adapters, and a teaser ad service with its two helpers. The fragment given to the
 * constructor is the root: the category and all three adapters are derived from it. The teaser
 * helpers feed TeaserAdService, which feeds CategoryListAdapter. The model and category feed the
 * presenter. Every provider carries @CategoryPostcardListFragmentScope, so one component creates
 * each object at most once.
 */
package ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.di;

import android.content.Context;

import dagger.Provides;

import javax.inject.Named;

import ru.alnenor.pozdravleniya.app.core.api.repository.categorychildren.ApiCategoryChildrenRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.categorychildren.FireStoreCategoryChildrenRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.postcards.ApiPostcardsRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.postcards.FireStorePostcardsRepository;
import ru.alnenor.pozdravleniya.app.core.models.category.Category;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.BannerAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.InterstitialAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.TeaserAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.TeaserAdServiceImpl;
import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.helper.GetTeaserAdSlotsHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.helper.GetTeaserAdSlotsHelperImpl;
import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.helper.InitializeTeaserAdSdkHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.helper.InitializeTeaserAdSdkHelperImpl;
import ru.alnenor.pozdravleniya.app.core.services.execution.ScheduleExecutorService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.repository.MyPostcardRepository;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.requests.ConfigRequest;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryChildTagAdapter;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryListAdapter;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryTagAdapter;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.mvp.CategoryPostcardListModel;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.mvp.CategoryPostcardListPresenter;

@dagger.Module
public class CategoryPostcardListFragmentModule {

    public static final String CATEGORY_ITEM_KEY = "category_item_key";

    /**
     * The fragment is kept for the component's whole life. The module and any component built from
     * it should not outlive the fragment.
     */
    private final CategoryPostcardListFragment fragment;

    public CategoryPostcardListFragmentModule(CategoryPostcardListFragment fragment) {
        this.fragment = fragment;
    }

    @CategoryPostcardListFragmentScope
    @Provides
    public CategoryPostcardListFragment provideCategoryPostcardListFragment() {
        return fragment;
    }

    @Provides
    @Named(CATEGORY_ITEM_KEY)
    @CategoryPostcardListFragmentScope
    Category providesCategory(CategoryPostcardListFragment f) {
        // requireArguments throws IllegalStateException when the fragment has no arguments bundle.
        // When the bundle lacks the key, getParcelable returns null, and the factory's non-null
        // check then throws.
        return f.requireArguments().getParcelable(CATEGORY_ITEM_KEY);
    }

    @Provides
    @CategoryPostcardListFragmentScope
    CategoryPostcardListModel providesPostcardListModel(
            MyPostcardRepository myPostcardRepository,
            ApiPostcardsRepository apiPostcardsRepository,
            FireStorePostcardsRepository fireStorePostcardsRepository,
            ApiCategoryChildrenRepository apiCategoryChildrenRepository,
            FireStoreCategoryChildrenRepository fireStoreCategoryChildrenRepository,
            NetworkService networkService,
            Context mContext,
            RemoteConfigService frcService) {

        // The constructor takes apiPostcardsRepository before myPostcardRepository, the reverse of
        // this method's parameter order. Keep this in mind when adding or moving arguments.
        return new CategoryPostcardListModel(
                apiPostcardsRepository,
                myPostcardRepository,
                fireStorePostcardsRepository,
                apiCategoryChildrenRepository,
                fireStoreCategoryChildrenRepository,
                networkService,
                mContext,
                frcService);
    }

    @Provides
    @CategoryPostcardListFragmentScope
    CategoryListAdapter providesCategoryListAdapter(
            CategoryPostcardListFragment callback,
            ImageLoader imageLoader,
            BannerAdService bannerAdService,
            ActivityLogService logService,
            Context context,
            ScheduleExecutorService executorService,
            TeaserAdService teaserAdService) {
        // callback.getActivity() is read when the adapter is first provided. The adapter should
        // therefore first be requested while the fragment is attached to an activity. The literal
        // false is a fixed constructor flag for this screen.
        return new CategoryListAdapter(
                callback,
                callback.getActivity(),
                imageLoader,
                logService,
                context,
                false,
                bannerAdService,
                executorService,
                teaserAdService);
    }

    @Provides
    @CategoryPostcardListFragmentScope
    CategoryTagAdapter providesCategoryTagAdapter(CategoryPostcardListFragment fragment,
                                                  ActivityLogService logService,
                                                  ScheduleExecutorService executorService) {
        // The tag adapter gets the scoped fragment, so it shares the same fragment instance with
        // the other adapters and the presenter's screen.
        return new CategoryTagAdapter(fragment, logService, executorService);
    }

    @Provides
    @CategoryPostcardListFragmentScope
    CategoryChildTagAdapter providesCategoryChildTagAdapter(CategoryPostcardListFragment fragment,
                                                            ActivityLogService logService) {
        // This adapter takes no executor, unlike the tag adapter and the list adapter.
        return new CategoryChildTagAdapter(fragment, logService);
    }

    @CategoryPostcardListFragmentScope
    @Provides
    CategoryPostcardListPresenter providesPostcardListPresenter(
            CategoryPostcardListModel model,
            Context mContext,
            NetworkService networkService,
            ActivityLogService log,
            @Named(CATEGORY_ITEM_KEY) Category category,
            RemoteConfigService frcService,
            ConfigRequest configRequest,
            InterstitialAdService interstitialAdService) {

        // The presenter receives the same scoped model instance that other objects in this
        // component would get. Its Category is the one read once from the fragment's arguments.
        return new CategoryPostcardListPresenter(
                model, mContext, networkService, log, category, frcService, configRequest, interstitialAdService);
    }

    /**
     * This helper is scoped, so the teaser ad service below and anything else in the component
     * share one slot helper.
     */
    @CategoryPostcardListFragmentScope
    @Provides
    GetTeaserAdSlotsHelper providesCategoryPostcardListGetTeaserAdSlotsHelper(Context mContext, RemoteConfigService frcService) {
        return new GetTeaserAdSlotsHelperImpl(mContext, frcService);
    }

    @CategoryPostcardListFragmentScope
    @Provides
    InitializeTeaserAdSdkHelper providesCategoryPostcardListInitializeTeaserAdSdkHelper(RemoteConfigService frcService) {
        return new InitializeTeaserAdSdkHelperImpl(frcService);
    }

    /**
     * These two helpers are combined here. The resulting single TeaserAdServiceImpl per component
     * is the one passed to CategoryListAdapter.
     */
    @CategoryPostcardListFragmentScope
    @Provides
    TeaserAdService providesCategoryPostcardListTeaserAdService(
            GetTeaserAdSlotsHelper teaserAdSlotsHelper,
            InitializeTeaserAdSdkHelper initializeTeaserAdSdkHelper,
            ActivityLogService logService) {

        return new TeaserAdServiceImpl(teaserAdSlotsHelper, initializeTeaserAdSdkHelper, logService);
    }
}
