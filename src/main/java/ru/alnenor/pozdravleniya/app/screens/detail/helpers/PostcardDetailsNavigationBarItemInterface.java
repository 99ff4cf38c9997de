/*
 * Events that the detail navigation bar sends to its host: back, menu choices, and showing or
 * hiding the favorite snackbar.
 */
package ru.alnenor.pozdravleniya.app.screens.detail.helpers;

public interface PostcardDetailsNavigationBarItemInterface {
    void onClickBackButton();
    void onClickMenuItemComplaint();
    void onClickMenuItemThanks();
    void showFavoriteSnackBar();
    void hideFavoriteSnackBar();
}
