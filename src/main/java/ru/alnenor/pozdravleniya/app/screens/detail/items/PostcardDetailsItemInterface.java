/*
 * Declares the operations an implementing host must provide: its prevPageAction and action
 * strings, a FragmentActivity and Fragment, a StateLayout plus a NetworkState setter, the full
 * Postcard list and a NavigationCallback router. It also declares hooks for banner and
 * interstitial ads, the next button, author navigation and a postcard callback.
 */
package ru.alnenor.pozdravleniya.app.screens.detail.items;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import ru.alnenor.pozdravleniya.app.net.models.Postcard;
import ru.alnenor.pozdravleniya.app.screens.main.NavigationCallback;
import ru.alnenor.pozdravleniya.app.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.util.ui.StateLayout;

public interface PostcardDetailsItemInterface {

    String getPrevPageAction();

    String getAction();

    FragmentActivity getActivity();

    void postcardCallback(Postcard postcard, String action, String prevPageAction);

    void setupBannerAd(int key);

    void onPressedNextButton(Postcard postcard);

    void manageInterstitialAd(String key);

    void goToAuthorFromViewHolder(String authorId);

    StateLayout getState();

    Fragment getFragment();

    void setState(NetworkState state);

    List<Postcard> getAllPostcards();

    NavigationCallback getRouter();
}
