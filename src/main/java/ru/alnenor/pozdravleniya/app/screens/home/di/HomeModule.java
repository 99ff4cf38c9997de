/*
 * Dagger module that builds the home screen's objects, each bound to the fragment scope: the
 * model, the presenter that wraps it, the two adapters and a pixel spacing value. The HomeFragment
 * from the graph is the callback for both adapters. It is also the source of the activity,
 * resources and fragment manager, so it must be attached before the adapter or the spacing is
 * provided. HomeAdapter receives the scoped HomeCategoriesAdapter and HomePresenter receives the
 * scoped HomeModel, so within one scope both are shared rather than rebuilt.
 */
package ru.alnenor.pozdravleniya.app.screens.home.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.common.ui.DialogManager;
import ru.alnenor.pozdravleniya.app.net.PostcardApi;
import ru.alnenor.pozdravleniya.app.screens.home.HomeAdapter;
import ru.alnenor.pozdravleniya.app.screens.home.HomeCategoriesAdapter;
import ru.alnenor.pozdravleniya.app.screens.home.HomeFragment;
import ru.alnenor.pozdravleniya.app.screens.home.mvp.HomeModel;
import ru.alnenor.pozdravleniya.app.screens.home.mvp.HomePresenter;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.execution.ScheduleExecutorService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.util.ImageLoader;

@Module
public class HomeModule {

    /**
     * Qualifier string for the spacing binding; an injection point must use this same constant in
     * its Named annotation to receive the value.
     */
    public static final String ITEM_DECORATION_SPACE = "itemDecorationSpace";

    @HomeFragmentScope
    @Provides
    HomeCategoriesAdapter providesHomeCategoriesAdapter(
            HomeFragment callback,
            HomeFragment allCategoryCallback,
            ImageLoader imageLoader,
            Context context,
            ActivityLogService logService,
            ScheduleExecutorService executorService,
            RemoteConfigService remoteConfigService
    ) {
        // The same fragment fills both callback slots, because both parameters come from the
        // single HomeFragment binding.
        return new HomeCategoriesAdapter(
                callback,
                allCategoryCallback,
                imageLoader,
                context,
                logService,
                executorService,
                remoteConfigService
        );
    }


    @HomeFragmentScope
    @Provides
    HomePresenter providesHomePresenter(
            HomeModel model,
            Context mContext,
            AdService adService,
            NetworkService networkService,
            AppPerformanceService performanceService,
            RemoteConfigService frcService
    ) {
        return new HomePresenter(
                model,
                mContext,
                adService,
                networkService,
                performanceService,
                frcService
        );
    }

    @HomeFragmentScope
    @Provides
    HomeModel providesHomeModel(
            PostcardApi api,
            @Named("number_of_column") int numberOfColumn,
            RemoteConfigService rcService,
            Context context,
            AppPerformanceService performanceService
    ) {
        // The model receives the column count multiplied by 12 rather than the count itself; for
        // example, 3 columns give 36.
        return new HomeModel(
                api,
                rcService,
                context,
                numberOfColumn * 12,
                performanceService
        );
    }

    @Named(ITEM_DECORATION_SPACE)
    @HomeFragmentScope
    @Provides
    Integer providesItemDecorationSpace(HomeFragment homeFragment) {
        // requireActivity throws IllegalStateException when the fragment is not attached, and
        // getDimensionPixelSize converts the content_padding dimension to whole pixels.
        return homeFragment
                .requireActivity()
                .getResources()
                .getDimensionPixelSize(R.dimen.content_padding);
    }

    @HomeFragmentScope
    @Provides
    HomeAdapter providesHomeAdapter(
            HomeFragment callback,
            ImageLoader imageLoader,
            @Named("number_of_column") Integer numberOfColumn,
            ActivityLogService logService,
            HomeCategoriesAdapter homeCategoriesAdapter,
            Context context,
            RemoteConfigService frcService,
            AdService adService,
            DialogManager dialogManager,
            ScheduleExecutorService executorService
    ) {
        // The fragment fills both callback slots. getActivity may return null if the fragment is
        // detached, and getParentFragmentManager throws if the fragment has no fragment manager.
        // The literal true is passed through as given.
        return new HomeAdapter(
                callback,
                callback,
                homeCategoriesAdapter,
                callback.getActivity(),
                imageLoader,
                numberOfColumn,
                logService,
                context,
                true,
                frcService,
                adService,
                dialogManager,
                callback.getParentFragmentManager(),
                executorService
        );
    }
}
