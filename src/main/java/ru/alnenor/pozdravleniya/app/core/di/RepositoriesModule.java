/*
 * Declares a Dagger module that binds the app's repositories in pairs: for each of sixteen
 * features, one variant is built on ApiManager and one on FirebaseFirestore. Every provider method
 * carries ApplicationScope, so the component that installs the module builds each repository once
 * and hands the same instance to every consumer. ApiManager is also provided here, from an
 * OkHttpClient and RemoteConfigService, and every Api repository receives that shared instance.
 * Context, FirebaseFirestore, RemoteConfigService, AppPerformanceService, ActivityLogService and
 * HomeSessionsPreferences are not built here, so the component must bind them or the graph fails
 * to compile.
 */
package ru.alnenor.pozdravleniya.app.core.di;

import android.content.Context;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.Provides;

import okhttp3.OkHttpClient;

import ru.alnenor.pozdravleniya.app.core.api.repository.anniversary.ApiAnniversariesRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.anniversary.FireStoreAnniversariesRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.categories.ApiCategoriesRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.categories.ApiReelsCategoriesRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.categories.FireStoreCategoriesRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.categories.FireStoreReelsCategoriesRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.categorychildren.ApiCategoryChildrenRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.categorychildren.FireStoreCategoryChildrenRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.complaint.ApiComplaintRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.complaint.FireStoreComplaintRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.configs.ApiConfigsRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.configs.FireStoreConfigsRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.holidays.ApiHolidaysRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.holidays.FireStoreHolidaysRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.languages.ApiLanguagesRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.languages.FireStoreLanguagesRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.names.ApiNamesRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.names.FireStoreNamesRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.postcard.ApiPostcardRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.postcard.FireStorePostcardRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.postcards.ApiPostcardsRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.postcards.FireStorePostcardsRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.reels.ApiReelsRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.reels.FireStoreReelsRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.rules.ApiRulesRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.rules.FireStoreRulesRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.stickers.ApiStickersRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.stickers.FireStoreStickersRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.subscription.ApiSubscriptionsRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.subscription.FireStoreSubscriptionsRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.support.ApiSupportQuestionRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.support.FireStoreSupportQuestionRepository;
import ru.alnenor.pozdravleniya.app.core.di.scope.ApplicationScope;
import ru.alnenor.pozdravleniya.app.core.managers.ApiManager;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.preferences.HomeSessionsPreferences;

/**
 * The provider methods are package-private instance methods, so Dagger needs an instance of this
 * module, and the per-method factory classes in this package call them through that instance.
 * Renaming a method or changing its parameters changes the factory that wraps it.
 */
@dagger.Module
public class RepositoriesModule {
    /**
     * Dagger resolves parameters by type, so their order here only has to match the factory's
     * call, not the repository constructor.
     */
    @Provides
    @ApplicationScope
    ApiConfigsRepository apiConfigsRepository(
            ApiManager apiManager,
            AppPerformanceService performanceService,
            ActivityLogService logService) {
        return new ApiConfigsRepository(apiManager, performanceService, logService);
    }

    /**
     * The parameter order differs from the constructor order, which is firestore, frcService,
     * logService, appPerformanceService. Swapping two constructor arguments fails to compile
     * because all four types differ.
     */
    @Provides
    @ApplicationScope
    FireStoreConfigsRepository fireStoreConfigsRepository(
            RemoteConfigService frcService,
            AppPerformanceService appPerformanceService,
            FirebaseFirestore firestore,
            ActivityLogService logService) {
        return new FireStoreConfigsRepository(firestore, frcService, logService, appPerformanceService);
    }

    /**
     * Unlike its Firestore counterpart, this HTTP complaint repository gets no ActivityLogService.
     */
    @Provides
    @ApplicationScope
    ApiComplaintRepository provideApiComplaintRepository(
            ApiManager apiManager,
            AppPerformanceService performanceService) {
        return new ApiComplaintRepository(apiManager, performanceService);
    }

    /**
     * RemoteConfigService is passed to the constructor between the manager and the performance
     * service. It is the only HTTP repository besides postcards to receive it.
     */
    @Provides
    @ApplicationScope
    ApiNamesRepository provideApiNamesRepository(
            ApiManager apiManager,
            RemoteConfigService frcService,
            AppPerformanceService performanceService) {
        return new ApiNamesRepository(apiManager, frcService, performanceService);
    }

    /**
     * Only ApiManager is injected, so this repository gets no performance or log service.
     */
    @Provides
    @ApplicationScope
    ApiReelsRepository provideApiReelsRepository(ApiManager apiManager) {
        return new ApiReelsRepository(apiManager);
    }

    /**
     * The constructor takes performanceService before logService, the reverse of this parameter
     * list.
     */
    @Provides
    @ApplicationScope
    FireStoreComplaintRepository provideFireStoreComplaintRepository(
            FirebaseFirestore firestore,
            ActivityLogService logService,
            AppPerformanceService performanceService) {
        return new FireStoreComplaintRepository(firestore, performanceService, logService);
    }

