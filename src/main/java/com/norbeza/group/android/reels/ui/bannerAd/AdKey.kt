/*
 * Names banner ad placements; each constant's lowercase name is the ad-service key.
 */
package com.norbeza.group.android.reels.ui.bannerAd

enum class AdKey { REELS_BANNER }
