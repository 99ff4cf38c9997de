/*
 * Lists what a postcard details screen must expose to its controller: network state, gif loading
 * and its progress, the share button, navigation, and access to the hosting activity, fragment and
 * postcard.
 */
package ru.alnenor.pozdravleniya.app.core.ui;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import ru.alnenor.pozdravleniya.app.core.helpers.BaseActivity;
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard;
import ru.alnenor.pozdravleniya.app.core.services.navigation.NavigationCallback;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;

public interface PostcardDetailsView {

    void setState(NetworkState state);

    void hideNotFound();

    void loadGif(String src, String path);

    void hideGifProgress();

    void enableShareButton(boolean enable);

    NavigationCallback getRouter();

    Postcard getPostcard();

    Activity getActivity();

    boolean needToShareTxt();

    BaseActivity getBaseActivity();

    /**
     * Gives the page action that led to this screen.
     */
    String getPrevPageAction();

    Fragment getFragment();
}
