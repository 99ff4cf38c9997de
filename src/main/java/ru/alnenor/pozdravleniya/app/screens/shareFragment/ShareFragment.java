/*
 * Shows a postcard image with a grid of share targets and a native ad panel. newInstance packs the
 * file name, type and URI into arguments, and onAttach unpacks them into fields.
 * initViewComponents then attaches the presenter, hides navigation, loads the image, builds the
 * share grid from those fields and asks the presenter for an ad. The presenter answers through
 * ShareView, either filling the ad views or showing the empty-ad message. wasOpen is set in onStop
 * and read in onResume, so the screen closes after being stopped and resumed when remote config
 * allows.
 */
package ru.alnenor.pozdravleniya.app.screens.shareFragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

import javax.inject.Inject;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment;
import ru.alnenor.pozdravleniya.app.screens.home.items.AdsItem;
import ru.alnenor.pozdravleniya.app.screens.share.ShareItem;
import ru.alnenor.pozdravleniya.app.screens.share.ShareItemAdapter;
import ru.alnenor.pozdravleniya.app.screens.shareFragment.mvp.SharePresenter;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.NativeAdUtil;
import ru.alnenor.pozdravleniya.app.services.share.ShareService;
import ru.alnenor.pozdravleniya.app.services.share.helpers.GetShareElementsHelper;
import ru.alnenor.pozdravleniya.app.util.ImageLoader;
import ru.alnenor.pozdravleniya.app.util.TranslatesUtil;

public class ShareFragment extends BaseFragment implements ShareView {

    @BindView(R.id.social_share)
    RecyclerView recyclerView;
    @BindView(R.id.postcard_image)
    ImageView imageView;
    @BindView(R.id.close_layout)
    FrameLayout close;
    @BindView(R.id.google_share_native_ads)
    UnifiedNativeAdView googleAdView;
    @BindView(R.id.google_ad_action)
    TextView googleAction;
    @BindView(R.id.native_icon)
    ImageView googleIcon;
    @BindView(R.id.native_title)
    TextView googleTitle;
    @BindView(R.id.native_desc)
    TextView googleDesc;
    @BindView(R.id.google_ad_media)
    MediaView googleAdMedia;
    @BindView(R.id.text_empty_ad)
    TextView txtEmptyAd;
    @BindView(R.id.no_ad)
    LinearLayout noAd;
    @BindView(R.id.linearLayout)
    LinearLayout callToAction;

    @Inject
    SharePresenter presenter;
    @Inject
    ShareService shareService;
    @Inject
    AdService adService;
    @Inject
    GetShareElementsHelper helperElements;
    @Inject
    ImageLoader imageLoader;

    /**
     * Filled from the arguments in onAttach; initViewComponents calls toString on fileUri, so a
     * URI argument is required.
     */
    private Uri fileUri;
    private String fileType;

    private String fileName;

    private static final String POSTCARD_FILE_NAME_KEY = "postcardFileNameKey";
    private static final String POSTCARD_URI_KEY = "postcardUriKey";
    private static final String POSTCARD_FILE_TYPE_KEY = "postcardFileTypeKey";

    /**
     * Set by onStop and read by onResume to tell a return to the screen from its first display.
     */
    private boolean wasOpen = false;