    /**
     * Unlike the complaint variant, this constructor takes logService before performanceService.
     * Keep the positional order when editing.
     */
    @Provides
    @ApplicationScope
    FireStoreNamesRepository provideFireStoreNamesRepository(
            FirebaseFirestore firestore,
            ActivityLogService logService,
            AppPerformanceService performanceService) {
        return new FireStoreNamesRepository(firestore, logService, performanceService);
    }

    /**
     * No AppPerformanceService is injected, and the constructor takes RemoteConfigService first
     * with Firestore second.
     */
    @Provides
    @ApplicationScope
    FireStoreReelsRepository provideFireStoreReelsRepository(
            RemoteConfigService frcService,
            FirebaseFirestore firestore,
            ActivityLogService logService) {
        return new FireStoreReelsRepository(frcService, firestore, logService);
    }

    @Provides
    @ApplicationScope
    ApiAnniversariesRepository providesApiAnniversariesRepository(
            ApiManager apiManager,
            AppPerformanceService performanceService) {
        return new ApiAnniversariesRepository(apiManager, performanceService);
    }

    /**
     * This is one of three HTTP repositories that also receive ActivityLogService, alongside
     * configs and postcards.
     */
    @Provides
    @ApplicationScope
    ApiCategoriesRepository providesApiCategoriesRepository(
            ApiManager apiManager,
            AppPerformanceService appPerformanceService,
            ActivityLogService logService) {
        return new ApiCategoriesRepository(apiManager, appPerformanceService, logService);
    }

    @Provides
    @ApplicationScope
    ApiCategoryChildrenRepository providesApiCategoryChildrenRepository(
            ApiManager apiManager,
            AppPerformanceService performanceService) {
        return new ApiCategoryChildrenRepository(apiManager, performanceService);
    }

    @Provides
    @ApplicationScope
    ApiHolidaysRepository providesApiHolidaysRepository(
            ApiManager apiManager,
            AppPerformanceService performanceService) {
        return new ApiHolidaysRepository(apiManager, performanceService);
    }

    @Provides
    @ApplicationScope
    ApiLanguagesRepository providesApiLanguagesRepository(
            ApiManager apiManager,
            AppPerformanceService performanceService) {
        return new ApiLanguagesRepository(apiManager, performanceService);
    }

    /**
     * This is the one ApiManager shared by every Api repository in the module. Because the binding
     * is application scoped, changing the OkHttpClient or RemoteConfigService binding affects all
     * of them at once. Its position among the methods has no effect on when Dagger builds it.
     */
    @Provides
    @ApplicationScope
    ApiManager providesApiManager(OkHttpClient client, RemoteConfigService frc) {
        return new ApiManager(client, frc);
    }

    @Provides
    @ApplicationScope
    ApiPostcardRepository providesApiPostcardRepository(
            ApiManager apiManager,
            AppPerformanceService performanceService) {
        return new ApiPostcardRepository(apiManager, performanceService);
    }

    /**
     * This is the widest dependency set in the module. Context goes first in the constructor even
     * though ApiManager is the first parameter, and it is the only repository that receives
     * Context and HomeSessionsPreferences.
     */
    @Provides
    @ApplicationScope
    ApiPostcardsRepository providesApiPostcardsRepository(
            ApiManager apiManager,
            Context context,
            AppPerformanceService performanceService,
            RemoteConfigService frcService,
            HomeSessionsPreferences homeSessionsPreferences,
            ActivityLogService logService) {
        return new ApiPostcardsRepository(context, apiManager, performanceService, frcService, homeSessionsPreferences, logService);
    }

    /**
     * Like the plain reels repository, this gets only ApiManager.
     */
    @Provides
    @ApplicationScope
    ApiReelsCategoriesRepository providesApiReelsCategoriesRepository(ApiManager apiManager) {
        return new ApiReelsCategoriesRepository(apiManager);
    }

    @Provides
    @ApplicationScope
    ApiRulesRepository providesApiRulesRepository(ApiManager apiManager, AppPerformanceService performanceService) {
        return new ApiRulesRepository(apiManager, performanceService);
    }

    @Provides
    @ApplicationScope
    ApiStickersRepository providesApiStickersRepository(
            ApiManager apiManager,
            AppPerformanceService performanceService) {
        return new ApiStickersRepository(apiManager, performanceService);
    }

    @Provides
    @ApplicationScope
    ApiSubscriptionsRepository providesApiSubscriptionsRepository(
            ApiManager apiManager,
            AppPerformanceService performanceService) {
        return new ApiSubscriptionsRepository(apiManager, performanceService);
    }

    @Provides
    @ApplicationScope
    ApiSupportQuestionRepository providesApiSupportQuestionRepository(
            ApiManager apiManager,
            AppPerformanceService performanceService) {
        return new ApiSupportQuestionRepository(apiManager, performanceService);
    }

