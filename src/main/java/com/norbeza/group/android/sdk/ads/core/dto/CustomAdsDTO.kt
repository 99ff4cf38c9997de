package com.norbeza.group.android.sdk.ads.core.dto

import android.content.Context
import android.content.pm.PackageManager
import android.os.Parcel
import android.os.Parcelable
import com.norbeza.group.android.sdk.ads.core.utils.AdIndexPreferences

data class CustomAdsDTO(
    var key: String? = null,
    val ads: List<CustomAdDTO>? = null
) : Parcelable {
    /**
     * A null package or this app's own package counts as not installed, so such ads stay listed.
     */
    private fun isAppInstalled(packageName: String?, mContext: Context): Boolean {
        if (packageName == null || packageName == mContext.packageName) return false
        return try {
            mContext.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun getFilteredList(context: Context): List<CustomAdDTO>? {
        return ads?.filter { !isAppInstalled(it.appId, context) }
    }

    /**
     * Returns the ad at the shared per-key index, then advances that index and persists it.
     */
    fun getAd(
        context: Context,
        isEnableTimer: Boolean = false,
        position: Int,
        positionAdMap: MutableMap<Int, Int>
    ): CustomAdDTO? {
        val filteredList = getFilteredList(context)

        if (filteredList.isNullOrEmpty()) {
            return null
        }

        val yourKey = key ?: return null

        // A known position reuses its recorded index, but the shared index still advances below.
        if (position != -1 && positionAdMap.containsKey(position)) {
            currentIndex[yourKey] = positionAdMap[position]!!
        } else {
            // On first use of a key, resume from the persisted index.
            if (currentIndex[yourKey] == null) {
                currentIndex[yourKey] = AdIndexPreferences.getCurrentIndex(context, yourKey)
            }

            // A stored index can exceed a list shrunk by filtering, so it restarts at 0.
            if (currentIndex[yourKey]!! >= filteredList.size) {
                currentIndex[yourKey] = 0
                AdIndexPreferences.saveCurrentIndex(context, yourKey, 0)
            }

            // Position -1 is never looked up, so its entry is overwritten on every call.
            positionAdMap[position] = currentIndex[yourKey]!!
        }

        val index = currentIndex[yourKey]!!
        val ad = filteredList[index]

        // The index advances at most once per 15 s. The timestamp is shared by all keys and
        // instances.
        if (isEnableTimer) {
            val currentTime = System.currentTimeMillis()
            if (lastShowTimestamp == 0L || currentTime - lastShowTimestamp >= 15000) {
                incrementAndSaveIndex(context, yourKey, filteredList.size)
                lastShowTimestamp = currentTime
            }
        } else {
            incrementAndSaveIndex(context, yourKey, filteredList.size)
        }

        return ad
    }

    /**
     * Wraps around, e.g. index 2 with listSize 3 becomes 0.
     */
    private fun incrementAndSaveIndex(context: Context, adKey: String, listSize: Int) {
        var current = currentIndex[adKey] ?: 0
        current = if (current + 1 < listSize) current + 1 else 0
        currentIndex[adKey] = current
        AdIndexPreferences.saveCurrentIndex(context, adKey, current)
    }

    /**
     * Layout: key, a presence flag, then the count and each ad. CREATOR reads the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        if (ads != null) {
            parcel.writeInt(1)
            parcel.writeInt(ads.size)
            ads.forEach { it.writeToParcel(parcel, flags) }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomAdsDTO> = object : Parcelable.Creator<CustomAdsDTO> {
            override fun createFromParcel(parcel: Parcel): CustomAdsDTO {
                return CustomAdsDTO(
                    key = parcel.readString(),
                    ads = if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        val list = mutableListOf<CustomAdDTO>()
                        repeat(size) {
                            list.add(CustomAdDTO.CREATOR.createFromParcel(parcel))
                        }
                        list
                    } else null
                )
            }

            override fun newArray(size: Int): Array<CustomAdsDTO?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Companion state is process-wide, shared by every instance, and not parcelled.
         */
        private var lastShowTimestamp = 0L
        var currentIndex = mutableMapOf<String, Int>()
    }
}
