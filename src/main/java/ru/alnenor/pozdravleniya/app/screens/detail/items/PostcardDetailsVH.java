/*
 * Shows one postcard on the detail screen and handles the actions around it. The first bind wires
 * the click listeners, lays out the buttons, shows a blurred thumbnail and a progress bar, and
 * then asks the presenter to load the media. The presenter reports back through the
 * PostcardDetailsView methods, such as loadGif, setState and enableShareButton. The current
 * postcard's position indexes the fragment's list from itemInterface to find its neighbours. Arrow
 * taps post a delayed navigation on a main-thread handler, with one pending at a time, and
 * onDestroyView must run to cancel it. Edit taps resolve the stored media path and then open the
 * image editor, possibly after an interstitial, or open a tutorial dialog.
 */
package ru.alnenor.pozdravleniya.app.screens.detail.items;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus;

import java.io.File;
import java.util.List;

import ru.alnenor.app.databinding.DetailsPostcardVhBinding;
import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseActivity;
import ru.alnenor.pozdravleniya.app.core.helpers.StateLayout;
import ru.alnenor.pozdravleniya.app.core.models.postcard.MediaFile;
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.InterstitialAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.InterstitialAdServiceImpl;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.utils.AdActionType;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.imageeditordynamicservice.ImageEditorDynamicFeatureService;
import ru.alnenor.pozdravleniya.app.core.services.navigation.NavigationCallback;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.services.network.utils.State;
import ru.alnenor.pozdravleniya.app.core.services.preferences.EditorPreferences;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.SubsPreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.ui.BaseViewHolder;
import ru.alnenor.pozdravleniya.app.core.ui.PostcardDetailsView;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.UiUtil;
import ru.alnenor.pozdravleniya.app.screens.detail.PostcardDetailsFragment;
import ru.alnenor.pozdravleniya.app.screens.detail.helpers.EditorCallBack;
import ru.alnenor.pozdravleniya.app.screens.detail.helpers.PostcardDetailsItemInterface;
import ru.alnenor.pozdravleniya.app.screens.detail.mvp.PostcardViewHolderPresenter;
import ru.alnenor.pozdravleniya.app.screens.main.MainActivity;
import ru.alnenor.pozdravleniya.app.util.ui.LoaderStateUtil;