    public static ShareFragment newInstance(Uri uri, String fileName, String fileType) {
        ShareFragment fragment = new ShareFragment();

        if (!fragment.isAdded()) {
            Bundle args = new Bundle();

            args.putString(POSTCARD_FILE_NAME_KEY, fileName);
            args.putString(POSTCARD_FILE_TYPE_KEY, fileType);
            args.putParcelable(POSTCARD_URI_KEY, uri);

            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Arguments are read here because the framework recreates fragments through the empty
        // constructor and restores only the saved arguments.
        if (getArguments() != null) {
            fileName = getArguments().getString(POSTCARD_FILE_NAME_KEY);
            fileUri = getArguments().getParcelable(POSTCARD_URI_KEY);
            fileType = getArguments().getString(POSTCARD_FILE_TYPE_KEY);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_share;
    }

    @Override
    protected void initViewComponents() {
        // Attach comes first, so the presenter holds this view before the ad subscription and
        // refresh below start.
        presenter.attach(this);
        shareService.iterateSentPostcards();

        router.showNavigationView(false);

        presenter.subscribeOnLoadNativeAd();

        imageLoader.loadImage(imageView, "", fileUri.toString(), null);
        // Closing goes back through the router rather than finishing the activity.
        close.setOnClickListener(v -> router.goBack());
        initRecyclerView();
        presenter.refreshAd();
    }

    @Override
    public void setupGoogleAdView(AdsItem item) {
        // googleAdView is null once the view binding has been unbound, so a late ad callback exits
        // here.
        if (googleAdView == null) {
            return;
        }
        // Ads of any other type are ignored, and the ad view is left as it was.
        if (item.getData() instanceof UnifiedNativeAd) {
            UnifiedNativeAd nativeAd = (UnifiedNativeAd) item.getData();
            googleAdView.setVisibility(View.VISIBLE);
            // The media, body and call-to-action views are registered before setNativeAd at the
            // end, so the ad is bound to views that are already in place.
            googleAdView.setMediaView(googleAdMedia);
            googleAdView.setBodyView(googleDesc);
            googleTitle.setText(nativeAd.getHeadline());
            // The icon is optional; a missing icon clears the image instead of keeping an earlier
            // one.
            googleIcon.setImageDrawable(nativeAd.getIcon() != null ? nativeAd.getIcon().getDrawable() : null);
            googleAction.setText(nativeAd.getCallToAction());
            googleAdView.setCallToActionView(callToAction);
            // A missing body hides the description with INVISIBLE, which still keeps its space in
            // the layout.
            if (nativeAd.getBody() == null) {
                googleAdView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                googleAdView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) googleAdView.getBodyView()).setText(nativeAd.getBody());
            }
            googleAdView.setNativeAd(nativeAd);
        }
    }

    private void initRecyclerView() {
        // If the activity, file type or URI is missing, this does nothing and the grid stays
        // empty.
        if (getActivity() != null && fileType != null
                && fileUri != null) {
            // One share intent, built from the URI and file type, is handed to the adapter for
            // every target.
            Intent intent = shareService.initSharePostcardIntent(fileUri, fileType);
            List<ShareItem> shareElements = shareService.getShareElements(true);
            // Five targets per row, so for example 12 targets fill three rows, with two in the
            // last.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
            ShareItemAdapter adapter = new ShareItemAdapter(getActivity(), shareService, intent, shareElements,
                    fileName, frcService);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    protected SharePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showDataLayout() {
        // Shows the base class's root layout only if it exists.
        if (fragmentLayout != null) {
            fragmentLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first onResume sees wasOpen false. After onStop sets it, the next resume closes the
        // screen, but only if the "close_share_view" remote-config action is allowed; otherwise
        // the flag stays set.
        if (wasOpen && frcService.allowAction("close_share_view")) {
            router.goBack();
            // Cleared so a later resume does not go back a second time.
            wasOpen = false;
        }
    }

    @Override
    public void showNoAd() {
        if (txtEmptyAd != null && noAd != null) {
            // The message text is looked up by key through TranslatesUtil, not from Android string
            // resources.
            txtEmptyAd.setText(TranslatesUtil.translate("empty_native_ad", getContext()));
            noAd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String getFullSlug() {
        return "share";
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "openShareFragment";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the presenter's timer and clears the static native-ad subscriptions so they do not
        // outlive the view.
        presenter.destroyTimer();
        NativeAdUtil.clearCompositeDisposable();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Marks that the screen left the foreground, which onResume checks.
        wasOpen = true;
    }
}
