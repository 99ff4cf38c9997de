/*
 * Builds the fixed list of share targets shown in the share dialog preview. Each target's id,
 * title and event come from string resources of the given Context, and its icon is a drawable
 * resource. getShareItems fetches those values and passes each set to the private getItem, which
 * wraps them in a ShareItem. Nothing is cached, so each call makes a new list with strings
 * resolved for the Context's current configuration.
 */
package com.norbeza.group.android.reels.ui.share.sharedialog.utils

import android.content.Context
import com.norbeza.group.android.reels.R
import com.norbeza.group.android.reels.data.ShareItem

object CustomDialogPreviewUtil {

    /**
     * Every item gets sharedCount 1 and shareDate 0L as its last argument; only the other fields vary per
     * target.
     */
    private fun getItem(appId: String, icon: Int, title: String, event: String, mContext: Context): ShareItem {
        // Named arguments let this call list the fields in a different order from the parameters.
        // The Context is also stored in every item.
        return ShareItem(
            appId = appId,
            event = event,
            mContext = mContext,
            icon = icon,
            title = title,
            sharedCount = 1,
            shareDate = 0L,
        )
    }

    /**
     * Возвращает список с возможными местами, куда можно отправить видео.
     *
     * @param mContext контекст.
     * @return список [ShareItem] с данными.
     * */
    fun getShareItems(mContext: Context): List<ShareItem> {
        // Entries are appended in display order, giving ten items with SMS first and the generic
        // "others" entry last.
        val list = mutableListOf<ShareItem>()
        // Unlike every other entry, SMS uses a literal appId rather than a resource. Its id
        // therefore never changes with the locale or configuration.
        list.add(getItem("Test", R.drawable.ic_sms, mContext.getString(R.string.sms_title),
            mContext.getString(R.string.sms_event),
            mContext))
        list.add(getItem(
            mContext.getString(R.string.skype_id),
            R.drawable.ic_skype,
            mContext.getString(R.string.skype_title),
            mContext.getString(R.string.skype_event),
            mContext)
        )
        list.add(getItem(
            mContext.getString(R.string.max_id),
            R.drawable.ic_max_icon,
            mContext.getString(R.string.max_title),
            mContext.getString(R.string.max_event),
            mContext)
        )
        list.add(getItem(
            mContext.getString(R.string.facebook_id),
            R.drawable.ic_messenger,
            mContext.getString(R.string.facebook_title),
            mContext.getString(R.string.facebook_event),
            mContext)
        )
        list.add(getItem(
            mContext.getString(R.string.telegram_id),
            R.drawable.ic_telegram,
            mContext.getString(R.string.telegram_title),
            mContext.getString(R.string.telegram_event),
            mContext)
        )
        list.add(getItem(
            mContext.getString(R.string.vk_id),
            R.drawable.ic_vk,
            mContext.getString(R.string.vk_title),
            mContext.getString(R.string.vk_event),
            mContext)
        )
        list.add(getItem(
            mContext.getString(R.string.viber_id),
            R.drawable.ic_viber,
            mContext.getString(R.string.viber_title),
            mContext.getString(R.string.viber_event),
            mContext)
        )
        list.add(getItem(
            mContext.getString(R.string.whatsapp_id),
            R.drawable.ic_whatsapp,
            mContext.getString(R.string.whatsapp_title),
            mContext.getString(R.string.whatsapp_event),
            mContext)
        )
        list.add(getItem(
            mContext.getString(R.string.ok_id),
            R.drawable.ic_odnoklassniki,
            mContext.getString(R.string.ok_title),
            mContext.getString(R.string.ok_event),
            mContext)
        )
        // CustomShareDialogVM.share compares appId against this same others_id resource. On a
        // match it treats the pick as the generic chooser and passes a null appId to shareVideo.
        list.add(getItem(
            mContext.getString(R.string.others_id),
            R.drawable.ic_other,
            mContext.getString(R.string.other_title),
            mContext.getString(R.string.others_event),
            mContext)
        )
        // The mutable list is returned typed as read-only List. Callers can read it but cannot add
        // or remove entries without a cast.
        return list
    }
}
