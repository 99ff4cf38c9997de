/*
 * Holds the state and actions behind a reels screen: paginated loading of reel videos per category
 * slug, the category list, video download for sharing, interstitial and banner ad decisions,
 * swipe-tutorial progress, no-network screen switching and analytics logging. The UI observes
 * reelsState and screenState (immutable StateFlow copies) and several Compose MutableState fields,
 * and reports swipes, downloads and connectivity changes back through public methods. Each
 * category slug gets its own PaginationImpl kept in paging, and page callbacks merge results into
 * reelsState.data under that slug. Tutorial and interstitial progress is split between persisted
 * PreferenceService flags and process-wide companion counters, so swipe handlers must run in the
 * order they are invoked here.
 */
package com.norbeza.group.android.reels.ui

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norbeza.group.android.reels.domain.paginator.PaginationImpl
import com.norbeza.group.android.reels.domain.usecases.GetCategoriesUseCase
import com.norbeza.group.android.reels.domain.usecases.GetReelsUseCase
import com.norbeza.group.android.reels.services.preferences.PreferenceService
import com.norbeza.group.android.reels.tutorial.components.TutorialType
import com.norbeza.group.android.reels.ui.bubbles.viewModel.BubblesVM
import com.norbeza.group.android.reels.ui.categories.ScreenState
import com.norbeza.group.android.reels.ui.nonetwork.helpers.NoNetworkScreenType
import com.norbeza.group.android.reels.ui.share.sharedialog.viewmodel.CustomShareDialogVM
import com.norbeza.group.android.reels.utils.AnalyticsEvent
import com.norbeza.group.android.reels.utils.Constants
import com.norbeza.group.android.reels.utils.mergeLists
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.alnenor.pozdravleniya.app.core.MainConfigs
import ru.alnenor.pozdravleniya.app.core.models.reels.categories.CategoryReel
import ru.alnenor.pozdravleniya.app.core.models.reels.reels.Reel
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService
import ru.alnenor.pozdravleniya.app.core.services.activitylog.UserLog
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.BannerAdService
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.InterstitialAdService
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.InterstitialAdServiceImpl
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.utils.AdActionType
import ru.alnenor.pozdravleniya.app.core.services.download.DownloadService
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkReceiverService
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.AppRatePreferenceUtil
import ru.alnenor.pozdravleniya.app.core.services.subscription.SubscriptionReceiverService
import ru.alnenor.pozdravleniya.app.core.utilities.StorageUtil
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil

