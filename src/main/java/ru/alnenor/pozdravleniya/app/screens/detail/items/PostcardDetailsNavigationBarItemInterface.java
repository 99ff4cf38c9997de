/*
 * Declares the handlers an implementer supplies: a NetworkState setter, showing and hiding the
 * favorite snackbar, and the back, thanks and complaint clicks.
 */
package ru.alnenor.pozdravleniya.app.screens.detail.items;

import ru.alnenor.pozdravleniya.app.services.network.helpers.NetworkState;

public interface PostcardDetailsNavigationBarItemInterface {

    void setState(NetworkState state);

    void showFavoriteSnackBar();

    void hideFavoriteSnackBar();

    void onClickBackButton();

    void onClickMenuItemThanks();

    void onClickMenuItemComplaint();

}
