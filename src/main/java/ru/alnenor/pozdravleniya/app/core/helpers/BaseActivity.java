/*
 * Contract that a host activity offers to its screens and dialogs: navigation targets, dialog
 * clearing, app recreation, a subscription popup, and access to the state layout, navigation
 * callback and bottom navigation. Every member except get() has a default that does nothing or
 * returns null, so an implementer overrides only what it supports.
 */
package ru.alnenor.pozdravleniya.app.core.helpers;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import ru.alnenor.pozdravleniya.app.core.models.category.Category;
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard;
import ru.alnenor.pozdravleniya.app.core.services.navigation.BottomNavigationProvider;
import ru.alnenor.pozdravleniya.app.core.services.navigation.NavigationCallback;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.services.subscription.model.SubscriptionsData;

public interface BaseActivity {

    default void goToHome() {

    }

    default void goToCategories() {

    }

    default void goToReels(Category category, List<Category> categories) {

    }

    default void goToDetail(List<Postcard> postcardList, Postcard postcard, String slug, String screen, Integer currentPage, Integer postsTotal, String nameCategory) {

    }

    default void goToHolidays(int holidayId) {

    }

    default void goToStickers() {

    }

    default void recreateApp() {

    }

    default void clearDialog() {

    }

    default void goToSubscription(String from, SubscriptionsData subscriptionsData) {

    }

    default void openSubsNotifyPopup() {

    }

    /**
     * Defaults to null; callers must null-check the result before using the layout.
     */
    default StateLayout getStateLayout() {
        return null;
    }

    /**
     * BaseDialog.setState forwards network states here, and by default they are dropped.
     */
    default void setStateLayout(NetworkState state) {

    }

    default NavigationCallback getNavigationCallBack(){
        return null;
    }

    default BottomNavigationProvider getBottomNav() {
        return null;
    }

    /**
     * The only abstract member; it gives dialogs the real FragmentActivity, which BaseDialog
     * passes to the snackbar setup.
     */
    FragmentActivity get();
}
