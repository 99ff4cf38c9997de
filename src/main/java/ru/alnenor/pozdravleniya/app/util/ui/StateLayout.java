/*
 * Full-screen overlay view that shows one state over a screen: a loader, an error page (not found,
 * failure or no network), a share-success panel, or nothing. Callers push a NetworkState through
 * setState, which logs it through the Refreshable listener and, when the state asks to be shown,
 * runs the matching process method on the UI thread; that method toggles the child views bound in
 * init and fills their texts and images. While an interstitial is marked as showing, incoming
 * states are parked in tempNetState and replayed when the dismiss state arrives. Button and
 * back-key handlers read the stored netState to choose between retry, reload, going home or the
 * after-share callback.
 */
package ru.alnenor.pozdravleniya.app.util.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.MainConfigs;
import ru.alnenor.pozdravleniya.app.screens.home.HomeFragment;
import ru.alnenor.pozdravleniya.app.screens.main.MainActivity;
import ru.alnenor.pozdravleniya.app.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.services.network.utils.NetworkListenerUtil;
import ru.alnenor.pozdravleniya.app.util.StringUtil;
import ru.alnenor.pozdravleniya.app.util.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.util.network.State;

public class StateLayout extends FrameLayout {
    /**
     * The child views below are looked up by id in the state_layout inflated by init; they stay
     * null if binding has not run or unbind has cleared them, which is why most methods check them
     * for null first.
     */
    @BindView(R.id.error_page_back_btn)
    View backBtn;

    @BindView(R.id.error_page_home_button)
    Button btn;

    @BindView(R.id.error_page_header_text)
    TextView headerText;

    @BindView(R.id.error_page_title_image)
    ImageView titleImage;

    @BindView(R.id.progress_bar_container)
    FrameLayout loader;

    @BindView(R.id.error_page_message_text)
    TextView msgTxt;

    @BindView(R.id.error_page_title_text)
    TextView titleText;

    /**
     * Container of the error page; processError shows it, while the loading and success states
     * hide it.
     */
    @BindView(R.id.fragment_layout)
    ConstraintLayout networkConn;

    @BindView(R.id.error_page_bar_layout)
    ConstraintLayout header;

    @BindView(R.id.error_page_divider)
    View divider;

    @BindView(R.id.share_success_title)
    TextView shareSuccessTitle;

    @BindView(R.id.share_success_layout)
    ConstraintLayout shareSuccessLayout;

    @BindView(R.id.share_success_btn)
    Button okBtn;

    @BindView(R.id.close)
    ImageView closeBtn;

    /**
     * Backdrop shown together with the loader, the error page and the share panel, and hidden
     * again together with the loader.
     */
    @BindView(R.id.flTransparent)
    FrameLayout flTransparent;

    /**
     * Last state accepted by setState, null until the first call; the main-button runnable, the
     * back-key listener and setBackButton all read it.
     */
    private NetworkState netState;
    /**
     * Newest state received while an interstitial was showing; each parked state overwrites the
     * previous one, and processInterstitialDismissAction replays it once.
     */
    private NetworkState tempNetState;
    /**
     * Kept between taps so that a new tap on the main button can cancel the action still pending
     * from the previous one.
     */
    private Handler clickHandler = null;
    private Refreshable listener;
    private LoadingCallback callback;
    private PlayerCallback playerCallback;

    public StateLayout(Context context) {
        super(context);
        init(context);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public StateLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Inflates state_layout with this view as parent, so its children attach directly to it, then
     * binds the annotated fields. Every constructor calls this, so the fields are bound whichever
     * constructor is used.
     */
    private void init(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.state_layout, this);
        ButterKnife.bind(this, v);
    }

    public void setListener(Refreshable listener) {
        this.listener = listener;
    }

    public void setLoadingCallback(LoadingCallback callback) {
        this.callback = callback;
    }

    public void setPlayerCallback(PlayerCallback playerCallback) {
        this.playerCallback = playerCallback;
    }

