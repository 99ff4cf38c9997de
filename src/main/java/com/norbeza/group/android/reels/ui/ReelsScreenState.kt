/*
 * Holds the reels screen state in one data class whose defaults describe a fresh screen: no data,
 * page 1, no errors, no tutorial and source "slider".
 */
package com.norbeza.group.android.reels.ui

import com.norbeza.group.android.reels.tutorial.components.TutorialType
import ru.alnenor.pozdravleniya.app.core.models.reels.reels.Reel

/**
 * Copies made with copy() are shallow, so they share the same error map and reel lists unless new
 * ones are passed in.
 */
data class ReelsScreenState(
    val data: Map<String, MutableList<Reel>>? = null,
    val loading: Boolean = false,
    val error: MutableMap<String, String> = mutableMapOf(),
    val endReached: Boolean = false,
    val page: Int = 1,
    val progress: Int = 0,
    val pagerSwipeState: Int = -1,
    val showProgressDialog: Boolean = false,
    val interstitial: Boolean = false,
    val showTutorial: TutorialType = TutorialType.NONE,
    val source: String = "slider"
)
