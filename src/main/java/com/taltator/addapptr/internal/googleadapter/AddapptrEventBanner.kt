/*
 * Bridges Google custom-event banner requests to AATKit banner placements. requestBannerAd stores
 * the context and Google listener, turns the server parameter into a config, initializes the
 * adapter if needed and maps the requested AdSize to one AATKit size. It then creates a placement
 * named from that config and size, registers an AATKit listener under that name and requests an
 * ad. The completion listener reports a loaded view or a failure back to Google. onPause, onResume
 * and onDestroy act on the shared adapter through the stored context and placement name.
 */
package com.taltator.addapptr.internal.googleadapter

import adstate.AdLoadingState
import android.content.Context
import android.os.Bundle
import android.view.View
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.mediation.MediationAdRequest
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener
import com.taltator.addapptr.AATKit
import com.taltator.addapptr.AATKitReward
import com.taltator.addapptr.BannerConfiguration
import com.taltator.addapptr.BannerPlacement
import com.taltator.addapptr.BannerPlacementLayout
import com.taltator.addapptr.BannerRequest
import com.taltator.addapptr.BannerRequestCompletionListener
import com.taltator.addapptr.BannerRequestError
import com.taltator.addapptr.BannerSize
import org.json.JSONException

class AddapptrEventBanner: CustomEventBanner {
    private var listener: CustomEventBannerListener? = null
    private var context: Context? = null
    private var aatKitListener: AATKitListener? = null
    private var serverParameter: String? = null
    /**
     * Assigned only in requestBannerAd; onDestroy reads it to unregister the listener, so
     * requestBannerAd must run before onDestroy.
     */
    private lateinit var placementName: String
    private var bannerPlacement: BannerPlacement? = null
    private var bannerSizes: MutableList<BannerSize> = mutableListOf()

    private fun createAATKitListener() : AATKitListener {
        return object: AATKitListener {
            override fun haveAd(placementId: Int) {
                TODO("Not yet implemented")
            }

            override fun noAd(placementId: Int) {
                TODO("Not yet implemented")
            }

            override fun userEarnedIncentive(placementId: Int, reward: AATKitReward?) {
                TODO("Not yet implemented")
            }

            override fun resumeAfterAd(placementId: Int) {
                listener?.onAdClosed()
            }

            /**
             * AATKit pausing the app for an ad is reported to Google as a click followed by
             * leaving the application, and resumeAfterAd reports the close.
             */
            override fun pauseForAd(placementId: Int) {
                listener?.onAdClicked()
                listener?.onAdLeftApplication()
            }
        }
    }

    /**
     * Matches by AdSize equality, so AdSize.BANNER and an explicit 320x50 both give Banner320x53,
     * and any size not listed falls back to Banner320x53; the list always holds exactly one size.
     */
    private fun getBannerSizes(size: AdSize): MutableList<BannerSize> {
        return when(size) {
            AdSize.BANNER -> mutableListOf(BannerSize.Banner320x53)
            AdSize(320, 50) -> mutableListOf(BannerSize.Banner320x53)
            AdSize.LEADERBOARD -> mutableListOf(BannerSize.Banner768x90)
            AdSize.FULL_BANNER -> mutableListOf(BannerSize.Banner468x60)
            AdSize.MEDIUM_RECTANGLE -> mutableListOf(BannerSize.Banner300x250)
            AdSize.LARGE_BANNER -> mutableListOf(BannerSize.Banner320x100)
            else -> mutableListOf(BannerSize.Banner320x53)
        }
    }

    private fun onRequestCompleted() : BannerRequestCompletionListener {
        return object: BannerRequestCompletionListener {
            /**
             * A non-null view counts as success and becomes the banner view. Otherwise the error's
             * message is embedded in an AdError with code 1, or an empty string is used when the
             * error or its message is null.
             */
            override fun onRequestCompleted(view: BannerPlacementLayout?, error: BannerRequestError?) {
                if(view != null) {
                    listener?.onAdLoaded(view)
                } else {
                    var msg = ""
                    if(error != null && error.message != null) {
                        msg = error.message!!
                    }
                    val failedToLoadError = AdError(1, "AATKit couldn't" +
                            " load ad. Error message: ${msg}", "addapptr.com")
                    listener?.onAdFailedToLoad(failedToLoadError)
                }
            }
        }
    }

    /**
     * Unregisters by the placement name that requestBannerAd used to register, then drops the
     * local listener reference and sizes.
     */
    override fun onDestroy() {
        AATKitAdmobAdapter.destroy()
        AATKitAdmobAdapter.removeAATKitListener(placementName)
        aatKitListener = null
        bannerSizes.clear()
    }

    override fun onPause() {
        context?.let { ctx -> AATKitAdmobAdapter.pause(ctx) }
    }

    override fun onResume() {
        context?.let { ctx -> AATKitAdmobAdapter.resume(ctx) }
    }


    @Throws(JSONException::class)
    override fun requestBannerAd(context: Context, listener: CustomEventBannerListener, serverParameter: String?, size: AdSize, mediationAdRequest: MediationAdRequest, customEventExtras: Bundle?) {
        this.context = context
        this.serverParameter = serverParameter
        this.listener = listener

        // With no server parameter an empty JSON object is passed, so config creation always
        // receives JSON text.
        val config = AATKitAdmobAdapter.createConfigJson(serverParameter ?: EMPTY_JSON)
        AATKitAdmobAdapter.initializeIfNeeded(config, context)
        val bannerConfiguration = BannerConfiguration()
        bannerSizes = getBannerSizes(size)
        // The name comes from the config plus the first, and only, mapped size, so different
        // requested sizes can resolve to different placements.
        placementName = AATKitAdmobAdapter.getPlacementName(
            config,
            bannerSizes.first()
        )
        bannerPlacement = AATKit.createBannerPlacement(placementName,bannerConfiguration)

        val listener = createAATKitListener()
        // Keyed by placement name so adapter callbacks reach this banner's listener, and the same
        // key is used for removal in onDestroy.
        AATKitAdmobAdapter.addAATKitListener(placementName, listener)
        aatKitListener = listener

        val request = BannerRequest(null)
        request.setBannerSizes(bannerSizes.toSet())
        // No request is made if placement creation returned null, and in that case Google receives
        // no load callback.
        if(bannerPlacement != null) {
            val onRequestCompleted = onRequestCompleted()
            // Loading state is started before the request, so it is already active when the
            // completion listener fires.
            AdLoadingState.start()
            bannerPlacement?.requestAd(request, onRequestCompleted)
        }
    }

    companion object {
        const val EMPTY_JSON = "{}"
    }
  }
