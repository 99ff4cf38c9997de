/*
 * Sends a video to a chosen app through an ACTION_SEND intent. shareVideo checks whether the
 * target is the default SMS app. If it is, it first downloads remoteVideoThumbPath through
 * DownloadService and shares the downloaded uri; otherwise it shares the given uri at once. share
 * adds the send to the app-rate counter, saves the per-app date and count only for a specific
 * target, launches the intent and then sets shareInProgressState to false.
 */
package com.norbeza.group.android.reels.services.share

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Telephony
import android.util.Log

import androidx.compose.runtime.MutableState

import com.norbeza.group.android.reels.R
import com.norbeza.group.android.reels.data.ShareItem
import com.norbeza.group.android.reels.services.preferences.PreferenceService
import com.safedk.android.utils.Logger

import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil
import ru.alnenor.pozdravleniya.app.core.services.download.DownloadService
import ru.alnenor.pozdravleniya.app.core.services.download.utils.HttpStatus
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.AppRatePreferenceUtil

class ShareServiceImpl(
    private val shareElementsHelper: GetShareElementsHelper,
    private val preferences: PreferenceService,
    private val downloadService: DownloadService
) : ShareService {

    /**
     * Returns null for a null context, and also when the lookup throws, in which case the
     * exception is logged.
     */
    private fun getDefaultSmsPackage(mContext: Context?): String? {
        if (mContext == null) return null
        var packName: String?
        val packageName = try {
            Telephony.Sms.getDefaultSmsPackage(mContext)
        } catch (
            e: Exception
        ) {
            LogUtil.logException(e)
            return null
        }

        packName = packageName
        return packName
    }

    /**
     * Assigning flags replaces any existing ones with read permission before write permission is
     * added, so the receiving app can open the stream uri.
     */
    private fun initShareIntent(uri: Uri): Intent = Intent(Intent.ACTION_SEND).apply {
        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        putExtra(Intent.EXTRA_STREAM, uri)
        type = "video/*"
    }

    private fun isSmsPackage(appId: String?, mContext: Context): Boolean {
        // A null appId is never treated as SMS, even when no default SMS package is found.
        return appId != null && appId == getDefaultSmsPackage(mContext)
    }

    /**
     * Reads the stored count of sent postcards and writes it back one higher.
     */
    private fun iterateNumberOfShares(activity: Activity) {
        AppRatePreferenceUtil.setActualSentPostcards(
            activity,
            AppRatePreferenceUtil.getActualSentPostcards(activity) + 1
        )
    }

    /**
     * Progress updates are ignored; only the final success or failure callback matters here.
     */
    private fun prepareIntentForSms(
        remoteVideoThumbPath: String?,
        onFailed: (code: HttpStatus, message: String, onSuccess: (Uri) -> Unit, onCanceled: (Int) -> Unit) -> Unit,
        onSuccess: (absolutePath: Uri) -> Unit
    ) {
        downloadService.download(
            path = remoteVideoThumbPath,
            isAfterFailed = false,
            onFailed = onFailed,
            onSuccess = onSuccess,
            onProgressChanged = {
                // ignored
            }
        )
    }

    private fun share(uri: Uri, appId: String?, activity: Activity, shareInProgressState: MutableState<Boolean>) {
        // For a null appId, setPackage clears the package and leaves the intent open to any
        // handler.
        val sharingIntent = initShareIntent(uri).apply {
            setPackage(appId)
        }

        try {

            // Runs before the launch, so a send is counted even when starting the activity throws.
            iterateNumberOfShares(activity)

            // The chooser path changes no per-app date or count.
            if (appId == null || shareElementsHelper.isOthers(activity, appId)) {
                safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(
                    activity,
                    Intent.createChooser(
                        sharingIntent,
                        activity.getString(R.string.share_title)
                    )
                )
            } else {
                // Date and count are saved before the launch, so this app moves up in the share
                // ordering even if starting the activity throws.
                preferences.setProviderShareDate(appId)
                preferences.iterateProviderShareCount(appId)
                safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(activity, sharingIntent)

            }

        } catch (e: Exception) {
            Log.d("SHARE_EXCEPTION", e.message.toString())
        }

        // Runs after a successful launch and after a caught exception alike; on the SMS path it
        // runs only once the download callback calls share.
        shareInProgressState.value = false
    }

    override fun getShareElements(isWithOtherBtn: Boolean, context: Context): List<ShareItem> {
        return if (isWithOtherBtn) {
            shareElementsHelper.buildItemsWithOthers(context)
        } else {
            shareElementsHelper.buildItems(context)
        }
    }

    override fun shareVideo(
        activity: Activity,
        remoteVideoThumbPath: String?,
        uri: Uri,
        appId: String?,
        shareInProgressState: MutableState<Boolean>
    ) {
        if (isSmsPackage(appId, activity)) {
            prepareIntentForSms(
                remoteVideoThumbPath = remoteVideoThumbPath,
                // on download failure, fall back to sharing the original uri
                onFailed = { _, _, onSuccess, _ ->
                    onSuccess(uri)
                },
                onSuccess = {
                    share(it, appId, activity, shareInProgressState)
                }
            )
        } else {
            share(uri, appId, activity, shareInProgressState)
        }
    }

    companion object {
        @JvmStatic
        fun safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(activity: Activity, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            activity.startActivity(intent)
        }
    }
}
