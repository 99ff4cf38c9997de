/*
 * Returns the AppCompatActivity behind a Context, or null if there is none.
 */
package com.norbeza.group.android.reels.utils

import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity

/**
 * The function follows baseContext through each ContextWrapper, and tailrec turns that recursion
 * into a loop.
 */
internal tailrec fun Context.getActivity(): AppCompatActivity? = when (this) {
    is AppCompatActivity -> this
    is ContextWrapper -> baseContext.getActivity()
    else -> null
}
