/*
 * Supplies the horizontal grid used by each sticker page, where the given number sets the count of
 * rows rather than columns.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.sticker.modalBottomSheet

import android.app.Activity

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

class BottomSheetUIHelper(
    private val activity: Activity
) {

    fun getGridLayoutManager(rowsNumber: Int): GridLayoutManager {
        return GridLayoutManager(activity, rowsNumber).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
    }

}
