/*
 * Declares the contract for stored video swipe and interstitial flags, per-app share dates and
 * share counts keyed by app id, and a running count of vertical video sessions.
 */
package com.norbeza.group.android.reels.services.preferences

interface PreferenceService {
    fun setVideoSwipedUp()
    fun wasVideoSwipedUp(): Boolean
    fun setVideoSwipedLeft()
    fun wasVideoSwipedLeft(): Boolean
    fun setInterShownThisSession()
    fun wasInterShownThisSession(): Boolean
    fun setProviderShareDate(appId: String)
    fun getProviderShareData(appId: String?): Long
    fun iterateProviderShareCount(appId: String)
    fun getCountOfProviderShare(appId: String?): Int
    fun incrementVerticalVideoSessions()
    fun getVerticalVideoSessions(): Int
}
