package com.alnenor.pozdravleniya.feature.imageeditor.sticker.modalBottomSheet;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the text sheet (colours page, fonts page).
 */
public class BottomSheetViewPager extends ViewPager {

    public BottomSheetViewPager(Context context) {
        super(context);
    }

    public BottomSheetViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
