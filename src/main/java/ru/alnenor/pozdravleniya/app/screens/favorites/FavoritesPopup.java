/*
 * Shows the favorites dialog through a single lazily created instance.
 */
package ru.alnenor.pozdravleniya.app.screens.favorites;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

public final class FavoritesPopup {

    private static FavoritesPopup favoritesPopup;

    public static FavoritesPopup with() {
        // The second check inside the lock stops two threads from both creating an instance.
        if (favoritesPopup == null) {
            synchronized (FavoritesPopup.class) {
                if (favoritesPopup == null) {
                    favoritesPopup = new FavoritesPopup();
                }
            }
        }
        return favoritesPopup;
    }

    public void open(Activity context) {
        if (context == null || context.isFinishing()) {
            return;
        }

        // The Activity must be a FragmentActivity, or the cast throws. Each call adds another
        // dialog, because the tag is not checked. Allowing state loss means the dialog may vanish
        // if state was already saved.
        FragmentTransaction tr = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        tr.add(FavoritesDialogManager.create(), "FAVORITES");
        tr.commitAllowingStateLoss();
    }

}
