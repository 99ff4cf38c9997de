/*
 * Answers which screen or dialog is showing by comparing the names MainConfigs reports for the
 * current fragment, dialog and root against fixed strings. Each check reads MainConfigs again on
 * every call, so results follow those values as soon as they change. Some keys are fully qualified
 * class names and others are short tags such as "editor" or "reels", so a renamed class stops
 * matching without any error.
 */
package ru.alnenor.pozdravleniya.app.core.utilities;

import ru.alnenor.pozdravleniya.app.core.MainConfigs;

@SuppressWarnings({"SameReturnValue", "BooleanMethodIsAlwaysInverted"})
public class PageUtil {
    private PageUtil() {
    }

    public static boolean isAuthorPage() {
        // The null check comes first so that a missing fragment name yields false instead of a
        // NullPointerException from equals.
        return MainConfigs.getCurrentFragment() != null
                && MainConfigs.getCurrentFragment().equals("ru.alnenor.pozdravleniya.app.screens.author.AuthorFragment");
    }

    public static boolean isCustomOOKInterstitialOpened() {
        return MainConfigs.getCurrentDialog() != null && MainConfigs.getCurrentDialog().equals("ru.alnenor.pozdravleniya.app.core.services.interstitial.InterstitialDialog");

    }

    public static boolean isEditorPage() {
        return MainConfigs.getCurrentFragment() != null
                && MainConfigs.getCurrentFragment().equals("editor");
    }

    public static boolean isEditorTutorialOpened() {
        return MainConfigs.getCurrentDialog() != null
                && MainConfigs.getCurrentDialog().equals("ru.alnenor.pozdravleniya.app.screens.postcard_editor_tutorial.PostcardPageTutorial");

    }

    public static boolean isFavoritePage() {
        // True when either the root or the current fragment is "my_postcards", so either value
        // alone is enough.
        return (MainConfigs.getCurrentRoot() != null
                && MainConfigs.getCurrentRoot().equals("my_postcards"))
                || (MainConfigs.getCurrentFragment() != null
                && MainConfigs.getCurrentFragment().equals("my_postcards"));
    }

    public static boolean isHomePage() {
        return MainConfigs.getCurrentFragment() != null
                && MainConfigs.getCurrentFragment().equals("ru.alnenor.pozdravleniya.app.screens.home.HomeFragment");
    }

    public static boolean isPostcardDetailPage() {
        return MainConfigs.getCurrentFragment() != null
                && MainConfigs.getCurrentFragment().equals("ru.alnenor.pozdravleniya.app.screens.detail.PostcardDetailsFragment");
    }

    public static boolean isReelsPage() {
        return MainConfigs.getCurrentFragment() != null && MainConfigs.getCurrentFragment().equals("reels");
    }

    public static boolean isStickersPackFragment() {
        // The expected key is the class name with ".detail" appended, so a plain StickersFragment
        // key does not match here.
        return MainConfigs.getCurrentFragment() != null
                && MainConfigs.getCurrentFragment().equals("ru.alnenor.pozdravleniya.app.screens.stickers.StickersFragment.detail");
    }
}
