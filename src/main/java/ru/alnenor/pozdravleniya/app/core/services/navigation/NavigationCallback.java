/*
 * Declares the navigation actions a host screen offers: opening the main sections, detail pages,
 * settings and other screens, plus access to its BottomNavigationProvider.
 */
package ru.alnenor.pozdravleniya.app.core.services.navigation;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import ru.alnenor.pozdravleniya.app.core.models.ForcedPopUpData;
import ru.alnenor.pozdravleniya.app.core.models.category.Category;
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard;

public interface NavigationCallback {
    /**
     * Gives callers the shared bottom bar so they can change its checked items or visibility.
     */
    BottomNavigationProvider getBottomNav();

    /**
     * Only selectedPostcard is required to be non-null; the tracking banner, category id, page id
     * and category name may be null.
     */
    void goToDetail(List<Postcard> postcards, @NonNull Postcard selectedPostcard, String source,
                    @Nullable String trackingBanner, @Nullable Integer categoryId, @Nullable Integer pageId,
                    @Nullable String category_name);

    void goToHome();

    /**
     * BottomNavigationProvider's holidays item calls goToHolidays with index 0 on its activity.
     */
    void goToHolidays(int index);

    void goToCategories();

    void goToSettings();

    void goToRules(@NonNull String url);

    void goToLanguage();

    void goToCategoryPostcardList(@NonNull Category category);

    void goToSubcategories(@NonNull List<Category> categories, String category_name);

    void goToComplaintView(@NonNull String postcardId);

    void goToAuthor(@NonNull String userId);

    void goToFavorite();

    void goToAdsFaq();

    void goToNamesCategories(@NonNull Category category);

    void goToStickers();

    void goToStickerDetail(String stickerId);

    void onBackPressed();

    void goToForcedView(@NonNull ForcedPopUpData data);

    void goToAnniversaryCategories();

    void goToCustomPostcardDetail(Intent intent);
}
