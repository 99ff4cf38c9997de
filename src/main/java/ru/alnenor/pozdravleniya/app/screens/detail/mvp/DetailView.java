/*
 * Contract that the detail screen's presenter drives on the view. It covers previous/next
 * navigation buttons, banner and interstitial ads, the progress shown while a GIF loads, video and
 * GIF playback, sharing a downloaded file or a text postcard, the favorite button state, and the
 * list of similar postcards with its loader and paging data. It also exposes the hosting Fragment
 * and the adapter to the presenter.
 */
package ru.alnenor.pozdravleniya.app.screens.detail.mvp;

import android.net.Uri;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.List;

import ru.alnenor.pozdravleniya.app.common.ui.BaseView;
import ru.alnenor.pozdravleniya.app.common.ui.postcards.PostcardsAdapter;
import ru.alnenor.pozdravleniya.app.net.models.Postcard;
import ru.alnenor.pozdravleniya.app.services.network.helpers.NetworkState;

public interface DetailView extends BaseView {

    void showPrevButton();

    void hidePrevButton();

    void showNextButton();

    void initBannerAd(int containerId);

    void manageInterstitialAd(String fragmentName);

    void hideNextButton();

    void showGifProgress();

    void hideGifProgress();

    void showSharePostcard(File file);

    Postcard getPostcard();

    void setAuthorData ();

    void enableShareButton(boolean enable);

    void showShareTextPostcard();

    Fragment getFragment();

    void setFavoritesChecked(boolean check);

    void setFavoritesVisibility(int visibility);

    void setSendBtn();

    void setBlurredThumbIntoBigPostcard();

    void showFragmentLayout();
    
    PostcardsAdapter getPostcardsAdapter();

    String getPrevPageAction();

    /**
     * Receives one page of postcards together with the page number, page size and total count, so
     * the view can handle paging.
     */
    void setPostcards(List<Postcard> postcards, int page, int pageLimit, int total);

    void setupInStream();

    void openComplaintView(String postcardId);

    void onParentPostcardsSuccessfullyLoaded(List<Postcard> postcards);

    void postcardCallback(Postcard postcard, String listName, String url);

    void showSnackBar();

    void hideSnackBar();

    void setupVideo(Uri uri, String title);

    void loadGif(String urlOrPath, String title);

    /**
     * Reports the favorite button flag that the presenter sets through setFavoriteBtnClicked.
     */
    boolean isFavoriteBtnClicked();

    boolean needToShareTxt();

    void setFavoriteBtnClicked(boolean isClicked);

    void setFavoriteBtnChecked();

    void hideBannerAdView();
    
    /**
     * Redeclared from BaseView so the detail screen's network state can be shown here.
     */
    @Override
    void setState(NetworkState networkState);

    ProgressBar getPostcardsLoader();

    void hideNotFound();
}
