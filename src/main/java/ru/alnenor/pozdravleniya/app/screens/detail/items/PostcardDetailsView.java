/*
 * Declares what an implementer must offer for showing one postcard: an ExoPlayer with video setup
 * from a Uri, GIF loading and hiding its progress, share controls, a not-found view and ad setup.
 * It also gives access to its Activity, Fragment, router, NetworkState setter and current
 * Postcard.
 */
package ru.alnenor.pozdravleniya.app.screens.detail.items;

import android.app.Activity;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.ExoPlayer;

import ru.alnenor.pozdravleniya.app.net.models.Postcard;
import ru.alnenor.pozdravleniya.app.screens.main.NavigationCallback;
import ru.alnenor.pozdravleniya.app.services.network.helpers.NetworkState;

public interface PostcardDetailsView {

    String getPrevPageAction();

    ExoPlayer getExoPlayer();

    void enableShareButton(boolean b);

    boolean needToShareTxt();

    void setupVideo(Uri uri, String transitionName);

    void loadGif(String url, String transitionName);

    void hideGifProgress();

    void hideNotFound();

    void manageInterstitialAd(String key);

    void setupInStream();

    void setupBannerAd(int key);

    Activity getActivity();

    Fragment getFragment();

    void setState(NetworkState state);

    NavigationCallback getRouter();

    Postcard getPostcard();
}
