/*
 * Hosts the reels screen as a Compose activity backed by an injected ReelsViewModel. In onCreate
 * it runs Dagger injection, resets the view model's class-level position fields, copies intent
 * extras into the view model, sets the Compose content and registers a network receiver that
 * forwards connectivity changes to the view model. The receiver registered in onCreate is released
 * in onDestroy, and onStop flushes pending activity logs.
 */
package com.norbeza.group.android.reels

import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import com.norbeza.group.android.reels.di.ActivityModule
import com.norbeza.group.android.reels.di.DaggerReelsActivityComponent
import com.norbeza.group.android.reels.ui.ReelsScreen
import com.norbeza.group.android.reels.ui.ReelsViewModel
import com.norbeza.group.android.reels.ui.theme.AppTheme
import com.norbeza.group.android.reels.ui.theme.backgroundReel
import javax.inject.Inject
import ru.alnenor.pozdravleniya.app.core.MainConfigs
import ru.alnenor.pozdravleniya.app.core.helpers.BaseActivity
import ru.alnenor.pozdravleniya.app.core.models.reels.categories.CategoryReel
import ru.alnenor.pozdravleniya.app.core.models.reels.reels.Reel
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.DaggerUtil
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.InterstitialAdService
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.work.InterstitialTimeoutWorkerSharedPreference
import ru.alnenor.pozdravleniya.app.core.services.dialog.DialogManager
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkReceiverService
import ru.alnenor.pozdravleniya.app.core.services.network.utils.NetworkReceiverType
import ru.alnenor.pozdravleniya.app.core.services.subscription.model.SubscriptionsData
import ru.alnenor.pozdravleniya.app.core.services.subscription.ui.SubscriptionDialog
import ru.alnenor.pozdravleniya.app.core.utilities.LangUtil

class ReelsActivity : AppCompatActivity(), BaseActivity {

    @Inject
    lateinit var log: ActivityLogService

    @Inject
    lateinit var dialogManager: DialogManager

    @Inject
    lateinit var interstitialAdService: InterstitialAdService

    @Inject
    lateinit var networkReceiverService: NetworkReceiverService

    @Inject
    lateinit var reelsVM: ReelsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MainConfigs.setCurrentFragment("reels")
        // Must run before any injected lateinit field is touched below, otherwise the first access
        // throws UninitializedPropertyAccessException.
        initDependencyInjection()

        // These are class-level fields that outlive a single activity instance, so they are
        // cleared here to keep a new reels session from resuming old video positions.
        ReelsViewModel.prevVerticalVideoPos = ArrayList()
        ReelsViewModel.prevHorizontalVideoPos = 0
        ReelsViewModel.isInitPrevPosition = false

        log.initListener(this)

        // With no extras at all, none of the setters run and the view model keeps whatever data it
        // already holds.
        intent.extras?.let { data ->
            val categories = data.getParcelableArrayListCompat<CategoryReel>("categories_list")
            val startPointReels = data.getString("start_point_reels")
            reelsVM.setCategoriesData(categories, startPointReels)

            data.getParcelableArrayListCompat<Reel>("category_reels_list_key")
                ?.let { categoryReelsList ->
                    reelsVM.setCategoryReels(categoryReelsList)
                }

            // getInt yields 0 for a missing key, so page 0 is sent in that case.
            val categoryReelsPage = data.getInt("category_reels_page")
            reelsVM.setPostcardPage(page = categoryReelsPage)

            // The slug is only overwritten when the extra exists.
            data.getString("category_reels_full_slag")?.let { slug ->
                reelsVM.categoryFullSlug = slug
            }
        }

        setContent {
            AppTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = backgroundReel
                ) {
                    ReelsScreen(viewModel = reelsVM)
                }
            }
        }

        // The handler uses a safe call on onNoNetwork, so connectivity events arriving before the
        // view model sets that callback are dropped.
        networkReceiverService.registerNetworkReceiver(this, NetworkReceiverType.REEL_NO_NETWORK) { isNetworkConnected ->
            reelsVM.onNoNetwork?.invoke(isNetworkConnected)
        }

        // The flag is cleared before finishing so that the next launch is not closed as well; the
        // activity is finished after its content and receiver are already set up.
        if (InterstitialTimeoutWorkerSharedPreference.wasAppRestarted(this)) {
            InterstitialTimeoutWorkerSharedPreference.resetAppRestarted(this)
            finish()
        }
    }

    /**
     * On API 33 and above the typed overload is used, with the reified T supplying the element
     * class; older versions fall back to the untyped call. Returns null when the key is missing.
     */
    private inline fun <reified T : Parcelable> Bundle.getParcelableArrayListCompat(key: String): ArrayList<T>? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelableArrayList(key, T::class.java)
        } else {
            @Suppress("DEPRECATION")
            getParcelableArrayList(key)
        }

    /**
     * Gives BaseActivity callers the concrete activity instance.
     */
    override fun get(): ReelsActivity = this

    override fun onStart() {
        super.onStart()
        // Accessing the injected service fails fast if injection has not happened
        interstitialAdService
    }

    override fun onStop() {
        super.onStop()
        // Flushes the collected logs each time the activity leaves the foreground.
        log.sendAllLogs()
    }


    override fun attachBaseContext(newBase: Context) {
        // The language is applied to the base context before any resources are resolved.
        super.attachBaseContext(ContextWrapper(LangUtil.setupLanguage(newBase)))
    }

    private fun initDependencyInjection() {
        // Builds the component from this activity's module plus the shared core component, then
        // fills the @Inject fields.
        DaggerReelsActivityComponent.builder()
            .activityModule(ActivityModule(this))
            .coreComponent(DaggerUtil.getCoreComponent(this))
            .build()
            .inject(this)
    }

    /**
     * Переход к окну покупки
     */
    override fun goToSubscription(type: String?, subscriptionsData: SubscriptionsData?) {
        // Shows the subscription dialog through the dialog manager under the tag
        // "SubscriptionDialog".
        dialogManager.openPopup(
            supportFragmentManager, SubscriptionDialog.newInstance(
                type,
                subscriptionsData
            ), "SubscriptionDialog"
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the receiver registered in onCreate with the same type.
        networkReceiverService.unregisterReceiver(NetworkReceiverType.REEL_NO_NETWORK)
    }
}