    /**
     * Firestore is the last parameter but goes first in the constructor, followed by
     * performanceService and logService.
     */
    @Provides
    @ApplicationScope
    FireStoreAnniversariesRepository providesFireStoreAnniversariesRepository(
            AppPerformanceService performanceService,
            ActivityLogService logService,
            FirebaseFirestore firestore) {
        return new FireStoreAnniversariesRepository(firestore, performanceService, logService);
    }

    /**
     * The Firestore instance is named db here. The constructor order is db, frcService,
     * performanceService, logService.
     */
    @Provides
    @ApplicationScope
    FireStoreCategoriesRepository providesFireStoreCategoriesRepository(
            AppPerformanceService performanceService,
            RemoteConfigService frcService,
            FirebaseFirestore db,
            ActivityLogService logService) {
        return new FireStoreCategoriesRepository(db, frcService, performanceService, logService);
    }

    @Provides
    @ApplicationScope
    FireStoreCategoryChildrenRepository providesFireStoreCategoryChildrenRepository(
            AppPerformanceService appPerformanceService,
            ActivityLogService logService,
            FirebaseFirestore firestore) {
        return new FireStoreCategoryChildrenRepository(firestore, appPerformanceService, logService);
    }

    /**
     * This uses the same constructor shape as the Firestore categories repository: Firestore, then
     * RemoteConfigService, then performance and log services.
     */
    @Provides
    @ApplicationScope
    FireStoreHolidaysRepository providesFireStoreHolidaysRepository(
            RemoteConfigService frcService,
            FirebaseFirestore firestore,
            ActivityLogService logService,
            AppPerformanceService performanceService) {
        return new FireStoreHolidaysRepository(firestore, frcService, performanceService, logService);
    }

    @Provides
    @ApplicationScope
    FireStoreLanguagesRepository providesFireStoreLanguagesRepository(
            FirebaseFirestore firestore,
            ActivityLogService logService,
            AppPerformanceService performanceService) {
        return new FireStoreLanguagesRepository(firestore, performanceService, logService);
    }

    /**
     * As with the Firestore names repository, logService comes before performanceService in the
     * constructor.
     */
    @Provides
    @ApplicationScope
    FireStorePostcardRepository providesFireStorePostcardRepository(
            ActivityLogService logService,
            AppPerformanceService performanceService,
            FirebaseFirestore firestore) {
        return new FireStorePostcardRepository(firestore, logService, performanceService);
    }

    /**
     * The constructor order is firestore, frcService, performanceService, activityLogService,
     * regardless of the parameter order here.
     */
    @Provides
    @ApplicationScope
    FireStorePostcardsRepository providesFireStorePostcardsRepository(
            AppPerformanceService performanceService,
            RemoteConfigService frcService,
            ActivityLogService activityLogService,
            FirebaseFirestore firestore) {
        return new FireStorePostcardsRepository(firestore,frcService, performanceService, activityLogService);
    }

    /**
     * Like the Firestore reels repository, this gets no AppPerformanceService and takes
     * RemoteConfigService first. Here, though, Firestore comes last.
     */
    @Provides
    @ApplicationScope
    FireStoreReelsCategoriesRepository providesFireStoreReelsCategoriesRepository(
            RemoteConfigService frcService,
            ActivityLogService logService,
            FirebaseFirestore db) {
        return new FireStoreReelsCategoriesRepository(frcService, logService, db);
    }

    /**
     * The rules, stickers, subscriptions and support Firestore repositories below all share the
     * constructor order firestore, performanceService, logService.
     */
    @Provides
    @ApplicationScope
    FireStoreRulesRepository providesFireStoreRulesRepository(
            FirebaseFirestore firestore,
            ActivityLogService logService,
            AppPerformanceService performanceService) {
        return new FireStoreRulesRepository(firestore, performanceService, logService);
    }

    @Provides
    @ApplicationScope
    FireStoreStickersRepository providesFireStoreStickersRepository(
            FirebaseFirestore firestore,
            ActivityLogService logService,
            AppPerformanceService performanceService) {
        return new FireStoreStickersRepository(firestore, performanceService, logService);
    }

    @Provides
    @ApplicationScope
    FireStoreSubscriptionsRepository providesFireStoreSubscriptionsRepository(
            FirebaseFirestore firestore,
            ActivityLogService logService,
            AppPerformanceService performanceService) {
        return new FireStoreSubscriptionsRepository(firestore, performanceService, logService);
    }

    @Provides
    @ApplicationScope
    FireStoreSupportQuestionRepository providesFireStoreSupportQuestionRepository(
            FirebaseFirestore firestore,
            ActivityLogService logService,
            AppPerformanceService performanceService) {
        return new FireStoreSupportQuestionRepository(firestore, performanceService, logService);
    }
}
