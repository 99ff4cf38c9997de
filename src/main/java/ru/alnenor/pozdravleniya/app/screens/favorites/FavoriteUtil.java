/*
 * Keeps process-wide static state about favorites: a set of postcard ids, stored as map keys, that
 * were removed from favorites, and a flag telling whether the favorites page should refresh.
 * Callers mark, check and unmark ids one at a time. clearFavouritesHashMap forgets all ids and
 * raises the refresh flag.
 */
package ru.alnenor.pozdravleniya.app.screens.favorites;

import java.util.HashMap;
import java.util.Map;

public class FavoriteUtil {

    private static final Map<Integer, Boolean> deletedPostcardsFromFavorites = new HashMap<Integer, Boolean>();

    private static boolean favoritePostcardsPageNeedsAnUpdate = false;

    private FavoriteUtil(){}

    public static boolean favoritePostcardsPageNeedsAnUpdate() {
        return favoritePostcardsPageNeedsAnUpdate;
    }

    public static void setFavoritePostcardsPageToBeUpdated(boolean val) {
        favoritePostcardsPageNeedsAnUpdate = val;
    }

    public static boolean isDeletedPostcardFromFavorites(Integer postcardId) {
        // Only key presence counts, and every stored value is true, so an id that was never
        // marked, or was removed, gives false.
        return deletedPostcardsFromFavorites.get(postcardId) != null;
    }

    public static void setDeletedPostcardFromFavorites(Integer postcardId) {
        deletedPostcardsFromFavorites.put(postcardId, true);
    }

    public static void removePostcardFromDeletedFavorites(Integer postcardId) {
        deletedPostcardsFromFavorites.remove(postcardId);
    }

    /**
     * Clears the deleted favorites map and marks the favorites page for update.
     */
    public static void clearFavouritesHashMap() {
        deletedPostcardsFromFavorites.clear();
        setFavoritePostcardsPageToBeUpdated(true);
    }
}
