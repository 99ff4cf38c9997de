/*
 * Toggles the loader by turning the show flag into a loading or hide-loader NetworkState for
 * MainActivity's state layout.
 */
package ru.alnenor.pozdravleniya.app.util.ui

import android.app.Activity

import kotlin.jvm.JvmStatic

import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState
import ru.alnenor.pozdravleniya.app.screens.main.MainActivity

object LoaderStateUtil {

    @JvmStatic
    fun showLoading(activity: Activity?, show: Boolean = true) {
        // Null or any other activity is ignored, so the call does nothing outside MainActivity.
        if (activity is MainActivity) {
            val state = if (show)
                NetworkState.createLoadingState()
            else
                NetworkState.createHideLoaderState()
            activity.setStateLayout(state)
        }
    }

}
