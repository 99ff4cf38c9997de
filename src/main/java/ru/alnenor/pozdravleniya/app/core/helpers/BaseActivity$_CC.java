/*
 * Static companion that holds the bodies of BaseActivity's default methods, each taking the
 * implementing instance as its first argument, _this. The bodies mirror the interface: the
 * navigation and UI actions do nothing, and the getters for bottom navigation, navigation callback
 * and state layout return null. The abstract get() has no entry here, because every implementer
 * must write its own.
 */
package ru.alnenor.pozdravleniya.app.core.helpers;

import java.util.List;

import ru.alnenor.pozdravleniya.app.core.models.category.Category;
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard;
import ru.alnenor.pozdravleniya.app.core.services.navigation.BottomNavigationProvider;
import ru.alnenor.pozdravleniya.app.core.services.navigation.NavigationCallback;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.services.subscription.model.SubscriptionsData;

public final /* synthetic */ class BaseActivity$_CC {
    /**
     * Returns null, as the interface default does, so callers of getBottomNav must handle a host
     * that does not override it.
     */
    public static BottomNavigationProvider $default$getBottomNav(BaseActivity _this) {
        return null;
    }

    public static void $default$clearDialog(BaseActivity _this) {
    }

    public static NavigationCallback $default$getNavigationCallBack(BaseActivity _this) {
        return null;
    }

    public static StateLayout $default$getStateLayout(BaseActivity _this) {
        return null;
    }

    public static void $default$goToCategories(BaseActivity _this) {
    }

    /**
     * Parameters follow the interface's goToDetail in order, with _this prepended; only their
     * position links them, since the body ignores all of them.
     */
    public static void $default$goToDetail(BaseActivity _this, List allPostcards, Postcard postcard, String action, String currentPage, Integer parentCurrentPage, Integer parentTotalPages, String parentFullSlug) {
    }

    public static void $default$goToHome(BaseActivity _this) {
    }

    public static void $default$goToHolidays(BaseActivity _this, int value) {
    }

    public static void $default$goToReels(BaseActivity _this, Category category, List categories) {
    }

    public static void $default$goToStickers(BaseActivity _this) {
    }

    public static void $default$goToSubscription(BaseActivity _this, String type, SubscriptionsData subscriptionsData) {
    }

    public static void $default$openSubsNotifyPopup(BaseActivity _this) {
    }

    public static void $default$recreateApp(BaseActivity _this) {
    }

    /**
     * No-op, so BaseDialog.setState has no effect unless the host activity overrides
     * setStateLayout.
     */
    public static void $default$setStateLayout(BaseActivity _this, NetworkState state) {
    }
}
