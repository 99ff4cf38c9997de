package ru.alnenor.pozdravleniya.app.core.utilities;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard;

/**
 * The favourite changes made since the favourites page was loaded, by postcard unique id, so the
 * page and the postcard lists can show them without reloading.
 */
public class FavoritePostcardsUtil {

    private static final Map<String, Postcard> addedPostcards = new LinkedHashMap<>();
    private static final Set<String> deletedPostcards = new HashSet<>();
    private static final Map<String, String> updatedCustomPostcards = new HashMap<>();
    private static boolean favoritePostcardsPageToBeUpdated = false;

    private FavoritePostcardsUtil() {
    }

    /**
     * Records a postcard saved into favourites; it is no longer counted as deleted, and the
     * favourites page is marked for update.
     */
    public static void addPostcardIntoFavorites(Postcard postcard) {
        if (postcard == null) return;
        String uniqueId = postcard.getUniqueId();
        addedPostcards.put(uniqueId, postcard);
        deletedPostcards.remove(uniqueId);
        favoritePostcardsPageToBeUpdated = true;
    }

    public static boolean isAddedPostcardIntoFavorites(String uniqueId) {
        return addedPostcards.containsKey(uniqueId);
    }

    /**
     * A copy, in the order the postcards were added; changing it leaves the records as they are.
     */
    public static Map<String, Postcard> getAddedPostcardsIntoFavorites() {
        return new LinkedHashMap<>(addedPostcards);
    }

    public static void removePostcardFromAddedFavorites(String uniqueId) {
        addedPostcards.remove(uniqueId);
    }

    public static void setDeletedPostcardFromFavorites(String uniqueId) {
        deletedPostcards.add(uniqueId);
    }

    public static boolean isDeletedPostcardFromFavorites(String uniqueId) {
        return deletedPostcards.contains(uniqueId);
    }

    public static void removePostcardFromDeletedFavorites(String uniqueId) {
        deletedPostcards.remove(uniqueId);
    }

    /**
     * The new media file path of an edited custom postcard, or null when it is unchanged.
     */
    public static String getUpdatedCustomPostcard(String uniqueId) {
        return updatedCustomPostcards.get(uniqueId);
    }

    public static void setFavoritePostcardsPageToBeUpdated(boolean value) {
        favoritePostcardsPageToBeUpdated = value;
    }

    public static boolean favoritePostcardsPageNeedsAnUpdate() {
        return favoritePostcardsPageToBeUpdated;
    }

    /**
     * Forgets every change, when the main activity is destroyed.
     */
    public static void clear() {
        addedPostcards.clear();
        deletedPostcards.clear();
        updatedCustomPostcards.clear();
        favoritePostcardsPageToBeUpdated = false;
    }
}
