package ru.alnenor.pozdravleniya.app.core.utilities;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

/**
 * Screen measures and the sizes of postcard cells in the grids.
 */
public class SizingUtility {

    private static final int TABLET_MIN_WIDTH_DP = 600;
    private static final int PHONE_COLUMNS = 2;
    private static final int TABLET_COLUMNS = 3;

    private SizingUtility() {
    }

    /**
     * A tablet is a screen whose smallest width is 600dp or more, as the sw600dp layouts.
     */
    public static boolean isTablet(Context context) {
        return context != null
                && context.getResources().getConfiguration().smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP;
    }

    /**
     * Postcard grid columns: 3 on tablets, 2 on phones.
     */
    public static int calculateNoOfColumns(Context context) {
        return isTablet(context) ? TABLET_COLUMNS : PHONE_COLUMNS;
    }

    /**
     * Screen diagonal in inches.
     */
    public static double getDisplaySize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        double x = dm.widthPixels / (double) dm.xdpi;
        double y = dm.heightPixels / (double) dm.ydpi;
        return Math.sqrt(x * x + y * y);
    }

    public static int getDpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * A postcard cell is as high as it is wide: the width of the grid over the columns.
     */
    public static void setHeightPostcard(ViewGroup parent, View view, int columnNumber) {
        setHeight(view, getCellWidth(parent, columnNumber));
    }

    /**
     * A reel cell holds a vertical video: 16 high for 9 wide.
     */
    public static void setHeightPostcardBig(ViewGroup parent, View view, int columnNumber) {
        setHeight(view, getCellWidth(parent, columnNumber) * 16 / 9);
    }

    private static int getCellWidth(ViewGroup parent, int columnNumber) {
        int width = parent.getMeasuredWidth() > 0 ? parent.getMeasuredWidth()
                : parent.getResources().getDisplayMetrics().widthPixels;
        return width / Math.max(columnNumber, 1);
    }

    private static void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.height = height;
            view.setLayoutParams(params);
        }
    }
}