public class PostcardDetailsVH extends BaseViewHolder<PostcardViewItem> implements View.OnClickListener,
        PostcardDetailsView, StateLayout.RetryRequest {

    private final DetailsPostcardVhBinding binding;
    /**
     * Null until the first freshLoadPostcard. Once set, a repeat bind skips reloading while the
     * fragment flag is set, and onRetryRequest can retry with it.
     */
    private Postcard postcard;
    private final Activity mContext;
    private final ImageLoader imageLoader;
    private final InterstitialAdService interstitialAdService;
    private final RemoteConfigService frcService;
    private final ActivityLogService log;
    private final PostcardDetailsItemInterface itemInterface;
    private final PostcardViewHolderPresenter presenter;
    private final EditorCallBack editorCallBack;
    private final EditorPreferences editorPreferences;
    /**
     * Created lazily on the first arrow tap and bound to the main looper, so navigation callbacks
     * run on the UI thread.
     */
    private Handler handler;
    /**
     * Set by onClick before the presenter's share calls, so that needToShareTxt() reports which
     * send button was tapped: true for the text button, false for the image buttons.
     */
    private boolean needToShareTxt = false;
    /**
     * The single pending next or previous navigation. Each arrow tap replaces it, and
     * onDestroyView cancels it.
     */
    private Runnable runnable;
    private final ImageEditorDynamicFeatureService imageEditorDynamicFeatureService;

    /**
     * Keeps the collaborators and passes the binding's root view to the base holder as its
     * itemView.
     */
    public PostcardDetailsVH(@NonNull DetailsPostcardVhBinding itemView,
                             @NonNull Activity context,
                             @NonNull ImageLoader imageLoader,
                             @NonNull InterstitialAdService interstitialAd,
                             @NonNull RemoteConfigService frcService,
                             @NonNull ActivityLogService log,
                             @NonNull PostcardDetailsItemInterface viewInterface,
                             @NonNull PostcardViewHolderPresenter viewHolderPresenter,
                             @NonNull EditorCallBack editorTutorialCallback,
                             @NonNull EditorPreferences editorPreference,
                             @NonNull ImageEditorDynamicFeatureService imageEditorDynamicFeatureService) {
        super(itemView.getRoot());

        binding = itemView;

        mContext = context;

        this.imageLoader = imageLoader;
        interstitialAdService = interstitialAd;
        this.frcService = frcService;
        this.log = log;
        itemInterface = viewInterface;
        presenter = viewHolderPresenter;
        editorCallBack = editorTutorialCallback;
        editorPreferences = editorPreference;
        this.imageEditorDynamicFeatureService = imageEditorDynamicFeatureService;
    }

    /**
     * A full load runs unless the fragment-level flag is set and this holder already has a
     * postcard. So a rebind of a populated holder keeps its loaded image, and a fresh holder
     * always loads.
     */
    @Override
    public void bind(PostcardViewItem item) {
        // Не перезагружаем открытку, если холдер уже создан и открытка загружена
        if (PostcardDetailsFragment.isCreatedPostcardViewHolder()) {
            if (postcard != null) {
                return;
            }
        }
        freshLoadPostcard(item.getData());
    }

    /**
     * Sets the fragment flag first, so later binds of this holder become no-ops.
     */
    private void freshLoadPostcard(@NonNull Postcard postcard) {
        PostcardDetailsFragment.setCreatedPostcardViewHolder(true);

        // The view is registered with the presenter before getMedia, needToShowTxt and
        // loadPostcard are used below.
        presenter.setupPostcardViewInterface(this);
        // Assigned before the setup calls below, because the touch listener, author data and arrow
        // logic all read the postcard.
        this.postcard = postcard;
        initButtonsOnClick();

        setTranslates();

        // Setting the text before setAuthorData means the colon choice in setTranslates depends on
        // the avatar visibility left from the layout or from an earlier bind.
        binding.detailImage.setVisibility(View.VISIBLE);
        setBlurredThumbIntoBigPostcard();
        setupShareButtonIcon();
        setupImageLogListener();
        setupButtons();
        manageNextPrevButtons();
        // The action buttons stay disabled until loading reports back. In this class only
        // loadGif's null-URL path enables them again.
        enableShareButton(false);
        showGifProgress();
        setAuthorData();

        // The load is started last, once the placeholder UI is ready for the presenter's
        // callbacks.
        presenter.loadPostcard(mContext);
    }

    /**
     * Returns the nearest later postcard that is neither a reel nor an advertisement. It returns
     * null when itemInterface is null or the list runs out. The recursion shifts the current
     * postcard's position to step past skipped entries.
     */
    private Postcard getNextPostcard() {
        if (itemInterface == null) {
            return null;
        }

        List<Postcard> fragmentPostcards = itemInterface.getAllPostcards();
        Postcard nextPostcard = null;

        // Example: with size 5, position 2 and a reel at index 3, the current postcard's position
        // becomes 3 and the recursion checks index 4. The position is restored once the recursion
        // returns.
        int nextPos = postcard.getPosition() + 1;

        if (nextPos < fragmentPostcards.size()) {
            nextPostcard = fragmentPostcards.get(nextPos);
        }

        if (nextPostcard == null) {
            return null;
        }

        // Рилсы и рекламные открытки пропускаем, переходим к следующей
        if (nextPostcard.isReel() ||
                nextPostcard.getFullId().equals("advertisement")) {
            int currentPos = postcard.getPosition();
            postcard.setPosition(nextPos);
            Postcard found = getNextPostcard();
            postcard.setPosition(currentPos);
            return found;
        }

        // The found postcard is stamped with its list index, so navigation started from it
        // continues from the right place.
        nextPostcard.setPosition(nextPos);

        return nextPostcard;
    }

    /**
     * Mirror of getNextPostcard toward lower indices. It returns null at the start of the list, or
     * when only reels and advertisements lie before the current postcard.
     */
    private Postcard getPrevPostcard() {
        if (itemInterface == null) {
            return null;
        }

        List<Postcard> fragmentPostcards = itemInterface.getAllPostcards();
        Postcard prevPostcard = null;


        int prevPos = postcard.getPosition() - 1;

        // Both bounds are checked. A position of 0 gives -1 here, and a position past the end of a
        // shrunken list also yields null.
        if (prevPos > -1 && prevPos < fragmentPostcards.size()) {
            prevPostcard = fragmentPostcards.get(prevPos);
        }

        if (prevPostcard == null) {
            return null;
        }

        // Рилсы и рекламные открытки пропускаем, переходим к предыдущей
        if (prevPostcard.isReel() ||
                prevPostcard.getFullId().equals("advertisement")) {
            // Skipping moves the current postcard's position back too, so the recursion continues
            // from the skipped index; the position is restored once the recursion returns.
            int currentPos = postcard.getPosition();
            postcard.setPosition(prevPos);
            Postcard found = getPrevPostcard();
            postcard.setPosition(currentPos);
            return found;
        }

        prevPostcard.setPosition(prevPos);

        return prevPostcard;
    }

    private void hideNextButton() {
        binding.ivNext.setVisibility(View.GONE);
    }

    private void hidePrevButton() {
        binding.ivPrev.setVisibility(View.GONE);
    }

    private void initButtonsOnClick() {
        binding.detailButtonSend.setOnClickListener(this);
        binding.editPostcardContainer.setOnClickListener(this);
        binding.ivPrev.setOnClickListener(this);
        binding.ivNext.setOnClickListener(this);

        binding.bSendPostcardImage.setOnClickListener(this);
        binding.bSendPostcardTxt.setOnClickListener(this);
    }

    /**
     * Shows the next arrow when a later item exists. It is hidden when the only later item is an
     * advertisement at the last index. For example, with size 4, position 2 and an advertisement
     * at index 3, the arrow is hidden. With size 1 there is nothing to move to.
     */
    private void manageNextButton(int size,
                                  int position,
                                  @NonNull List<Postcard> fragmentPostcards) {
        if (size > 1 && position < size - 1) {
            if (position + 1 == size - 1
                    && fragmentPostcards.get(position + 1).getFullId().equals("advertisement")) {
                hideNextButton();
                return;
            }
            showNextButton();
        } else {
            hideNextButton();
        }
    }

    /**
     * A missing postcard is treated as position -1, which hides the previous arrow.
     */
    private void manageNextPrevButtons() {
        List<Postcard> allFragmentPostcards = itemInterface.getAllPostcards();
        int position = postcard != null ? postcard.getPosition() : -1;
        int size = allFragmentPostcards.size();
        setupArrowDirectionByLanguage();
        manageNextButton(size, position, allFragmentPostcards);
        managePreviousButton(size, position, allFragmentPostcards);
    }

    private void managePreviousButton(int size,
                                      int position,
                                      @NonNull List<Postcard> fragmentPostcards) {
        // The arrow is hidden at position 1 when index 0 holds an advertisement. Any other
        // position above 0 shows it.
        if (size > 1 && position > 0) {
            if (position - 1 == 0
                    && fragmentPostcards.get(position - 1).getFullId().equals("advertisement")) {
                hidePrevButton();
                return;
            }
            showPrevButton();
        } else {
            hidePrevButton();
        }
    }

    /**
     * Both arrows are made visible first, and then the position rules hide whichever one does not
     * apply.
     */
    private void setArrowsVisibile() {
        binding.ivNext.setVisibility(View.VISIBLE);
        binding.ivPrev.setVisibility(View.VISIBLE);
        manageNextPrevButtons();

    }

    /**
     * Loads the author's avatar as a round image and shows the name. Tapping the author block
     * sends the numeric author id as a string to itemInterface.
     */
    private void setAuthorData() {
        imageLoader.loadRoundImage(binding.authorImg,
                postcard.getAuthorAvatar(),
                180,
                0,
                null);
        StringUtil.setText(postcard.getAuthorName(), binding.authorName);
        binding.author.setOnClickListener(v ->
                itemInterface.goToAuthorFromViewHolder(String.valueOf(postcard.getAuthorId()))
        );
    }

    /**
     * Draws the blurred small JPG only when the presenter has media that should show an image. It
     * passes the media's type as the first argument, and the "" fallback is never used because it
     * is guarded by the same null check.
     */
    private void setBlurredThumbIntoBigPostcard() {

        MediaFile media = presenter.getMedia();

        boolean isNotPlaceholder = media != null && media.needToShowImage();
        String mediaUri = media != null ? media.getType() : "";

        if (isNotPlaceholder) {
            imageLoader.getBlurredThumb(mediaUri, postcard.getSmallJpgUri(), 0).into(binding.detailImage);
        }
    }

    /**
     * Fills the action labels with translated strings.
     */
    private void setTranslates() {
        StringUtil.setText(TranslatesUtil.translate("send", mContext), binding.shareBtnTxt);
        StringUtil.setText(TranslatesUtil.translate("similar", mContext), binding.similarTitle);

        StringUtil.setText(TranslatesUtil.translate("send_postcard", mContext), binding.bSendPostcardImage);
        StringUtil.setText(TranslatesUtil.translate("send_text", mContext), binding.bSendPostcardTxt);
        String title;
        // Without a visible avatar, the author title gets a trailing colon.
        if (binding.authorImg.getVisibility() == View.VISIBLE) {
            title = TranslatesUtil.translate("authors_title", mContext);
        } else {
            title = TranslatesUtil.translate("authors_title", mContext) + ":";
        }
        StringUtil.setText(title, binding.authorTitle);
    }

    /**
     * Only for Arabic, the arrow drawables are swapped to suit right-to-left reading. For other
     * languages the layout's own drawables remain.
     */
    private void setupArrowDirectionByLanguage() {
        if (TranslatesUtil.isArabicLanguage()) {
            binding.ivPrev.setImageResource(R.drawable.btn_prev);
            binding.ivNext.setImageResource(R.drawable.btn_next);
        }
    }

    /**
     * One presenter flag switches between the single send button and the container holding
     * separate image and text send buttons. The two setups below are exact complements.
     */
    private void setupButtons() {
        boolean needToShowTxt = presenter.needToShowTxt();
        setupEditImagePostcardBtn();
        setupShareImagePostcardBtn(needToShowTxt);
        setupShareTextPostcardBtn(needToShowTxt);
    }

    private void setupEditImagePostcardBtn() {
        int visibility = presenter.needToShowEditPostcardBtn() ? View.VISIBLE : View.GONE;
        binding.editPostcardContainer.setVisibility(visibility);
    }

    private void setupShareImagePostcardBtn(boolean needToShowTxt) {
        binding.detailButtonSend.setVisibility(needToShowTxt ? View.GONE : View.VISIBLE);
    }

    private void setupShareTextPostcardBtn(boolean needToShowTxt) {
        binding.sendTextPostcardContainer.setVisibility(needToShowTxt ? View.VISIBLE : View.GONE);
    }

    /**
     * Clears any previous listener before installing one built for the current postcard and
     * context.
     */
    private void setupImageLogListener() {
        binding.detailImage.setOnTouchListener(null);
        binding.detailImage.setOnTouchListener(presenter.getPostcardImageTouchListener(postcard, mContext));
    }

    /**
     * Debounces the next arrow. The placeholder appears at once, any pending navigation is
     * cancelled, and the new one runs after 200 ms. Rapid taps therefore trigger only the last
     * one. The next postcard is looked up when the runnable fires, not when the tap happens.
     */
    private void setupNextButton() {
        showPlaceholder();
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }

        runnable = () -> {
            Postcard nextPostcard = getNextPostcard();
            if (nextPostcard != null) {
                presenter.logClickNextPostcard(nextPostcard);
                itemInterface.onPressedNextButton(nextPostcard);
                itemInterface.postcardCallback(nextPostcard, "next", "nextPrev");
            }
        };

        handler.postDelayed(runnable, 200);
    }

    /**
     * Same debounce as the next arrow. The previous direction notifies itemInterface only through
     * postcardCallback, without the onPressed call that the next direction makes.
     */
    private void setupPrevButton() {
        showPlaceholder();
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        runnable = () -> {
            Postcard prevPostcard = getPrevPostcard();
            if (prevPostcard != null) {
                presenter.logClickPrevPostcard(prevPostcard);
                itemInterface.postcardCallback(prevPostcard, "prev", "nextPrev");
            }
        };
        handler.postDelayed(runnable, 200);

    }

    /**
     * Only ever shows the icon when the remote flag allows it, and never hides it again.
     */
    private void setupShareButtonIcon() {
        if (frcService.allowAction("share_btn_with_icon")) {
            binding.shareBtnIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the editor tutorial only when every gate passes: the callback exists and does not
     * suppress it, remote config allows it for this activity and postcard, and the edit button is
     * shown. If no file is stored, the event is logged instead.
     */
    private void showEditTutorial() {
        if (editorCallBack != null &&
                !editorCallBack.needToNotShowEditorTutorial() &&
                frcService.needToShowEditorTutorialDialog(getActivity(), getPostcard()) &&
                presenter.needToShowEditPostcardBtn()) {

            String storedMediaFilePath = getPostcard().getMedia().getStoredMediaFilePath();
            File storedMediaFile = presenter.getStoredMediaFile();

            if (storedMediaFile != null) {
                // When the media has no stored path yet, the presenter's file path is copied into
                // it, so the tutorial receives a postcard with a usable path.
                if (!StringUtil.isNotNullOrEmpty(storedMediaFilePath)) {
                    String path = storedMediaFile.getAbsolutePath();
                    getPostcard().getMedia().setStoredMediaFilePath(path);
                }
                editorCallBack.showTutorial(getPostcard());
            } else {
                log.logToYandex("editorTutorialWasNotDisplayed");
            }
        }
    }

    private void showGifProgress() {
        binding.detailProgressBar.setVisibility(View.VISIBLE);
    }

    private void showNextButton() {
        binding.ivNext.setVisibility(View.VISIBLE);
    }

    private void showPlaceholder() {
        binding.detailImage.setImageResource(R.drawable.placeholder_grey);
    }

    private void showPrevButton() {
        binding.ivPrev.setVisibility(View.VISIBLE);
    }

    /**
     * Also true when the remote flag disables the full-screen tutorial, which lets the edit tap go
     * straight to the editor.
     */
    private boolean wasTutorialEditorDisplayed() {
        return editorPreferences.wasTutorialDisplayed() ||
                !frcService.allowAction("enable_full_screen_editor_tutorial");
    }

    /**
     * Toggles enabled and clickable together on all four action views, so none of them can be
     * tapped while loading is in progress.
     */
    @Override
    public void enableShareButton(boolean val) {
        binding.detailButtonSend.setEnabled(val);
        binding.detailButtonSend.setClickable(val);

        binding.bSendPostcardImage.setEnabled(val);
        binding.bSendPostcardImage.setClickable(val);

        binding.editPostcardContainer.setEnabled(val);
        binding.editPostcardContainer.setClickable(val);

        binding.bSendPostcardTxt.setEnabled(val);
        binding.bSendPostcardTxt.setClickable(val);
    }

    @Override
    public Activity getActivity() {
        return itemInterface.getActivity();
    }

    @Override
    public BaseActivity getBaseActivity() {
        return itemInterface.getBaseActivity();
    }

    @Override
    public Fragment getFragment() {
        return itemInterface.getFragment();
    }

    @Override
    public Postcard getPostcard() {
        return postcard;
    }

    @Override
    public String getPrevPageAction() {
        return itemInterface.getPrevPageAction();
    }

    @Override
    public NavigationCallback getRouter() {
        return itemInterface.getRouter();
    }

    @Override
    public void hideGifProgress() {
        binding.detailProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void hideNotFound() {
        binding.notFoundView.setVisibility(View.GONE);
    }

    /**
     * Called by the presenter when the media is resolved. showEditTutorial runs before the URL
     * check, so it is tried in both outcomes.
     */
    @Override
    public void loadGif(@Nullable String imageUrl, String imageName) {
        binding.detailImage.setVisibility(View.VISIBLE);

        showEditTutorial();

        // With no URL, the grey placeholder stays, the progress bar is hidden and the actions are
        // enabled here. Otherwise this holder is handed to imageLoader as the view for the load.
        if (imageUrl == null) {
            hideGifProgress();
            enableShareButton(true);
            binding.detailImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.placeholder_grey));
            return;
        }

        binding.detailImage.setContentDescription(imageName);
        imageLoader.loadMediaFileInto(binding.detailImage,
                presenter.getStoredMediaFile(),
                presenter.getMedia(),
                this,
                postcard.getSmallJpgUri());
    }

    @Override
    public boolean needToShareTxt() {
        return needToShareTxt;
    }

    /**
     * Dispatches by view id. Both image send buttons share one branch, and only the text button
     * sets the flag to true.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.detail_button_send:
            case R.id.bSendPostcardImage:
                needToShareTxt = false;
                presenter.onSendPostcardClick();
                presenter.logShareEvent(needToShareTxt, mContext);
                break;
            case R.id.bSendPostcardTxt:
                needToShareTxt = true;
                presenter.onSendPostcardClick();
                presenter.logShareEvent(needToShareTxt, mContext);
                break;
            case R.id.iv_prev:
                setupPrevButton();
                break;
            case R.id.iv_next:
                setupNextButton();
                break;
            case R.id.editPostcardContainer:

                // The host activity must be a MainActivity, otherwise the cast throws.
                MainActivity activity = (MainActivity) getActivity();
                // The loading overlay is shown before any checks, so each early return below hides
                // it again.
                LoaderStateUtil.showLoading(activity, true);
                editorPreferences.setTutorialPreviewShown();
                // When the media has no stored path, the presenter's file is used. If that file is
                // missing or has an empty path, the editor is not opened.
                if (!StringUtil.isNotNullOrEmpty(postcard.getMedia().getStoredMediaFilePath())) {
                    if (presenter.getStoredMediaFile() != null) {
                        if (StringUtil.isNotNullOrEmpty(presenter.getStoredMediaFile().getAbsolutePath())) {
                            String path = presenter.getStoredMediaFile().getAbsolutePath();
                            postcard.getMedia().setStoredMediaFilePath(path);
                        } else {
                            LoaderStateUtil.showLoading(activity, false);
                            return;
                        }
                    } else {
                        LoaderStateUtil.showLoading(activity, false);
                        return;
                    }
                }
                if (editorCallBack != null) {
                    editorCallBack.onEditPostcardClick(postcard);
                }

                // When the tutorial counts as shown, the editor opens, possibly behind an
                // interstitial. Otherwise the tutorial dialog opens.
                if (wasTutorialEditorDisplayed()) {
                    int launchesCount = editorPreferences.countEditorLaunches();
                    // An interstitial is tried only when the user is not subscribed, the editor
                    // launch count is non-zero and the ad service reports it is time to show one.
                    if (!SubsPreferenceUtil.isSubscribed() &&
                            launchesCount != 0 &&
                            interstitialAdService.isTimeToShow()) {
                        InterstitialAdServiceImpl.InterstitialCallBack interstitialCallBack = type -> {
                            // The editor opens after the ad only for these outcomes: not time to
                            // show, a failed show, or a type that asks for the next step on
                            // dismiss. Other ad outcomes do not open it.
                            if (type.equals(AdActionType.IS_NOT_TIME_TO_SHOW) ||
                                    type.equals(AdActionType.FAILED_TO_SHOW) ||
                                    type.shouldRunNextStepOnDismissInterstitial()) {
                                imageEditorDynamicFeatureService.goToImageEditor(mContext,
                                        postcard,
                                        status -> {
                                            if (status.intValue() == SplitInstallSessionStatus.FAILED) {
                                                LoaderStateUtil.showLoading(getActivity(), false);
                                            }
                                            return null;
                                        });
                            }
                        };
                        interstitialAdService.show(interstitialCallBack, "common_interstitial");
                    } else {
                        imageEditorDynamicFeatureService.goToImageEditor(activity,
                                postcard,
                                status -> {
                                    // The loading indicator is hidden only when the editor
                                    // callback reports SplitInstallSessionStatus.FAILED.
                                    if (status.intValue() == SplitInstallSessionStatus.FAILED) {
                                        LoaderStateUtil.showLoading(activity, false);
                                    }
                                    return null;
                                });
                    }
                } else if (editorCallBack != null) {
                    editorCallBack.openFullScreenImageEditorTutorialDialog(postcard);
                }
                break;
        }
    }

    /**
     * Cancels any pending arrow navigation, so it cannot fire after the view is gone, and releases
     * the Glide image on the detail view.
     */
    public void onDestroyView() {
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        UiUtil.clearGlideImageView(binding.detailImage, getActivity());
    }

    /**
     * Records the details fragment as the current one and re-evaluates arrow visibility, since the
     * list may have changed while paused.
     */
    public void onResume() {
        MainConfigs.setCurrentFragment("ru.alnenor.pozdravleniya.app.screens.detail.PostcardDetailsFragment");
        setArrowsVisibile();
    }

    /**
     * Retries only while the not-found view is showing and a postcard was loaded once. It reruns
     * the full load with the same postcard.
     */
    @Override
    public void onRetryRequest() {
        if (binding.notFoundView.getVisibility() == View.VISIBLE && postcard != null) {
            binding.notFoundView.setVisibility(View.GONE);
            freshLoadPostcard(postcard);
        }
    }

    /**
     * The state is forwarded to itemInterface first. MEDIA_FILE_NOT_FOUND stops the progress bar
     * and shows the not-found view, and every other state hides that view.
     */
    @Override
    public void setState(NetworkState networkState) {
        itemInterface.setState(networkState);

        if (networkState.getState() == State.MEDIA_FILE_NOT_FOUND) {
            hideGifProgress();
            binding.notFoundView.setVisibility(View.VISIBLE);
        } else {
            binding.notFoundView.setVisibility(View.GONE);
        }
    }
}
