/*
 * Shows the share screen for a postcard. The caller's URI, media file, file type, image file and
 * text travel through fragment arguments and are read back in onAttach. They then drive the
 * preview image, a five-column grid of share targets and a native ad slot. initViewComponents runs
 * the setup in a fixed order: attach the presenter, call shareService.iterateSentPostcards, load
 * the preview, build the grid, refresh the ad, apply translations, then make the first ad attempt.
 * onDestroyView stops the presenter's timer and clears NativeTeaserAdUtil's static disposables.
 */
package ru.alnenor.pozdravleniya.app.screens.sharedialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.common.ui.BaseDialog;
import ru.alnenor.pozdravleniya.app.net.models.MediaFile;
import ru.alnenor.pozdravleniya.app.screens.sharedialog.mvp.SharePresenter;
import ru.alnenor.pozdravleniya.app.screens.sharepermission.ShareItem;
import ru.alnenor.pozdravleniya.app.screens.sharepermission.ShareItemAdapter;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.NativeTeaserAdUtil;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.share.ShareService;
import ru.alnenor.pozdravleniya.app.services.share.ShareType;
import ru.alnenor.pozdravleniya.app.services.share.helpers.GetShareElementsHelper;
import ru.alnenor.pozdravleniya.app.util.BaseRecyclerScrollListener;
import ru.alnenor.pozdravleniya.app.util.ImageLoader;
import ru.alnenor.pozdravleniya.app.util.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.util.ui.DialogUtil;

public class ShareDialog extends BaseDialog implements ShareView {

    @Inject
    SharePresenter presenter;

    public static final String TAG = "ShareDialog";
    /**
     * These bundle keys pair newInstance with onAttach. Renaming one on only one side leaves the
     * matching field null.
     */
    private static final String POSTCARD_URI_KEY = "postcardUriKey";
    private static final String POSTCARD_FILE_TYPE_KEY = "postcardFileTypeKey";
    private static final String POSTCARD_MEDIA_FILE_KEY = "postcardMediaFileKey";
    private static final String POSTCARD_TEXT = "postcardText";
    private static final String IMG_FILE_KEY = "imgFileKey";

    private Uri fileUri;
    private String fileType;
    private String text;
    private File imageFile;
    private MediaFile mediaFile;

    @Inject
    ShareService shareService;

    @BindView(R.id.social_share)
    RecyclerView recyclerView;

    @Inject
    AdService adService;

    @BindView(R.id.postcard_image)
    ImageView imageView;

    @BindView(R.id.close_layout)
    FrameLayout close;

    @Inject
    GetShareElementsHelper helperElements;

    @Inject
    ImageLoader imageLoader;

    @BindView(R.id.text_empty_ad)
    TextView txtEmptyAd;

    @BindView(R.id.no_ad)
    LinearLayout noAd;

    @BindView(R.id.ad_view)
    FrameLayout adView;

    @Inject
    RemoteConfigService frcService;

    /**
     * A just-constructed dialog is never added, so the arguments are always set. The URI and media
     * file are stored as Parcelables and the image file as a Serializable.
     */
    public static ShareDialog newInstance(Uri uri, MediaFile mediaFile, String postcardFileType, File imgFile, String txt){
        ShareDialog dialog = new ShareDialog();
        if(!dialog.isAdded()){
            Bundle args = new Bundle();
            args.putParcelable(POSTCARD_MEDIA_FILE_KEY, mediaFile);
            args.putString(POSTCARD_FILE_TYPE_KEY, postcardFileType);
            args.putString(POSTCARD_TEXT, txt);
            args.putParcelable(POSTCARD_URI_KEY, uri);
            args.putSerializable(IMG_FILE_KEY, imgFile);
            dialog.setArguments(args);
        }
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        // Without arguments every field stays null. loadImage and initRecyclerView expect
        // mediaFile and fileUri to be set.
        if(args != null){
            fileUri = args.getParcelable(ShareDialog.POSTCARD_URI_KEY);
            fileType = args.getString(ShareDialog.POSTCARD_FILE_TYPE_KEY);
            text = args.getString(ShareDialog.POSTCARD_TEXT);
            mediaFile = args.getParcelable(ShareDialog.POSTCARD_MEDIA_FILE_KEY);
            imageFile = (File) args.getSerializable(ShareDialog.IMG_FILE_KEY);
        }
    }

