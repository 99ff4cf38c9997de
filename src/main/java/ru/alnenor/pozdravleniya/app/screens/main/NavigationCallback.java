/*
 * Navigation contract between screens and the host that switches them: screens call these methods
 * to open a destination, passing the data it needs, such as a category, postcard list or
 * subscription data, or to go back via onBackPressed. getBottomNav exposes the shared bottom
 * navigation to callers. Implementations decide how each transition is performed.
 */
package ru.alnenor.pozdravleniya.app.screens.main;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.List;

import ru.alnenor.pozdravleniya.app.common.ui.helpers.BottomNavigationProvider;
import ru.alnenor.pozdravleniya.app.net.models.Category;
import ru.alnenor.pozdravleniya.app.net.models.ForcedPopUpData;
import ru.alnenor.pozdravleniya.app.net.models.MediaFile;
import ru.alnenor.pozdravleniya.app.net.models.Postcard;
import ru.alnenor.pozdravleniya.app.net.models.subscriptions.SubscriptionsData;

public interface NavigationCallback {
    void goToHome();

    void goToHolidays(int holidayId);

    void goToCategories();

    void goToAnniversaryCategories();

    void goToAdsFaq();

    void goToNamesCategories(Category category);

    void goToStickers();

    void goToStickerDetail(String packageId);

    void onBackPressed();

    void goToRules(String title);

    void goToCategoryPostcardList(Category category);

    void goToComplaintView(String postcardId);

    /**
     * Opens the detail screen on current within postcards; fullScreen and inverseAnim are boxed
     * Integers, so callers can pass null.
     */
    void goToDetail(List<Postcard> postcards, Postcard current, String sourceScreen, String sourceId, Integer fullScreen, Integer inverseAnim, String type);

    void goToSubscription(String source, SubscriptionsData subscriptionsData);

    void goToShareFragment(Uri uri, MediaFile preview, String packageName, File output, String packageId);

    void goToSettings();

    void goToFavorite();

    void goToForcedView(ForcedPopUpData data);

    BottomNavigationProvider getBottomNav();

    void goToLanguage();

    void goToAuthor(String id);

    void goToSubcategories(List<Category> categories, String name);

    /**
     * Same arguments as goToDetail plus the calling Fragment as source.
     */
    void goToDetailWithInterst(Fragment source, List<Postcard> postcards, Postcard current, String sourceScreen, String sourceId, Integer fullScreen, Integer inverseAnim, String type);
}
