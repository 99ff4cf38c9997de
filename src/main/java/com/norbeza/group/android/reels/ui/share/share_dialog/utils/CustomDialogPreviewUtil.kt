/*
 * Builds a fixed list of nine share targets for the custom share dialog preview, reading each
 * target's id, title and event text from string resources through the given Context. getShareItems
 * adds the entries one by one in a fixed order, and each entry goes through getItem, which turns
 * the four per-target values into a ShareItem and fills the rest with constants. The last entry
 * uses others_id, which CustomShareDialogVM treats as the "choose another" option.
 */
package com.norbeza.group.android.reels.ui.share.share_dialog.utils

import android.content.Context
import com.norbeza.group.android.reels.R
import com.norbeza.group.android.reels.data.ShareItem

object CustomDialogPreviewUtil {

    /**
     * Each call builds a new list and makes about seventeen getString lookups, so it needs a
     * Context whose resources are available; the list order is the order of the add calls below.
     */
    fun getShareItems(mContext: Context): List<ShareItem> {

        val items = ArrayList<ShareItem>()

        // The SMS entry takes the literal "Test" as its app id, while every other entry reads its
        // id from a string resource.
        items.add(
            getItem(
                "Test", R.drawable.ic_sms,
                mContext.getString(R.string.sms_title), mContext.getString(R.string.sms_event), mContext
            )
        )
        items.add(
            getItem(
                mContext.getString(R.string.skype_id),
                R.drawable.ic_skype,
                mContext.getString(R.string.skype_title),
                mContext.getString(R.string.skype_event),
                mContext
            )
        )
        items.add(
            getItem(
                mContext.getString(R.string.facebook_id),
                R.drawable.ic_messenger,
                mContext.getString(R.string.facebook_title),
                mContext.getString(R.string.facebook_event),
                mContext
            )
        )
        items.add(
            getItem(
                mContext.getString(R.string.telegram_id),
                R.drawable.ic_telegram,
                mContext.getString(R.string.telegram_title),
                mContext.getString(R.string.telegram_event),
                mContext
            )
        )
        items.add(
            getItem(
                mContext.getString(R.string.vk_id),
                R.drawable.ic_vk,
                mContext.getString(R.string.vk_title),
                mContext.getString(R.string.vk_event),
                mContext
            )
        )
        items.add(
            getItem(
                mContext.getString(R.string.viber_id),
                R.drawable.ic_viber,
                mContext.getString(R.string.viber_title),
                mContext.getString(R.string.viber_event),
                mContext
            )
        )
        items.add(
            getItem(
                mContext.getString(R.string.whatsapp_id),
                R.drawable.ic_whatsapp,
                mContext.getString(R.string.whatsapp_title),
                mContext.getString(R.string.whatsapp_event),
                mContext
            )
        )
        items.add(
            getItem(
                mContext.getString(R.string.ok_id),
                R.drawable.ic_odnoklassniki,
                mContext.getString(R.string.ok_title),
                mContext.getString(R.string.ok_event),
                mContext
            )
        )

        // This entry's id equals others_id, so sharing it in CustomShareDialogVM logs
        // "ChooseAnother" and passes a null app id to the share service.
        items.add(
            getItem(
                mContext.getString(R.string.others_id),
                R.drawable.ic_other,
                mContext.getString(R.string.others_title),
                mContext.getString(R.string.others_event),
                mContext
            )
        )
        return items
    }

    /**
     * Parameters are passed to ShareItem by position, not in the order declared here: appId, desc,
     * mContext, icon, title, and then the constants 1 and 0L, whose meaning is set by ShareItem.
     */
    private fun getItem(
        appId: String,
        icon: Int,
        title: String,
        desc: String,
        mContext: Context
    ): ShareItem {
        return ShareItem(
            appId,
            desc,
            mContext,
            icon,
            title,
            1,
            0L
        )
    }

}
