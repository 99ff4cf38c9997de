package com.norbeza.group.android.sdk.ads.core.interfaces

interface TeaserAd {
    fun destroy()
}
