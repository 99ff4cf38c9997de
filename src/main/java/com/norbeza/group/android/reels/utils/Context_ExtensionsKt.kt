/*
 * Follows a Context's ContextWrapper chain through baseContext until it reaches an
 * AppCompatActivity, and returns null if the chain ends without one.
 */
package com.norbeza.group.android.reels.utils

import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity

fun Context.getActivity(): AppCompatActivity? {
    var context: Context = this
    while (context is ContextWrapper) {
        if (context is AppCompatActivity) {
            return context
        }
        context = context.baseContext
    }
    return null
}
