/*
 * Dagger module that builds the author screen's objects around one fragment instance supplied at
 * construction. The model feeds the presenter. The two teaser helpers feed the teaser ad service,
 * which the adapter consumes along with the fragment itself. Every binding carries the fragment
 * scope, so within one component each object is built at most once and shared by all its
 * consumers.
 */
package ru.alnenor.pozdravleniya.app.screens.author.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import ru.alnenor.pozdravleniya.app.core.api.repository.postcards.ApiPostcardsRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.postcards.FireStorePostcardsRepository;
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
import ru.alnenor.pozdravleniya.app.screens.author.AuthorAdapter;
import ru.alnenor.pozdravleniya.app.screens.author.AuthorFragment;
import ru.alnenor.pozdravleniya.app.screens.author.mvp.AuthorModel;
import ru.alnenor.pozdravleniya.app.screens.author.mvp.AuthorPresenter;

@Module
public class AuthorFragmentModule {

    /**
     * The fragment this module was created for; it is held for as long as the module is, and every
     * AuthorFragment dependency in the graph resolves to it.
     */
    private final AuthorFragment fragment;

    public AuthorFragmentModule(AuthorFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns the same stored fragment on every call, so the fragment argument of the adapter
     * method below is this exact instance.
     */
    @Provides
    @AuthorFragmentScope
    public AuthorFragment provideAuthorFragment() {
        return fragment;
    }

    /**
     * Reads the fragment's base activity and its navigation callback at build time, so the adapter
     * must not be requested before the fragment is attached to an activity; Android's
     * getActivity() returns null for a detached fragment. Both that activity and the separately
     * injected Context are handed to the adapter.
     */
    @Provides
    @AuthorFragmentScope
    AuthorAdapter providesAuthorAdapter(AuthorFragment fragment,
                                        ImageLoader imageLoader,
                                        BannerAdService bannerAdService,
                                        ActivityLogService logService,
                                        Context context,
                                        ScheduleExecutorService executorService,
                                        TeaserAdService teaserAdService) {
        return new AuthorAdapter(fragment.getBaseActivity().getNavigationCallBack(), fragment, fragment.getActivity(), imageLoader, logService, context, false, bannerAdService, executorService, teaserAdService
        );
    }

    /**
     * The presenter receives the single scoped model built by providesAuthorModel, together with
     * the network, remote config, config request and interstitial ad services.
     */
    @Provides
    @AuthorFragmentScope
    AuthorPresenter providesAuthorPresenter(AuthorModel model,
                                            Context mContext,
                                            NetworkService networkService,
                                            RemoteConfigService frcService,
                                            ConfigRequest configRequest,
                                            InterstitialAdService interstitialAdService) {
        return new AuthorPresenter(model, mContext, networkService, frcService, configRequest, interstitialAdService);
    }

    @Provides
    @AuthorFragmentScope
    GetTeaserAdSlotsHelper providesAuthorGetTeaserAdSlotsHelper(Context mContext, RemoteConfigService frcService) {
        return new GetTeaserAdSlotsHelperImpl(mContext, frcService);
    }

    @Provides
    @AuthorFragmentScope
    InitializeTeaserAdSdkHelper providesAuthorInitializeTeaserAdSdkHelper(RemoteConfigService frcService) {
        return new InitializeTeaserAdSdkHelperImpl(frcService);
    }

    /**
     * The slot helper and the SDK-initialisation helper arrive as parameters rather than being
     * created inline, so the service uses the scoped instances built by the two methods above.
     */
    @Provides
    @AuthorFragmentScope
    TeaserAdService providesAuthorTeaserAdService(
            GetTeaserAdSlotsHelper teaserAdSlotsHelper,
            InitializeTeaserAdSdkHelper initializeTeaserAdSdkHelper,
            ActivityLogService logService) {
        return new TeaserAdServiceImpl(teaserAdSlotsHelper, initializeTeaserAdSdkHelper, logService);
    }

    /**
     * The AuthorModel constructor takes its arguments in a different order from this method's
     * parameters (API repository first, frcService last), so follow the constructor, not the
     * parameter list, when editing.
     */
    @Provides
    @AuthorFragmentScope
    AuthorModel providesAuthorModel(MyPostcardRepository myPostcardRepository,
                                      ApiPostcardsRepository apiPostcardsRepository,
                                      FireStorePostcardsRepository fireStorePostcardsRepository, RemoteConfigService frcService, Context context) {
        return new AuthorModel(apiPostcardsRepository, myPostcardRepository, fireStorePostcardsRepository, context, frcService);
    }
}
