/*
 * Builds the ordered list of share targets from a fixed set of messaging apps and keeps only those
 * installed on the device. Every addItem call appends to one shared mutable list. buildItems
 * clears that list before refilling it, so buildItemsWithOthers runs buildItems first and only
 * then appends Others. Each item carries its stored share count and last share date from
 * PreferenceService, and the returned list puts the most-shared apps first.
 */
package com.norbeza.group.android.reels.services.share

import android.content.Context
import android.provider.Telephony

import com.norbeza.group.android.reels.R
import com.norbeza.group.android.reels.data.ShareItem
import com.norbeza.group.android.reels.services.preferences.PreferenceService

import javax.inject.Inject

import kotlin.comparisons.compareBy

class GetShareElementsHelperImpl @Inject constructor(
    private val preferenceService: PreferenceService
) : GetShareElementsHelper {

    /**
     * Working list that buildItems resets and addItem fills; callers get new sorted copies, not
     * this list.
     */
    private val shareItems: MutableList<ShareItem> = mutableListOf()

    /**
     * Falls back to an empty string when the lookup throws or finds no default SMS app.
     */
    private fun getDefaultSmsPackage(mContext: Context): String {
        val packageName = try {
            Telephony.Sms.getDefaultSmsPackage(mContext)
        } catch (e: Exception) {
            return ""
        }
        return packageName ?: ""
    }

    /**
     * Others gets -1 instead of a stored count, so it sorts below every item with a non-negative
     * count and comes last once the list is reversed.
     */
    private fun getShareCounter(mContext: Context, appId: String?): Int {
        return if (isOthers(mContext, appId)) -1 else preferenceService.getCountOfProviderShare(appId)
    }

    /**
     * Others always counts as available. Other ids are checked by asking PackageManager for the
     * package, and any exception, including a missing package or the non-null assertion on a null
     * id, yields false.
     */
    private fun isAppAvailable(mContext: Context, appId: String?): Boolean = if (isOthers(mContext, appId)) {
        true
    } else {
        val packageManager = mContext.packageManager
        try {
            packageManager.getPackageInfo(appId!!, 0)
            true
        } catch (
            e: Exception
        ) {
            false
        }
    }

    /**
     * Items for apps that are not available are dropped without notice, so the list can hold fewer
     * entries than there were calls.
     */
    override fun addItem(mContext: Context, appId: String?, icon: Int, title: String, event: String) {
        if (isAppAvailable(mContext, appId)) {
            shareItems.add(
                ShareItem(
                    appId = appId,
                    event = event,
                    mContext = mContext,
                    icon = icon,
                    title = title,
                    sharedCount = getShareCounter(mContext, appId),
                    shareDate = preferenceService.getProviderShareData(appId)
                )
            )
        }
    }

    /**
     * Apps are added in a fixed order; items tied on both count and date keep that order through
     * the stable sort, and the reversal then flips it.
     */
    override fun buildItems(mContext: Context): List<ShareItem> {
        shareItems.clear()

        val smsPackage = getDefaultSmsPackage(mContext)

        addItem(
            mContext,
            smsPackage,
            R.drawable.ic_sms,
            mContext.getString(R.string.sms_title),
            mContext.getString(R.string.sms_event)
        )

        addItem(
            mContext,
            mContext.getString(R.string.skype_id),
            R.drawable.ic_skype,
            mContext.getString(R.string.skype_title),
            mContext.getString(R.string.skype_event)
        )

        addItem(
            mContext,
            mContext.getString(R.string.facebook_id),
            R.drawable.ic_messenger,
            mContext.getString(R.string.facebook_title),
            mContext.getString(R.string.facebook_event)
        )

        addItem(
            mContext,
            mContext.getString(R.string.telegram_id),
            R.drawable.ic_telegram,
            mContext.getString(R.string.telegram_title),
            mContext.getString(R.string.telegram_event)
        )

        addItem(
            mContext,
            mContext.getString(R.string.vk_id),
            R.drawable.ic_vk,
            mContext.getString(R.string.vk_title),
            mContext.getString(R.string.vk_event)
        )

        addItem(
            mContext,
            mContext.getString(R.string.viber_id),
            R.drawable.ic_viber,
            mContext.getString(R.string.viber_title),
            mContext.getString(R.string.viber_event)
        )

        addItem(
            mContext,
            mContext.getString(R.string.max_id),
            R.drawable.ic_max_icon,
            mContext.getString(R.string.max_title),
            mContext.getString(R.string.max_event)
        )

        addItem(
            mContext,
            mContext.getString(R.string.whatsapp_id),
            R.drawable.ic_whatsapp,
            mContext.getString(R.string.whatsapp_title),
            mContext.getString(R.string.whatsapp_event)
        )

        addItem(
            mContext,
            mContext.getString(R.string.ok_id),
            R.drawable.ic_odnoklassniki,
            mContext.getString(R.string.ok_title),
            mContext.getString(R.string.ok_event)
        )


        // Sorting ascending by count and then by date, then reversing, gives descending order: A=3
        // at time 100, B=3 at 200 and C=0 sort to C, A, B and reverse to B, A, C.
        return sortShareItem(shareItems).reversed()
    }

    override fun buildItemsWithOthers(mContext: Context): List<ShareItem> {
        // Called only to clear and refill shareItems; the list it returns is discarded.
        buildItems(mContext)
        addItem(
            mContext,
            mContext.getString(R.string.others_id),
            R.drawable.ic_other,
            mContext.getString(R.string.other_title),
            mContext.getString(R.string.others_event)
        )
        // Re-sorts so the new Others item, with count -1, moves after every item with a
        // non-negative count.
        return sortShareItem(shareItems).reversed()
    }

    override fun isOthers(mContext: Context, appId: String?): Boolean {
        // Matches only the others_id string resource, so a null id is never Others.
        return appId != null && appId == mContext.getString(R.string.others_id)
    }

    override fun sortShareItem(shareItemList: List<ShareItem>): List<ShareItem> {
        return shareItemList.sortedWith(compareBy({ it.sharedCount }, { it.shareDate }))
    }
}
