/*
 * Tells which screen or dialog is showing by comparing the names that MainConfigs records for the
 * current fragment and dialog against fixed strings. Each check first rules out a null name, so
 * every method returns false while nothing is recorded.
 */
package ru.alnenor.pozdravleniya.app.util;

import ru.alnenor.pozdravleniya.app.MainConfigs;

public class PageUtil {
    private PageUtil() {
    }

    public static boolean isPostcardDetailPage() {
        // The match is exact, so a renamed or moved fragment class stops matching unless this
        // string is changed with it.
        return MainConfigs.getCurrentFragment() != null
                && MainConfigs.getCurrentFragment().equals("ru.alnenor.pozdravleniya.app.screens.detail.PostcardDetailsFragment");
    }

    public static boolean isCategoriesPage() {
        return MainConfigs.getCurrentFragment() != null
                && MainConfigs.getCurrentFragment().equals("ru.alnenor.pozdravleniya.app.screens.categories.CategoriesMenuFragment");
    }


    public static boolean isSubcategoriesPage() {
        return MainConfigs.getCurrentFragment() != null
                && MainConfigs.getCurrentFragment().equals("ru.alnenor.pozdravleniya.app.screens.subcategories.SubcategoryListFragment");
    }

    public static boolean isCategoryPostcardsListFragment() {
        return MainConfigs.getCurrentFragment() != null
                && MainConfigs.getCurrentFragment().equals("ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment");
    }

    public static boolean isHomeFragment() {
        return MainConfigs.getCurrentFragment() != null
                && MainConfigs.getCurrentFragment().equals("ru.alnenor.pozdravleniya.app.screens.home.HomeFragment");
    }

    /**
     * True for the full share dialog's class name or for the "smallShareDialog" tag, so it is true
     * whenever isSmallShareDialogOpened is.
     */
    public static boolean isShareDialogOpened() {
        return MainConfigs.getCurrentDialog() != null &&
                (MainConfigs.getCurrentDialog().equals("ru.alnenor.pozdravleniya.app.screens.shareDialog.ShareDialog")
                        || MainConfigs.getCurrentDialog().equals("smallShareDialog"));
    }

    public static boolean isSmallShareDialogOpened() {
        return MainConfigs.getCurrentDialog() != null &&
                MainConfigs.getCurrentDialog().equals("smallShareDialog");
    }

    /**
     * The expected name has ".detail" after the class name, so it matches only if the recorded
     * name carries that suffix.
     */
    public static boolean isStickersPackFragment() {
        return MainConfigs.getCurrentFragment() != null
                && MainConfigs.getCurrentFragment().equals("ru.alnenor.pozdravleniya.app.screens.stickers.StickersFragment.detail");
    }
}