    /**
     * Turns the backdrop on and the loader off, shows the error container and the main button,
     * then builds the page for the current state. Nothing happens when netState, loader, context
     * or backdrop is null.
     */
    private void processError() {
        if (netState != null && loader != null && getContext() != null && flTransparent != null) {
            setVisibility(View.VISIBLE);
            flTransparent.setVisibility(View.VISIBLE);
            loader.setVisibility(View.GONE);
            networkConn.setVisibility(View.VISIBLE);
            setMainBtn(View.VISIBLE);
            setupErrorPage();
        }
    }

    /**
     * The overlay itself becomes visible even when the children are not bound; only then does the
     * loader replace the error container.
     */
    private void processLoading() {
        setVisibility(View.VISIBLE);
        if(loader != null && networkConn != null && flTransparent != null) {
            flTransparent.setVisibility(View.VISIBLE);
            loader.setVisibility(View.VISIBLE);
            networkConn.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the whole overlay, then the loader, backdrop, error and share panels, so no panel
     * stays visible into the next shown state.
     */
    private void processSuccess() {
        setVisibility(View.GONE);
        processHideLoadingState();
        if (networkConn != null && shareSuccessLayout != null) {
            networkConn.setVisibility(View.GONE);
            shareSuccessLayout.setVisibility(View.GONE);
        }
    }

    private void processHideLoadingState() {
        if(loader != null && flTransparent != null) {
            flTransparent.setVisibility(View.GONE);
            loader.setVisibility(View.GONE);
        }
    }
    /**
     * getDimension returns a pixel size as a float; the cast truncates it to int before it is
     * applied to the title image.
     */
    private void setTitleDimensions() {
        Resources resources = getContext().getResources();
        if(resources != null) {
            int height = (int) resources.getDimension(R.dimen.err_page_title_img_height);
            int width = (int) resources.getDimension(R.dimen.err_page_title_img_width);
            setTitleImageSize(height, width);
        }
    }

    /**
     * Pauses the player if a callback is set, switches the bottom navigation to its error-page
     * banner placeholder (the cast needs the context to be a MainActivity) and, for no network,
     * emits true on the shared network subject. States with no case below leave the page contents
     * as they were.
     */
    private void setupErrorPage() {
        if(playerCallback != null) {
            playerCallback.pauseVideoWithControlsCore();
        }
        ((MainActivity) getContext()).getBottomNav().setBannerAdViewPlaceholderOnErrorPage(true);
        if (netState.isNoNetwork()) {
            NetworkListenerUtil.getNetworkSubject().onNext(true);
        }
        switch (netState.getState()) {
            case NOT_FOUND:
                setupNotFoundPage();
                break;
            case FAILURE:
                setupFailurePage();
                break;
            case NO_NETWORK:
                setupNoNetworkPage();
        }
    }

    /**
     * Hides the bottom navigation, makes the overlay and backdrop visible, sets the translated
     * title, and shows the OK and close buttons, which both lead to the after-share callback.
     */
    private void processSuccessAfterShare() {
        hideNavMenu();
        setVisibility(View.VISIBLE);
        if (shareSuccessLayout != null && shareSuccessTitle != null && flTransparent != null) {
            shareSuccessLayout.setVisibility(View.VISIBLE);
            flTransparent.setVisibility(View.VISIBLE);
            shareSuccessTitle.setText(TranslatesUtil.translate("share_success_title", getContext()));
            setOkBtn(View.VISIBLE);
            setCloseBtn(View.VISIBLE);
        }
    }

    /**
     * Any exception, such as a ClassCastException when the context is not a MainActivity, is
     * recorded to Crashlytics instead of being thrown.
     */
    private void hideNavMenu() {
        if (getContext() != null) {
            try {
                MainActivity context = (MainActivity) getContext();
                if (context != null)
                    context.getBottomNav().showBottomNavigation(false);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    /**
     * Failure page: no back button or header, title image loaded through Glide, texts translated
     * by key, and the fixed title image size from resources.
     */
    private void setupFailurePage() {
        setBackButton(View.GONE);
        setHeaderVisibility(View.GONE);
        setTitleImage(R.raw.response_fail, true);
        setHeaderText(TranslatesUtil.translate("title_categories", getContext()));
        setTitleText(TranslatesUtil.translate("response_fail_title_text", getContext()));
        setMessageText(TranslatesUtil.translate("response_fail_message_text", getContext()));
        setMainBtnTxt(TranslatesUtil.translate("go_home_text", getContext()));
        setTitleDimensions();
    }

    /**
     * The only variant with a visible header and back button; the image is a plain drawable and
     * keeps its current size, because setTitleDimensions is not called here.
     */
    private void setupNotFoundPage() {
        setBackButton(View.VISIBLE);
        setHeaderVisibility(View.VISIBLE);
        setTitleImage(R.drawable.page_not_found, false);
        setHeaderText(TranslatesUtil.translate("no_content_header_text", getContext()));
        setTitleText(TranslatesUtil.translate("not_found_title_text", getContext()));
        setMessageText(TranslatesUtil.translate("not_found_message_text", getContext()));
        setMainBtnTxt(TranslatesUtil.translate("go_home_text", getContext()));
    }

    /**
     * Same layout as the failure page but with the reload button text, and it also asks the player
     * to leave full screen.
     */
    private void setupNoNetworkPage() {
        setBackButton(View.GONE);
        setHeaderVisibility(View.GONE);
        setTitleImage(R.drawable.ic_wifi, true);
        setHeaderText(TranslatesUtil.translate("title_categories", getContext()));
        setTitleText(TranslatesUtil.translate("where_is_internet", getContext()));
        setMessageText(TranslatesUtil.translate("check_internet_connection", getContext()));
        setMainBtnTxt(TranslatesUtil.translate("no_internet_reload", getContext()));
        setTitleDimensions();

        if(playerCallback != null) {
            playerCallback.dismissFullScreen();
        }
    }

    /**
     * Turns the error-page banner placeholder off, then retries: if MainConfigs reports a current
     * fragment name, the retry listener repeats the request; otherwise the Refreshable listener
     * reloads the whole app. If the chosen listener is unset, nothing more happens.
     */
    public void refresh() {
        ((MainActivity) getContext()).getBottomNav().setBannerAdViewPlaceholderOnErrorPage(false);
        if (StringUtil.isNotNullOrEmpty(MainConfigs.getCurrentFragment())) {
            if (retryRequestListener != null) {
                retryRequestListener.onRetryRequest();
            }
        } else if (listener != null) {
            listener.reloadApp();
        }
    }

    public void goHome() {
        if (listener != null)
            listener.goToHome();
    }

    /**
     * While the stored state is SHOWING_INTERSTITIAL, any new state other than
     * DISMISS_INTERSTITIAL is only parked. Otherwise the state is stored and logged and, if it
     * asks to be shown, its handler goes through runOnUiThread, so the context must be an
     * Activity. Example: SHOWING_INTERSTITIAL, then FAILURE, then DISMISS_INTERSTITIAL parks
     * FAILURE until the dismiss handler replays it.
     */
    public void setState(NetworkState netState) {
        if(isInterstitialShowing(netState)) {
            tempNetState = netState;
            return;
        }
        this.netState = netState;

        if (listener != null) {
            listener.logError(netState);
        }

        if (this.netState.needToShowErrState()) {
            switch (netState.getState()) {
                case NOT_FOUND:
                case FAILURE:
                case NO_NETWORK:
                    ((Activity) getContext()).runOnUiThread(this::processError);
                    break;
                case LOADING:
                    ((Activity) getContext()).runOnUiThread(this::processLoading);
                    break;
                case SUCCESS:
                    ((Activity) getContext()).runOnUiThread(this::processSuccess);
                    break;
                case HIDE_LOADER:
                    ((Activity) getContext()).runOnUiThread(this::processHideLoadingState);
                    break;
                case SUCCESS_SHARE:
                    ((Activity) getContext()).runOnUiThread(this::processSuccessAfterShare);
                    break;
                case DISMISS_INTERSTITIAL:
                    ((Activity) getContext()).runOnUiThread(this::processInterstitialDismissAction);
                    break;
                case SHOWING_INTERSTITIAL:
                    ((Activity) getContext()).runOnUiThread(this::processInterstitialShowingAction);
                    break;
            }
            // Back-key handling is armed again after every shown state, so the overlay takes key
            // focus each time.
            setupNativeBackButton();
        }
    }

    /**
     * True when the stored state is SHOWING_INTERSTITIAL and the incoming one is not
     * DISMISS_INTERSTITIAL; false while no state is stored yet.
     */
    private boolean isInterstitialShowing(NetworkState netState) {
        return this.netState != null && this.netState.getState().equals(State.SHOWING_INTERSTITIAL) && !netState.getState().equals(State.DISMISS_INTERSTITIAL);
    }

    private void processInterstitialShowingAction() {
        setInterstitialBackgroundVisibility(View.VISIBLE);
    }

    /**
     * The stored state is now DISMISS_INTERSTITIAL, so replaying the parked state through setState
     * is not parked again; the parked state is cleared only after the replay returns.
     */
    private void processInterstitialDismissAction() {
        setInterstitialBackgroundVisibility(View.GONE);
        if(tempNetState != null) {
            setState(tempNetState);
            tempNetState = null;
        }
    }

    /**
     * Looks the backdrop up by id in the activity's own view hierarchy, not inside this layout; if
     * no such view exists, nothing changes.
     */
    public void setInterstitialBackgroundVisibility(int visibility) {
        Activity activity = ((Activity) getContext());
        if (activity != null) {
            View activityRoot = activity.findViewById(R.id.interstitial_background);
            if (activityRoot != null) {
                activityRoot.setVisibility(visibility);
            }
        }
    }

    /**
     * For the not-found state the header also becomes a click target: a tap goes home when only
     * one fragment is open and otherwise goes back. Other states remove the header click. netState
     * is read here, so a state must already be stored.
     */
    public void setBackButton(int visibility) {
        if (backBtn != null) {
            backBtn.setVisibility(visibility);
            if (netState.isNotFound()) {
                header.setOnClickListener((view) -> {
                    if (listener.isOnlyOneOpenedFragment()) {
                        listener.goToHome();
                    } else {
                        listener.onBackPressed();
                    }
                });
            } else {
                header.setOnClickListener(null);
            }
        }
    }

    public void setHeaderVisibility(int visibility) {
        if (header != null && divider != null) {
            header.setVisibility(visibility);
            divider.setVisibility(visibility);
        }
    }

    /**
     * Each tap cancels the pending action and schedules clickPositiveBtn 500 ms later on the main
     * looper, so a burst of quick taps runs it once, 500 ms after the last tap.
     */
    public void setMainBtn(int visibility) {
        if (btn != null) {
            btn.setVisibility(visibility);
            btn.setOnClickListener(view -> {
                if (clickHandler != null) {
                    clickHandler.removeCallbacks(clickPositiveBtn);
                }
                clickHandler = new Handler(Looper.getMainLooper());
                clickHandler.postDelayed(clickPositiveBtn, 500);
            });
        }
    }

    /**
     * The OK text is translated again each time the button is shown; a tap hands control to the
     * after-share callback if one is set.
     */
    public void setOkBtn(int visibility) {
        if (okBtn != null) {
            okBtn.setText(TranslatesUtil.translate("share_success_ok", getContext()));
            okBtn.setVisibility(visibility);
            okBtn.setOnClickListener(view -> {
                if (callback != null) {
                    callback.openAfterShareInterst();
                }
            });
        }
    }

    /**
     * The close icon leads to the same after-share callback as the OK button.
     */
    public void setCloseBtn(int visibility) {
        if (closeBtn != null) {
            closeBtn.setVisibility(visibility);
            closeBtn.setOnClickListener(v -> {
                if (callback != null) {
                    callback.openAfterShareInterst();
                }
            });
        }
    }

    /**
     * The action depends on the state stored when the runnable runs, not when the button was
     * tapped: no network retries through refresh; failure reloads the app if a listener is set;
     * not found, or failure without a listener, destroys HomeFragment and goes home. Any other
     * state does nothing.
     */
    private final Runnable clickPositiveBtn = () -> {
        if (netState != null)
        {
            if (netState.isNoNetwork()) {
                refresh();
            } else if (netState.isFailure() || netState.isNotFound()) {
                if (netState.isFailure() && listener != null) {
                    listener.reloadApp();
                } else {
                    HomeFragment.destroyFragment();
                    goHome();
                }
            }
        }
    };

    /**
     * Images marked as GIF are loaded by Glide with the application context, so the request
     * follows the application's lifecycle; other images are set directly from the resource id.
     */
    public void setTitleImage(int id, boolean isGif) {
        if (titleImage != null) {
            if (isGif) {
                Glide.with(getContext().getApplicationContext())
                        .load(id)
                        .into(titleImage);
            } else {
                titleImage.setImageResource(id);
            }
        }
    }

    /**
     * Expects the image to sit in a ConstraintLayout, because its layout params are cast to that
     * type; sizes are in pixels.
     */
    public void setTitleImageSize(int height, int width) {
        if (titleImage != null) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) titleImage.getLayoutParams();
            layoutParams.height = height;
            layoutParams.width = width;
            titleImage.setLayoutParams(layoutParams);
        }
    }

    /**
     * This and the text setters below do nothing when their view is not bound, and pass the text
     * to StringUtil.setText otherwise.
     */
    public void setHeaderText(String str) {
        if (headerText != null) {
            StringUtil.setText(str, headerText);
        }
    }

    public void setTitleText(String str) {
        if (titleText != null) {
            StringUtil.setText(str, titleText);
        }
    }

    public void setMessageText(String str) {
        if (msgTxt != null) {
            StringUtil.setText(str, msgTxt);
        }
    }

    public void setMainBtnTxt(String str) {
        if (btn != null) {
            StringUtil.setText(str, btn);
        }
    }

    /**
     * Leaves the not-found page by switching to the success state; any other stored state, or
     * none, is left as it is.
     */
    public void shouldChangeSuccessState() {
        if (netState != null && netState.isNotFound()) {
            setState(NetworkState.createSuccessState());
        }
    }

    /**
     * Runs on a later turn of the main looper and makes the overlay focusable in touch mode so
     * that it receives key events. On back key-down, failure and no network consume the key, the
     * share-success state also calls the after-share callback, and any other state goes home. Back
     * key-up and every other key are not consumed.
     */
    private void setupNativeBackButton() {
        new Handler(Looper.getMainLooper()).post(() -> {
            setFocusableInTouchMode(true);
            requestFocus();
            setOnKeyListener((view, keyCode, keyEvent) -> {
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            if (netState.isFailure() || netState.isNoNetwork() || netState.isSuccessfullySharedState()) {
                                if(netState.isSuccessfullySharedState()) {
                                    if(callback != null) {
                                        callback.openAfterShareInterst();
                                    }
                                }
                            } else {
                                goHome();
                            }
                            return true;
                    }
                }
                return false;
            });
        });
    }

    public NetworkState getNetState() {
        return netState;
    }

    /**
     * Host actions the layout delegates to: reloading the app, navigating home or back, logging
     * each new state, and reporting whether only one fragment is open.
     */
    public interface Refreshable {
        void reloadApp();

        void goToHome();

        void logError(NetworkState netState);

        boolean isOnlyOneOpenedFragment();

        void onBackPressed();
    }

    /**
     * Called from the OK button, the close button and the back key on the share-success panel.
     */
    public interface LoadingCallback {
        void openAfterShareInterst();
    }

    /**
     * Lets the error pages control video playback: pause on every error page, and leave full
     * screen on the no-network page.
     */
    public interface PlayerCallback {
        void pauseVideoWithControlsCore();
        void dismissFullScreen();
    }

    private RetryRequest retryRequestListener;

    /**
     * Used by refresh to repeat the request when a current fragment name is known.
     */
    public interface RetryRequest {
        void onRetryRequest();
    }

    public void setRetryRequestListener(RetryRequest retryRequestListener) {
        this.retryRequestListener = retryRequestListener;
    }
}
