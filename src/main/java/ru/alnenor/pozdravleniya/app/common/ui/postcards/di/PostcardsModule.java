/*
 * Dagger module that supplies the application-scoped PostcardsModel, handing it the API, remote
 * config, context and performance service plus a page size scaled by the injected column count.
 */
package ru.alnenor.pozdravleniya.app.common.ui.postcards.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import ru.alnenor.pozdravleniya.app.common.di.scope.ApplicationScope;
import ru.alnenor.pozdravleniya.app.common.ui.postcards.mvp.PostcardsModel;
import ru.alnenor.pozdravleniya.app.net.PostcardApi;
import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;

@Module
public class PostcardsModule {

    public static final int PAGE_SIZE = 12;

    @ApplicationScope
    @Provides
    PostcardsModel providesPostcardsModel(PostcardApi api, RemoteConfigService frcService, Context context,
                                          @Named("number_of_column") int numberOfColumn,
                                          AppPerformanceService performanceService) {
        // The page size is a multiple of the column count: 3 columns give 3 * 12 = 36 items, which
        // is 12 full rows, and 0 columns would pass 0.
        return new PostcardsModel(api, frcService, context, numberOfColumn * PAGE_SIZE, performanceService);
    }

}
