/*
 * Runs the Google User Messaging Platform consent flow for ads and records its progress in
 * CmpPreferences. setupGoogleCMP refreshes consent info at startup and, except on first open, lets
 * the library show the consent form, then signals GoogleCMP once ads may be requested.
 * showGoogleCMP reopens the privacy options form on demand and answers through GoogleCmpResponse.
 * Library callbacks are asynchronous, so results reach callers only through these listener
 * interfaces.
 */
package ru.alnenor.pozdravleniya.app.services.ads.providers.google.helper

import android.app.Activity

import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.GoogleCMP
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.GoogleCmpResponse
import ru.alnenor.pozdravleniya.app.services.preferences.CmpPreferences

class GoogleCmpHelperImpl(
    private val cmpPreferences: CmpPreferences,
    private val logService: ActivityLogService
) : GoogleCmpHelper {
    /**
     * A null activity yields false, since null never equals REQUIRED; the status comes from the
     * most recent consent-info update.
     */
    override fun checkGoogleCMPRequired(activity: Activity?): Boolean {
        return (activity?.let { UserMessagingPlatform.getConsentInformation(it) })?.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
    }

    override fun setupGoogleCMP(activity: Activity?, googleCMP: GoogleCMP, isFirstOpen: Boolean) {
        if (activity == null) return
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        val params = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()
        // Prevents a second onCmpReady: it is cleared when cached consent already allows ads on a
        // non-first open, so the form callback below skips its own call.
        var showConsentForm = true
        // Example: a returning user with stored consent gets onCmpReady at once, before the update
        // completes; on first open this branch never runs.
        if (consentInformation.canRequestAds() && !isFirstOpen) {
            showConsentForm = false
            googleCMP.onCmpReady()
        }

        consentInformation.requestConsentInfoUpdate(activity,
            params, {
                val needDisplay = checkGoogleCMPRequired(activity)
                // First open only reports onCmpLoaded; no form is shown and onCmpReady is not
                // called on this path.
                if (isFirstOpen) {
                    googleCMP.onCmpLoaded()
                } else {
                    // Sets the display flag and logs when the status is REQUIRED and the display
                    // and close flags are not both set; this runs before the library decides
                    // whether to show the form.
                    if (!(cmpPreferences.wasCmpDialogDisplayed() && cmpPreferences.wasCmpDialogClosed()) && needDisplay) {
                        logService.logToYandex("googleCMPDisplay")
                        cmpPreferences.setCmpDialogDisplay()
                    }

                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { loadAndShowError ->
                        if (loadAndShowError != null) {
                            logService.logToYandex("googleCMP_${loadAndShowError.message}")
                        } else {
                            if (!cmpPreferences.wasCmpDialogClosed() && needDisplay) {
                                cmpPreferences.setCmpDialogClosed()
                                logService.logToYandex("googleCMPClose")
                            }
                            
                            // canRequestAds is read again because the form may have changed
                            // consent.
                            if (consentInformation.canRequestAds() && showConsentForm) {
                                googleCMP.onCmpReady()
                            }
                        }
                    }
                }
            }, { requestConsentError ->
                logService.logToYandex("googleCMP_${requestConsentError.message}")
            })
    }

    override fun showGoogleCMP(activity: Activity?, googleCmpResponse: GoogleCmpResponse) {
        if (activity == null) return
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        val params = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()

        // The events and the display flag are recorded before the form opens, whatever the
        // requirement status.
        consentInformation.requestConsentInfoUpdate(activity, params, {
            logService.logToYandex("googleCMPFromSettings")
            logService.logToYandex("googleCMPDisplay")
            cmpPreferences.setCmpDialogDisplay()

            UserMessagingPlatform.showPrivacyOptionsForm(activity) { formError ->
                if (formError != null) {
                    logService.logToYandex("googleCMP_${formError.message}")
                    googleCmpResponse.onCmpResponse(true)
                } else {
                    googleCmpResponse.onCmpResponse(false)
                    logService.logToYandex("googleCMPClose")
                }
                // The close flag is set after either form outcome; a failed info update reports
                // failure and leaves both flags untouched.
                cmpPreferences.setCmpDialogClosed()
            }
        }, { requestConsentError ->
            logService.logToYandex("googleCMP_${requestConsentError.message}")
            googleCmpResponse.onCmpResponse(true)
        })
    }

    /**
     * Plain delegates to CmpPreferences; the helper holds no state of its own.
     */
    override fun isCmpPrefReady(): Boolean {
        return cmpPreferences.isCmpPrefReady()
    }

    override fun setCmpPrefReady() {
        cmpPreferences.setCmpPrefReady()
    }
}
