/*
 * Dagger module for the postcard list of one category, with every binding tied to
 * CategoryPostcardListFragmentScope. The Category shown is read from the fragment's arguments
 * under CATEGORY_ITEM_KEY and fed into the presenter. The model's page size is derived from the
 * injected column count. The fragment serves as click target for the three adapters, and the list
 * adapter also takes its activity and parent fragment manager from it. Those calls run when the
 * adapter is provided, so the fragment must be attached by then.
 */
package ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import ru.alnenor.pozdravleniya.app.common.ui.DialogManager;
import ru.alnenor.pozdravleniya.app.net.PostcardApi;
import ru.alnenor.pozdravleniya.app.net.models.Category;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryChildTagAdapter;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryListAdapter;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryTagAdapter;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.mvp.CategoryPostcardListModel;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.mvp.CategoryPostcardListPresenter;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.execution.ScheduleExecutorService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.util.ImageLoader;

@Module
public class CategoryPostcardListModule {
    /**
     * Public so callers can put the Category into the fragment's arguments under the same key this
     * module reads back.
     */
    public final static String CATEGORY_ITEM_KEY = "category_item_key";
    /**
     * Number of rows per page, multiplied by the column count to get items per page.
     */
    private final static int PAGE_LIMIT = 12;

    @Provides
    @CategoryPostcardListFragmentScope
    CategoryPostcardListModel providesPostcardListModel(
            PostcardApi postcardApi,
            NetworkService networkService,
            Context context,
            @Named("number_of_column") Integer numberOfColumn,
            RemoteConfigService frcService,
            AppPerformanceService performanceService
    ) {
        // Unboxing numberOfColumn throws if it is null. With 2 columns the limit is 2 * 12 = 24
        // items, that is 12 full rows of 2.
        int pageLimit = numberOfColumn * PAGE_LIMIT;
        return new CategoryPostcardListModel(postcardApi, networkService, context, pageLimit, frcService, performanceService);
    }

    /**
     * Unlike the child tag adapter below, this one also receives the schedule executor.
     */
    @Provides
    @CategoryPostcardListFragmentScope
    CategoryTagAdapter providesCategoryTagAdapter(
            CategoryPostcardListFragment categoryPostcardListFragment,
            ActivityLogService logService,
            ScheduleExecutorService executorService
    ) {
        return new CategoryTagAdapter(categoryPostcardListFragment, logService, executorService);
    }

    @Provides
    @CategoryPostcardListFragmentScope
    CategoryChildTagAdapter providesCategoryChildTagAdapter(
            CategoryPostcardListFragment categoryPostcardListFragment,
            ActivityLogService logService
    ) {
        return new CategoryChildTagAdapter(categoryPostcardListFragment, logService);
    }

    @Provides
    @CategoryPostcardListFragmentScope
    CategoryPostcardListPresenter providesPostcardListPresenter(
            CategoryPostcardListModel categoryPostcardListModel,
            Context context,
            AdService adService,
            NetworkService networkService,
            ActivityLogService logService,
            @Named(CATEGORY_ITEM_KEY) Category category,
            AppPerformanceService performanceService,
            RemoteConfigService frcService
    ) {
        return new CategoryPostcardListPresenter(categoryPostcardListModel, context, adService, networkService, logService, category, performanceService, frcService);
    }

    /**
     * Qualified with the same name the presenter's parameter uses, so the presenter receives this
     * Category.
     */
    @Provides
    @Named(CATEGORY_ITEM_KEY)
    @CategoryPostcardListFragmentScope
    Category providesCategory(CategoryPostcardListFragment callback) {
        // requireArguments throws IllegalStateException if the fragment has no arguments bundle. A
        // missing key yields null, which the factory's null check then rejects with a
        // NullPointerException.
        return callback.requireArguments().getParcelable(CATEGORY_ITEM_KEY);
    }

    /**
     * The fragment is injected as the item click listener and also supplies the activity and
     * fragment manager passed below.
     */
    @Provides
    @CategoryPostcardListFragmentScope
    CategoryListAdapter providesCategoryListAdapter(
            CategoryPostcardListFragment itemClickListener,
            ImageLoader imageLoader,
            @Named("number_of_column") Integer numberOfColumn,
            AdService adService,
            ActivityLogService logService,
            Context context,
            RemoteConfigService frcService,
            DialogManager dialogManager,
            ScheduleExecutorService executorService
    ) {
        // getParentFragmentManager throws IllegalStateException if the fragment is not attached,
        // and getActivity returns null in that case. Arguments keep the adapter constructor's
        // positional order, with a literal false in the seventh slot.
        return new CategoryListAdapter(
                itemClickListener,
                itemClickListener.getActivity(),
                imageLoader,
                numberOfColumn,
                logService,
                context,
                false,
                frcService,
                adService,
                dialogManager,
                itemClickListener.getParentFragmentManager(),
                executorService
        );
    }

}