class ReelsViewModel(
    private val reelsUseCase: GetReelsUseCase,
    private val categoriesUseCase: GetCategoriesUseCase,
    private val preferenceService: PreferenceService,
    private val downloadService: DownloadService,
    private val analyticsService: ActivityLogService,
    private val remoteConfig: RemoteConfigService,
    val networkService: NetworkService,
    val networkReceiverService: NetworkReceiverService,
    val subscriptionReceiverService: SubscriptionReceiverService,
    private val interstitialAdService: InterstitialAdService,
    val bannerAdService: BannerAdService,
    val customShareDialogVM: CustomShareDialogVM,
    val bubblesVM: BubblesVM
) : ViewModel() {

    /**
     * Companion fields are shared by every ReelsViewModel instance in the process, so swipe counts
     * and tutorial flags outlive a single screen's ViewModel.
     */
    companion object {
        /**
         * Counts swipes since the last interstitial; compared against the remote-config swipe
         * thresholds in openInterstitialAtSwipe and reset to 0 each time an interstitial is opened
         * there.
         */
        private var interstitialIndex: Int = 0
        var isInitPrevPosition = false
        var prevVerticalVideoPos: MutableList<Int> = mutableListOf()
        var prevHorizontalVideoPos = 0
        var prevVideoId = -1
        /**
         * Set when a swipe counted as finishing the swipe-up tutorial, so the delayed close
         * handler does not also log a close event.
         */
        var completedSwipeUpTutorial = false
        /**
         * Counterpart of completedSwipeUpTutorial for the swipe-left tutorial.
         */
        var completedSwipeLeftTutorial = false
        var isTutorialLogLogged = true
    }

    /**
     * Only the first listener passed to listenOnNoNetwork is stored; later ones are ignored while
     * this is non-null.
     */
    var onNoNetwork: ((Boolean) -> Unit)? = null
    /**
     * Id of the reel last passed to download, used later by logUserActionShare.
     */
    private var reelId = 0
    /**
     * Location of the downloaded video, set on download success just before the share bottom sheet
     * opens.
     */
    var uri: Uri? = null
    var reelThumbPath: String? = null
    /**
     * Becomes true after setCategoryReels; requests then ask for postcards too (onlyVideo =
     * false).
     */
    private var withPostcards = false

    private var _reelsState = MutableStateFlow(ReelsScreenState())
    val reelsState = _reelsState.asStateFlow()

    private var _screenState = MutableStateFlow(ScreenState())
    val screenState = _screenState.asStateFlow()

    /**
     * One paginator per category full slug, so each category resumes from its own next page.
     */
    internal var paging =
        mutableMapOf<String, PaginationImpl<Int, Reel>>()

    /**
     * Last page key loaded successfully per slug; a present key makes getReelsByCategoryFirstInit
     * skip the initial load.
     */
    private var successfullyLoadedPage =
        mutableMapOf<String, Int?>()

    var categoryFullSlug = ""
    private var reelFullSlug = ""

    /**
     * -1 means no page was requested by setPostcardPage, so getPagination starts at page 1; reset
     * to -1 after any successful page.
     */
    private var postcardPage = -1

    /**
     * Seed items handed to each new PaginationImpl; replaced by setCategoryReels and by a fresh
     * empty list after a successful page.
     */
    private var reels = ArrayList<Reel>()

    var shareBottomSheetState = mutableStateOf(false)
    var shareInProgressState = mutableStateOf(false)
    var networkState = mutableStateOf(NoNetworkScreenType.NONE)
    /**
     * Pending delayed no-network update; cancelled and replaced on every handleOnNoNetwork call so
     * only the latest connectivity change applies.
     */
    private var noNetworkJob: Job? = null

    /**
     * Read from remote config once at construction; setEnabledShareReelInBottomSheet can override
     * it later.
     */
    private var isEnabledShareReelInBottomSheet = remoteConfig.allowAction("enable_share_reel_in_bottom_sheet")

    private fun clearCategoryReels() {
        reels.clear()
    }

    private fun closeTutorial() {
        if (reelsState.value.showTutorial != TutorialType.NONE) {
            _reelsState.value = reelsState.value.copy(showTutorial = TutorialType.NONE)
        }
    }

    /**
     * Hides the tutorial at once, then after one second logs a close and marks the swipe-left step
     * done only if completedSwipeLeftTutorial is still false, so a swipe already counted as
     * completion is not also logged as a close.
     */
    private fun closeTutorialOnSwipeLeft() {
        if (reelsState.value.showTutorial != TutorialType.NONE) {
            _reelsState.value = reelsState.value.copy(showTutorial = TutorialType.NONE)
            viewModelScope.launch {
                delay(1000)
                if (!completedSwipeLeftTutorial) {
                    logEvent(AnalyticsEvent.CLOSE_TUTORIAL_SWIPE_LEFT_VIDEO)
                    preferenceService.setVideoSwipedLeft()
                }
            }
        }
    }

    /**
     * Same pattern as closeTutorialOnSwipeLeft for the swipe-up tutorial, checked against
     * completedSwipeUpTutorial.
     */
    private fun closeTutorialOnSwipeUp() {
        if (reelsState.value.showTutorial != TutorialType.NONE) {
            _reelsState.value = reelsState.value.copy(showTutorial = TutorialType.NONE)
            viewModelScope.launch {
                delay(1000)
                if (!completedSwipeUpTutorial) {
                    logEvent(AnalyticsEvent.CLOSE_TUTORIAL_SWIPE_UP_VIDEO)
                    preferenceService.setVideoSwipedUp()
                }
            }
        }
    }

    /**
     * Only the "CATEGORY" start point fetches categories from the use case; any other value,
     * including null, publishes the given list as is with loading cleared.
     */
    private fun getCategoriesData(
        categories: List<CategoryReel> = emptyList(),
        startPoint: String?
    ) {
        if (startPoint == "CATEGORY") {
            viewModelScope.launch {
                try {
                    _screenState.value = screenState.value.copy(loading = true)
                    MainConfigs.resetIdlingByApi()
                    // The use case returns a Result; failures go through onFailure, while
                    // exceptions thrown in this block are handled by the catch below with the same
                    // logging and error state.
                    val data = categoriesUseCase()

                    data.onFailure { throwable ->
                        with(throwable.message ?: "Unknown error") {
                            logEventWithOption(
                                this,
                                "reel_error",
                                AnalyticsEvent.REELS_ERROR
                            )
                            LogUtil.d("getCategories", "Error: $throwable")
                            // Error text falls back to "Unknown error" when the throwable has no
                            // message; loading is cleared so the UI leaves its spinner.
                            _screenState.value = screenState.value.copy(loading = false, error = this)
                        }
                    }
                    if (data.isSuccess) {
                        // Passed-in categories come first and fetched ones follow, minus any whose
                        // fullSlug is already linked by a passed-in category.
                        val mergedCategories = mergeListsAndRemoveDuplicates(
                            categories,
                            data.getOrNull() ?: emptyList()
                        )
                        _screenState.value =
                            screenState.value.copy(data = mergedCategories, loading = false)
                    }
                    MainConfigs.stopIdlingForQAEByApi("Reels")
                } catch (e: Exception) {
                    with(e.message ?: "Unknown error") {
                        logEventWithOption(
                            this,
                            "reel_error",
                            AnalyticsEvent.REELS_ERROR
                        )
                        LogUtil.d("getCategories", "Error: $e")
                        _screenState.value = screenState.value.copy(loading = false, error = this)
                    }
                }
            }
        } else {
            _screenState.value =
                screenState.value.copy(data = categories, loading = false)
        }
    }


    private fun getCategoryReels(): ArrayList<Reel> {
        return reels
    }

    /**
     * Builds a paginator for one slug: it starts at postcardPage (or 1), advances by one page per
     * load, fetches through reelsUseCase and reports loading, errors and results into reelsState.
     */
    private fun getPagination(): PaginationImpl<Int, Reel> {
        val key = if (postcardPage == -1) 1 else postcardPage

        return PaginationImpl(
            key,
            reels,
            { loading -> _reelsState.value = reelsState.value.copy(loading = loading) },
            { fullSlug, page ->
                reelsUseCase(fullSlug, page, onlyVideo = withPostcards.not())
            },
            { page -> page + 1 },
            { throwable, errorKey, fullSlugKey ->
                throwable?.localizedMessage?.also {
                    logEventWithOption(
                        it,
                        "reel_error",
                        AnalyticsEvent.REELS_ERROR
                    )
                }
                LogUtil.d(
                    "getReels", "Error: $throwable; Key: $errorKey, FullSlug: $fullSlugKey"
                )
                // Only a failure on the first page is recorded in state: the error message is
                // stored under the slug and an entry for the slug is ensured in data, so the
                // screen can show an error for that category; failures on later pages are only
                // logged.
                if (errorKey == 1) {
                    val errorMap = reelsState.value.error
                    errorMap[fullSlugKey] =
                        if (throwable == null) "Error" else throwable.localizedMessage
                    val list =
                        reelsState.value.data?.toMutableMap() ?: mutableMapOf()
                    list.computeIfAbsent(fullSlugKey) { mutableListOf() }
                        .addAll(
                            mergeLists(
                                emptyList(),
                                list[fullSlugKey]!!
                            )
                        )
                    _reelsState.value =
                        reelsState.value.copy(data = list, error = errorMap, page = errorKey)
                }
            },
            { fullSlug, data, key ->
                successfullyLoadedPage[fullSlug] = key
                // After any successful page the one-off start page is dropped and the seed list
                // replaced, so the next paginator built starts from page 1 with no seed items.
                postcardPage = -1
                reels = ArrayList()
                val list =
                    reelsState.value.data?.toMutableMap() ?: mutableMapOf()

                // New items are merged with what is already stored under the slug through
                // mergeLists, keeping each category's reels in one growing list.
                list.computeIfAbsent(fullSlug) { mutableListOf() }
                    .addAll(
                        mergeLists(
                            data,
                            list[fullSlug]!!
                        )
                    )

                // An empty page marks the end of the category; page records the key that was just
                // loaded.
                _reelsState.value =
                    reelsState.value.copy(data = list, endReached = data.isEmpty(), page = key)

                if (getCategoryReels().isNotEmpty() && key > 2) {
                    clearCategoryReels()
                }
            }
        )
    }

    /**
     * A developer-mode switch that makes getReelsByCategory publish a fake error instead of
     * loading.
     */
    private fun isEnabledNotFoundErrorOnReels(): Boolean {
        return MainConfigs.isDevMode() &&
                MainConfigs.getDevBooleanAppConfigVal("error_on_reels_page")
    }

    /**
     * Compares linkedFullSlugCategory of the first list with fullSlug of the second, e.g. first [A
     * linked to "cats"], second [B with "cats", C with "dogs"] gives [A, C].
     */
    private fun mergeListsAndRemoveDuplicates(
        firstList: List<CategoryReel>,
        secondList: List<CategoryReel>
    ): List<CategoryReel> {
        val fullSlugs = firstList.map { it.linkedFullSlugCategory }.toSet()
        val nonDuplicates = secondList.filterNot { it.fullSlug in fullSlugs }

        return firstList + nonDuplicates
    }

    /**
     * Shows an interstitial for the "reels" placement; when the ad action says the next step
     * should run as soon as the ad shows, the interstitial flag in state is cleared 500 ms later.
     */
    private fun openInterstitial() {
        val callBack = object :
            InterstitialAdServiceImpl.InterstitialCallBack {

            override fun goNext(
                adActionType: AdActionType
            ) {
                if (adActionType.shouldRunNextStepInTheMomentOfShowInterstitial()) {
                    viewModelScope.launch {
                        delay(500)
                        turnOffInterstitial()
                    }
                }
            }
        }
        interstitialAdService.show(callBack, "reels")
    }

    /**
     * Applies only when the ad service says it is time and remote config enables reels
     * interstitials. The first threshold is used while no interstitial has been shown this
     * session, otherwise the second; e.g. with thresholds 3 and 5, the third swipe opens the first
     * ad and after that every fifth swipe does.
     */
    private fun openInterstitialAtSwipe() {
        if (interstitialAdService.isTimeToShow() &&
            remoteConfig.allowAction("enable_reels_interstitial")
        ) {

            // The !! assumes remote config always returns a value for these keys; a null would
            // throw here.
            if (
                interstitialIndex >= remoteConfig.getIntValue("reels_interstitial_first_open_swipe_count")
                !! && !preferenceService.wasInterShownThisSession()
            ) {
                _reelsState.value = reelsState.value.copy(interstitial = true)
                preferenceService.setInterShownThisSession()
                interstitialIndex = 0
                openInterstitial()
            } else if (interstitialIndex >= remoteConfig.getIntValue("reels_interstitial_second_open_swipe_count")!!) {
                _reelsState.value = reelsState.value.copy(interstitial = true)
                interstitialIndex = 0
                openInterstitial()
            }
        }

    }

    /**
     * Called on both vertical and horizontal swipes, but only vertical swipes check whether to
     * open an interstitial.
     */
    private fun incrementInterstitialIndex() {
        interstitialIndex++
    }

    private fun setProgress(value: Int) {
        _reelsState.value = reelsState.value.copy(progress = value)
    }

    private fun setSource(action: String) {
        _reelsState.value = reelsState.value.copy(source = action)
    }

    private fun incrementVerticalVideoSessions() {
        preferenceService.incrementVerticalVideoSessions()
    }

    /**
     * A swipe-left counts as completing the tutorial, with analytics, only once vertical sessions
     * reached OPEN_SWIPE_LEFT_TUTORIAL_COUNT; earlier swipes just set the persisted flag silently.
     */
    private fun setVideoSwipedLeft() {
        bubblesVM.state.isTutorialCloseByClick.value = false

        if (!preferenceService.wasVideoSwipedLeft()) {
            if (getVerticalVideoSessions() >= Constants.OPEN_SWIPE_LEFT_TUTORIAL_COUNT) {
                logEvent(AnalyticsEvent.COMPLETED_TUTORIAL_SWIPE_LEFT_VIDEO)
                completedSwipeLeftTutorial = true
            }
            preferenceService.setVideoSwipedLeft()
        }
    }

    /**
     * Marks the swipe-left step as done without a swipe once more than five vertical sessions
     * passed, e.g. the sixth session sets it.
     */
    private fun setVideoSwipedLeftAfterSwipeUp() {
        if (!preferenceService.wasVideoSwipedLeft() && getVerticalVideoSessions() > 5) {
            preferenceService.setVideoSwipedLeft()
        }
    }

    /**
     * Only the first swipe ever is recorded; completion is logged only when it came from an actual
     * vertical swipe, not from a horizontal swipe during a visible tutorial.
     */
    private fun setVideoSwipedUp(isFromUpSwipe: Boolean) {
        bubblesVM.state.isTutorialCloseByClick.value = false

        if (!preferenceService.wasVideoSwipedUp()) {
            isTutorialLogLogged = true
            if (isFromUpSwipe) {
                logEvent(AnalyticsEvent.COMPLETED_TUTORIAL_SWIPE_UP_VIDEO)
                completedSwipeUpTutorial = true
            }
            preferenceService.setVideoSwipedUp()
        }
        setVideoSwipedLeftAfterSwipeUp()
    }

    internal fun turnOffInterstitial() {
        _reelsState.value = reelsState.value.copy(interstitial = false)
    }

    fun clearSpentTimeOnOpenedInterstitial(context: Context) {
        interstitialAdService.clearSpentTimeOnOpenedInterstitial(context)
    }

    /**
     * Which tutorial is visible follows the session count: below OPEN_SWIPE_LEFT_TUTORIAL_COUNT it
     * is the swipe-up one, from that count on the swipe-left one, and the two branches cover every
     * count.
     */
    fun closeTutorialOnSwipe() {
        val sessions = getVerticalVideoSessions()
        if (reelsState.value.showTutorial != TutorialType.NONE) {
            when {
                sessions < Constants.OPEN_SWIPE_LEFT_TUTORIAL_COUNT -> {
                    closeTutorialOnSwipeUp()
                }
                sessions >= Constants.OPEN_SWIPE_LEFT_TUTORIAL_COUNT -> {
                    closeTutorialOnSwipeLeft()
                }
            }

        }
    }

    /**
     * Shows the progress dialog, remembers the reel's slugs and id for later share logging, then
     * downloads the large video; a null reel does nothing.
     */
    fun download(
        data: Reel?,
        onDialogStateChanged: () -> Unit
    ) {
        if (data == null) return
        setShowProgressDialog(true)
        data.fullSlug?.also {
            logEventWithOption(it, "fullSlug", AnalyticsEvent.SEND_VIDEO_POSTCARD)
            reelFullSlug = it
        }

        data.categoryFullSlug?.let {
            categoryFullSlug = it
        }
        // The !! means a reel without an id throws here, after the progress dialog has already
        // been shown.
        reelId = data.id!!

        // The third lambda re-issues the same download with isAfterFailed = true, forwarding the
        // success and progress callbacks it was given; if that retry calls its own third lambda,
        // the dialog is hidden and progress reset on the main looper.
        downloadService.download(
            data.bigVideoUrl(),
            isAfterFailed = false,
            { _, _, onSuccess, onProgressChange ->
                downloadService.download(
                    data.bigVideoUrl(),
                    true,
                    { _, _, _, _ ->
                        Handler(Looper.getMainLooper()).post {
                            setShowProgressDialog(false)
                            setProgress(0)
                        }
                    },
                    {
                        onSuccess(it)
                    },
                    {
                        onProgressChange(it)
                    }
                )
            },
            {
                LogUtil.d("Download", "Success: ${reelsState.value.progress}")

                // Success is acted on only once the reported progress reached 100, so the share
                // sheet never opens for a partial download.
                if (reelsState.value.progress >= 100) {
                    // Runs on the main looper, 400 ms later when the bottom-sheet share flow is
                    // enabled and at once otherwise; it may open an interstitial, stores the video
                    // uri and thumbnail, then opens the share bottom sheet.
                    Handler(Looper.getMainLooper()).postDelayed({
                        setShowProgressDialog(false)

                        if (interstitialAdService.isTimeToShow() &&
                            remoteConfig.allowAction("enable_reels_interstitial")
                        ) {
                            _reelsState.value = reelsState.value.copy(interstitial = true)
                            openInterstitial()
                        }

                        logEvent(AnalyticsEvent.SHARE_DIALOG_OPEN)

                        uri = it
                        reelThumbPath = data.thumbVideoUrl()
                        onDialogStateChanged()
                        setProgress(0)
                        shareBottomSheetState.value = true
                    }, if (isEnabledShareReelInBottomSheet) 400L else 0L)
                }
            },
            { progress ->
                setProgress(progress)
                LogUtil.d("Download", "InProgress: $progress")
            }
        )
    }

    /**
     * The configured banner height plus padding above and below, e.g. 50 with 8.dp padding gives
     * 66.dp; 0.dp when the banner is disabled or its configured height is not positive.
     */
    fun getBannerHeight(padding: Dp): Dp {
        val bannerHeight = remoteConfig.getIntValue("reels_banner_height")!!
        val height = bannerHeight.dp + (padding * 2)
        return if (isBannerEnabled() &&
            bannerHeight > 0
        ) height else 0.dp
    }

    fun getReelsByCategory(fullSlug: String) {
        if (isEnabledNotFoundErrorOnReels()) {
            _screenState.value =
                screenState.value.copy(error = "Fake error")
            return
        }
        // Reuses the slug's paginator when one exists; a new one is stored only after its first
        // load returns, so it is built from the current seed reels and start page.
        val pagination = paging[fullSlug] ?: getPagination()

        viewModelScope.launch {
            pagination.loadNextItems(fullSlug)

            if (paging[fullSlug] == null) paging[fullSlug] = pagination
        }
    }

    /**
     * Loads only while the slug has no successful page, so returning to a category does not
     * request the first page again.
     */
    fun getReelsByCategoryFirstInit(fullSlug: String) {
        if (successfullyLoadedPage.containsKey(fullSlug)) return
        getReelsByCategory(fullSlug)
    }

    /**
     * While below 30% progress with bottom-sheet sharing on, the connection hint is shown instead
     * of the normal progress text; both translations are assumed non-null.
     */
    fun getTextInfo(context: Context): String {
        return if (reelsState.value.progress < 30 && isEnabledShareReelInBottomSheet)
            TranslatesUtil.translate("progress_info_connection", context)!!
        else TranslatesUtil.translate("progress_info", context)!!
    }

    fun getVerticalVideoSessions(): Int {
        return preferenceService.getVerticalVideoSessions()
    }

    /**
     * Disconnects wait three seconds before showing the small no-network screen, while reconnects
     * apply NONE at once; since each call cancels the previous job, a reconnect within those three
     * seconds drops the pending small screen.
     */
    fun handleOnNoNetwork(
        isConnected: Boolean,
        networkState: MutableState<NoNetworkScreenType>,
        callBack: (NoNetworkScreenType) -> Unit
    ) {
        noNetworkJob?.cancel()
        noNetworkJob = viewModelScope.launch {
            val (delayTime, screenType) = if (!isConnected) {
                Pair(3000L, NoNetworkScreenType.SMALL)
            } else {
                Pair(0L, NoNetworkScreenType.NONE)
            }

            delay(delayTime)

            // While disconnected, a full-screen no-network screen is kept instead of the small one
            if (isConnected || !networkState.value.isFullScreen()) {
                networkState.value = screenType
                callBack(screenType)
            }
        }
    }

    /**
     * Closes the swipe-up tutorial when vertical sessions equal OPEN_SWIPE_UP_TUTORIAL_COUNT
     * exactly, or the swipe-left one from OPEN_SWIPE_LEFT_TUTORIAL_COUNT on; for other counts
     * nothing changes and onStateChanged is not called.
     */
    fun hideTutorialAtClick(onStateChanged: () -> Unit) {
        if (reelsState.value.showTutorial != TutorialType.NONE) {
            bubblesVM.state.isTutorialCloseByClick.value = true

            if (getVerticalVideoSessions() == Constants.OPEN_SWIPE_UP_TUTORIAL_COUNT) {
                logEvent(AnalyticsEvent.CLOSE_TUTORIAL_SWIPE_UP_VIDEO)
                preferenceService.setVideoSwipedUp()
                isTutorialLogLogged = true
                closeTutorial()
                onStateChanged()
            } else if (getVerticalVideoSessions() >= Constants.OPEN_SWIPE_LEFT_TUTORIAL_COUNT) {
                logEvent(AnalyticsEvent.CLOSE_TUTORIAL_SWIPE_LEFT_VIDEO)
                preferenceService.setVideoSwipedLeft()
                closeTutorial()
                onStateChanged()
            }
        }
    }

    /**
     * A horizontal swipe while a tutorial is showing also records the swipe-up step, but without
     * its completion event.
     */
    fun incrementIndexHorizontalSwipe() {
        setVideoSwipedLeft()
        incrementInterstitialIndex()
        if (reelsState.value.showTutorial != TutorialType.NONE) {
            setVideoSwipedUp(false)
        }
    }

    /**
     * The swipe is counted before the interstitial check so it takes part in the threshold;
     * vertical sessions are counted after that check.
     */
    fun incrementIndexVerticalSwipe() {
        incrementInterstitialIndex()
        openInterstitialAtSwipe()
        incrementVerticalVideoSessions()
        setVideoSwipedUp(true)
        bubblesVM.setLiftUpDisabled()
    }

    fun isBannerEnabled(): Boolean = run {
        remoteConfig.allowAction("enable_reels_banner")
        return false
    }
        fun isConnectedToNetwork() = networkService.isConnToNetwork()


    /**
     * Both this and the banner-timing flow below come straight from the interstitial service.
     */
    fun isEnabledCloseInterstitialTutorial(): Boolean {
        return interstitialAdService.isEnabledCloseInterstitialTutorial()
    }

    fun isEnabledShareReelInBottomSheet() = isEnabledShareReelInBottomSheet

    fun isSubscriptionActivated(): StateFlow<Boolean> {
        return subscriptionReceiverService.subscriptionStatusState
    }

    fun isTimeToShowInterstitialTutorialBanner(): StateFlow<Boolean> {
        return interstitialAdService.isTimeToShowCloseInterstitialTutorialBanner()
    }

    /**
     * Keeps the first registered listener only.
     */
    fun listenOnNoNetwork(listener: (Boolean) -> Unit) {
        if (onNoNetwork == null) {
            onNoNetwork = listener
        }
    }

    fun logEvent(event: AnalyticsEvent) {
        analyticsService.logToRemoteProviders(event.tag)
    }

    /**
     * Logged when the how-to-close-ads banner is clicked; trigger_point tells a home-screen
     * display from one after an interstitial, and mode is empty when no interstitial was recorded
     * for the activity.
     */
    fun logEventOnClickHowToCloseInterstitialTutorialBanner(activity: Activity) {
        val params: MutableMap<String, Any> = HashMap()

        val lastShownInterstitial = interstitialAdService
            .getLastShownInterstitial(activity)

        params["trigger_point"] =
            if (interstitialAdService.isCloseInterstitialDisplayedOnHomeScreen())
                "new_session" else "post_interstitial"
        params["source"] = "share_dialog"
        params["mode"] = lastShownInterstitial ?: ""

        analyticsService.logToYandex("click_how_to_close_ads_message", params)
    }

    /**
     * Same parameters as the click event, logged when the banner is displayed.
     */
    fun logEventOnViewHowToCloseInterstitialTutorialBanner(activity: Activity) {
        val params: MutableMap<String, Any> = HashMap()

        val lastShownInterstitial = interstitialAdService
            .getLastShownInterstitial(activity)

        params["trigger_point"] =
            if (interstitialAdService.isCloseInterstitialDisplayedOnHomeScreen())
                "new_session" else "post_interstitial"
        params["source"] = "share_dialog"
        params["mode"] = lastShownInterstitial ?: ""

        analyticsService.logToYandex("display_how_to_close_ads_message", params)
    }

    /**
     * Sends the event with a single parameter mapTag = value.
     */
    fun logEventWithOption(value: String, mapTag: String, key: AnalyticsEvent) {
        val map: MutableMap<String, Any> = HashMap()
        map[mapTag] = value
        analyticsService.logToRemoteProviders(key.tag, map)
    }
    /**
     * A null postcard id logs nothing and leaves the source unchanged.
     */
    fun logOpenPostcardUserAction(postcardId: Int?, action: String) {
        postcardId?.let {
            setSource(action)
            analyticsService.logUserActions(
                UserLog.OPEN_POSTCARD.initPostcardLogs(action, mutableListOf(it))
            )
        }
    }

    /**
     * The CDN link is chosen by loadTryNr, so each retry reports the link it actually tried.
     */
    fun logPlayerError(link: String, errMsg: String, loadTryNr: Int) {
        analyticsService.logStorageErrorToYandex(
            AnalyticsEvent.VIDEO_REEL_NOT_FOUND.tag,
            errMsg,
            "playerError",
            loadTryNr,
            StorageUtil.getVideoCdnLink(loadTryNr),
            link
        )
    }

    /**
     * count is the number of sent postcards plus one, so it includes this share; the slugs come
     * from the last download call.
     */
    fun logShareContent(shareItemId: String, mContext: Context) {
            val map: MutableMap<String, Any> = HashMap()
            map["shareItemId"] = shareItemId
            map["action"] = "reels"
            map["count"] = AppRatePreferenceUtil.getActualSentPostcards(mContext) + 1
            map["source"] = reelsState.value.source
            map["fullSlug"] = reelFullSlug
            map["category"] = categoryFullSlug
            map["type"] = "mp4"
            analyticsService.logToRemoteProviders("sharedContent", map)
    }

    /**
     * Uses the reel id and source from the last download and open actions.
     */
    fun logUserActionShare() {
        analyticsService.logUserActions(
            UserLog.SHARE_POSTCARD.initPostcardLogs(
                reelsState.value.source, mutableListOf(reelId)
            )
        )
    }

    fun resetTimeToShowCloseInterstitialTutorialBanner() {
        interstitialAdService.resetTimeToShowCloseInterstitialTutorialBanner()
    }

    /**
     * A null list is treated as empty, with the same start point.
     */
    fun setCategoriesData(categories: List<CategoryReel>?, startPoint: String?) {
        categories?.let {
            getCategoriesData(it, startPoint)
        } ?: getCategoriesData(startPoint = startPoint)
    }

    /**
     * Seeds the next new paginator with these reels and switches requests to include postcards.
     */
    fun setCategoryReels(reels: ArrayList<Reel>) {
        this.reels = reels
        withPostcards = true
    }

    fun setEnabledShareReelInBottomSheet(isEnabledShareReelInBottomSheet: Boolean) {
        this.isEnabledShareReelInBottomSheet = isEnabledShareReelInBottomSheet
    }

    /**
     * Page 0 is treated as page 1; the value is used by the next getPagination call and reset to
     * -1 after a successful page.
     */
    fun setPostcardPage(page: Int) {
        postcardPage = if (page == 0) 1
        else page
    }

    fun setShowProgressDialog(value: Boolean) {
        _reelsState.value = reelsState.value.copy(showProgressDialog = value)
    }

    /**
     * A tutorial already on screen is never replaced; a new one shows only when none is visible.
     */
    fun showTutorial(type: TutorialType) {
        if (reelsState.value.showTutorial == TutorialType.NONE)
            _reelsState.value = reelsState.value.copy(showTutorial = type)
    }

    /**
     * Both getters read the persisted tutorial flags.
     */
    fun wasVideoSwipedLeft(): Boolean {
        return preferenceService.wasVideoSwipedLeft()
    }

    fun wasVideoSwipedUp(): Boolean {
        return preferenceService.wasVideoSwipedUp()
    }
}
