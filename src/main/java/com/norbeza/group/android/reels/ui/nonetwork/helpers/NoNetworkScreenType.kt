/*
 * Lists the three no-network display states, where NONE means connected and each predicate checks
 * for one constant.
 */
package com.norbeza.group.android.reels.ui.nonetwork.helpers

enum class NoNetworkScreenType {
    SMALL, FULL_SCREEN, NONE;

    fun isSmall(): Boolean {
        return this == SMALL
    }

    fun isFullScreen(): Boolean {
        return this == FULL_SCREEN
    }

    fun isConnected():Boolean{
        return this == NONE
    }
}