    @Override
    protected SharePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_share;
    }

    @Override
    protected void setTranslates() {
        // The field is null while views are unbound, which turns this call into a no-op at that
        // point.
        if(txtEmptyAd != null) {
            txtEmptyAd.setText(TranslatesUtil.translate("empty_native_ad", getContext()));
        }
    }

    /**
     * For media without video controls, the preview is loaded from the saved image file. Otherwise
     * the presenter turns fileUri and mediaFile into a URI, and its string form is loaded instead.
     */
    private void loadImage(){
        if(!mediaFile.needToShowVideoControlsCore()) {
            imageLoader.loadImage(imageView, imageFile, null);
        }else{
            String videoUri = presenter.getUriFile(fileUri, mediaFile).toString();
            imageLoader.loadImage(imageView, videoUri, null);
        }
    }

    @Override
    protected void initViewComponents() {
        DialogUtil.setDialogParams(getDialog(), true);
        // The presenter is attached before refreshAd is called. initBannerAd(0) at the end makes
        // the first ad attempt with try number zero.
        presenter.attach(this);
        shareService.iterateSentPostcards();
        loadImage();
        // dismissAllowingStateLoss lets the close button work even after the host's state has been
        // saved, where a plain dismiss would throw.
        close.setOnClickListener(view-> dismissAllowingStateLoss());
        initRecyclerView();
        presenter.refreshAd();
        setTranslates();
        initBannerAd(0);
    }

    /**
     * The no-ad placeholder is visible exactly when adService reports that no native banner is
     * needed for this try number. The native ad is still requested into adView in both cases.
     */
    public void setupAdView(int tryNr) {
        showNoAd(!adService.needToShowNativeBanner(tryNr));
        adService.showNativeAdOnShare(adView, getActivity(), tryNr);
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "openShareDialog";
    }

    private void initRecyclerView(){
        // When the dialog has no activity, the grid is left without adapter or layout manager.
        if(getActivity() != null){
            Intent shareIntent = shareService.initSharePostcardIntent(fileUri, fileType, mediaFile, text);

            List<ShareItem> list;
            // Only the exact type "sharedTextPostcard" gets the text-postcard targets. A null or
            // any other type falls back to SHARE_POSTCARD_WITH_FRAGMENT.
            if(fileType != null && fileType.equals("sharedTextPostcard")){
                list = shareService.getShareElements(ShareType.TEXT_POSTCARD);
            }else{
                list = shareService.getShareElements(ShareType.SHARE_POSTCARD_WITH_FRAGMENT);
            }

            recyclerView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
            // Five targets per row, so twelve items, for example, fill rows of five, five and two.
            recyclerView.setLayoutManager((new GridLayoutManager(getContext(), 5)));
            // The adapter receives the intent prepared above and the log field set through
            // BaseDialog's injection, so every target shares one intent.
            recyclerView.setAdapter(new ShareItemAdapter(getActivity(), shareService, shareIntent, list, mediaFile, log));
            recyclerView.addOnScrollListener(new BaseRecyclerScrollListener(getMainActivity()));
        }
    }

    @Override
    protected int getThemeId() {
        return R.style.AppTheme;
    }

    @Override
    public void showNoAd(boolean showNoAD) {
        // The placeholder is null when views are unbound, and the visibility change is then
        // skipped.
        if(noAd != null) {
            noAd.setVisibility(showNoAD ? View.VISIBLE : View.GONE);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleanup runs after the view hierarchy is torn down. The disposable clearing is static
        // and affects every user of NativeTeaserAdUtil.
        presenter.destroyTimer();
        NativeTeaserAdUtil.clearCompositeDisposable();
    }

    @Override
    public void initBannerAd(int tryNr) {
        setupAdView(tryNr);
    }
}
