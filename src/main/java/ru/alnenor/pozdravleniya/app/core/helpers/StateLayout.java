/*
 * A full-screen overlay view that shows a loader, an error page (no network, failure or not
 * found), a share-success panel, or nothing, depending on the NetworkState passed to setState.
 * setState stores the state, reports it to the Refreshable listener, runs the matching process
 * method on the UI thread and installs a back-key handler. The error pages fill their texts, image
 * and buttons through the public setters. After a debounce, the main button runs clickPositiveBtn,
 * which retries, reloads or goes home through the Refreshable and RetryRequest callbacks. Those
 * callbacks only take effect once they are registered with setListener and
 * setRetryRequestListener.
 */
package ru.alnenor.pozdravleniya.app.core.helpers;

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

import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.R;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.services.network.utils.NetworkListenerUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;

public class StateLayout extends FrameLayout {
    private Button btn;
    private TextView headerText;
    private TextView titleText;
    private TextView msgTxt;
    private TextView shareSuccessTitle;
    private Button okBtn;
    private ImageView closeBtn;

    private ImageView titleImage;
    private View backBtn;
    private FrameLayout loader;
    private ConstraintLayout networkConn;
    private ConstraintLayout header;
    private ConstraintLayout shareSuccessLayout;

    private FrameLayout flTransparent;

    private View divider;
    private NetworkState netState;

    private Handler clickHandler = null;

    private Refreshable listener;

    private RetryRequest retryRequestListener;

    /**
     * Action of the main error-page button, run after the debounce in setMainBtn. With no network
     * it retries through refresh. On failure it reloads the app when a listener is set. On not
     * found, or on failure without a listener, it destroys and goes home. Other states do nothing.
     */
    private final Runnable clickPositiveBtn = () -> {
        if (netState != null) {
            if (netState.isNoNetwork()) {
                refresh();
            } else if (netState.isFailure() || netState.isNotFound()) {
                if (netState.isFailure() && listener != null) {
                    listener.reloadApp();
                } else {
                    destroyAndGoHome();
                }
            }
        }
    };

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
     * Hides the host's bottom navigation. The cast assumes the context is a BaseActivity, and any
     * exception, such as a ClassCastException from another host, is only recorded in Crashlytics.
     */
    private void hideNavMenu() {
        if (getContext() != null) {
            try {
                BaseActivity activity = (BaseActivity) getContext();
                if (activity != null) {
                    activity.getBottomNav().showBottomNavigation(false);
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    /**
     * Inflates state_layout into this view and caches its children. If inflation fails, the error
     * is recorded and the lookups find nothing, which is why later methods check their views for
     * null.
     */
    private void init(final Context context) {
        try {
            LayoutInflater.from(context).inflate(R.layout.state_layout, this);
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        backBtn = findViewById(R.id.error_page_back_btn);
        headerText = findViewById(R.id.error_page_header_text);
        titleImage = findViewById(R.id.error_page_title_image);
        shareSuccessLayout = findViewById(R.id.share_success_layout);
        loader = findViewById(R.id.progress_bar_container);
        btn = findViewById(R.id.error_page_home_button);
        titleText = findViewById(R.id.error_page_title_text);
        msgTxt = findViewById(R.id.error_page_message_text);
        networkConn = findViewById(R.id.fragment_layout);
        header = findViewById(R.id.error_page_bar_layout);
        divider = findViewById(R.id.error_page_divider);
        shareSuccessTitle = findViewById(R.id.share_success_title);
        okBtn = findViewById(R.id.share_success_btn);
        closeBtn = findViewById(R.id.close);

        flTransparent = findViewById(R.id.flTransparent);
    }

    /**
     * Shows the error container over the transparent backdrop, with the loader hidden and the main
     * button active, then fills the page for the current state. Nothing happens while netState or
     * any view it needs is null.
     */
    private void processError() {
        if (netState != null
                && loader != null && networkConn != null && getContext() != null && flTransparent != null) {
            setVisibility(VISIBLE);

            flTransparent.setVisibility(VISIBLE);

            loader.setVisibility(GONE);
            networkConn.setVisibility(VISIBLE);

            setMainBtn(VISIBLE);

            setupErrorPage();
        }
    }

    /**
     * Hides only the loader and backdrop, leaving this view's own visibility and any error page as
     * they are.
     */
    private void processHideLoadingState() {
        if (loader != null && flTransparent != null) {
            flTransparent.setVisibility(GONE);

            loader.setVisibility(GONE);
        }
    }

    /**
     * Shows the loader and hides the error container. This view is made visible even when its
     * children are missing.
     */
    private void processLoading() {
        setVisibility(VISIBLE);

        if (loader != null && networkConn != null && flTransparent != null) {
            flTransparent.setVisibility(VISIBLE);

            loader.setVisibility(VISIBLE);
            networkConn.setVisibility(GONE);
        }
    }

    /**
     * Hides the whole overlay along with the loader, backdrop, error page and share panel, so no
     * earlier panel stays visible under a later state.
     */
    private void processSuccess() {
        setVisibility(GONE);
        processHideLoadingState();

        if (networkConn != null && shareSuccessLayout != null) {
            networkConn.setVisibility(GONE);
            shareSuccessLayout.setVisibility(GONE);
        }
    }

    /**
     * Hides the bottom navigation and shows the share-success panel with its translated title and
     * the OK and close buttons. The panel content is only set when the panel, title and backdrop
     * views exist.
     */
    private void processSuccessAfterShare() {
        hideNavMenu();
        setVisibility(VISIBLE);

        if (shareSuccessLayout != null && shareSuccessTitle != null && flTransparent != null) {
            shareSuccessLayout.setVisibility(VISIBLE);
            flTransparent.setVisibility(VISIBLE);

            shareSuccessTitle.setText(
                    TranslatesUtil.translate("share_success_title", getContext())
            );
            setOkBtn(VISIBLE);
            setCloseBtn(VISIBLE);
        }
    }

    /**
     * Applies the fixed error-image size from dimension resources. getDimension returns pixels as
     * a float, which is truncated to int here.
     */
    private void setTitleDimensions() {
        Resources resources = getContext().getResources();
        if (resources != null) {
            int height = (int) resources.getDimension(R.dimen.err_page_title_img_height);
            int width = (int) resources.getDimension(R.dimen.err_page_title_img_width);
            setTitleImageSize(height, width);
        }
    }

    /**
     * Turns on the banner ad placeholder for error pages and, in the no-network case, pushes true
     * to the network subject. It then fills the page for the state and finally calls
     * stopIdlingForQAE with this method's name. The cast assumes the host is a BaseActivity.
     */
    private void setupErrorPage() {
        ((BaseActivity) getContext()).getBottomNav().setBannerAdViewPlaceholderOnErrorPage(true);

        if (netState.isNoNetwork()) {
            NetworkListenerUtil.getNetworkSubject().onNext(true);
        }

        switch (netState.getState()) {
            case NO_NETWORK:
                setupNoNetworkPage();
                break;
            case FAILURE:
                setupFailurePage();
                break;
            case NOT_FOUND:
                setupNotFoundPage();
                break;
        }

        MainConfigs.stopIdlingForQAE("setupErrorPage");
    }

    /**
     * Failure page: no back button or header, and an image loaded as a GIF through Glide. A tap on
     * the main button is handled by clickPositiveBtn.
     */
    private void setupFailurePage() {
        setBackButton(GONE);

        setHeaderVisibility(GONE);

        setTitleImage(R.raw.response_fail, true);
        setHeaderText(TranslatesUtil.translate("title_categories", getContext()));
        setTitleText(TranslatesUtil.translate("response_fail_title_text", getContext()));
        setMessageText(TranslatesUtil.translate("response_fail_message_text", getContext()));
        setMainBtnTxt(TranslatesUtil.translate("go_home_text", getContext()));

        setTitleDimensions();
    }

    /**
     * Posts to the main looper so that focus is requested after pending work; the view must be
     * focusable in touch mode and focused to receive key events. Each call replaces the previous
     * key listener. A back key-down is always consumed: it is ignored on failure, no network and
     * share success, and goes home through the listener otherwise. Other keys and key-up events
     * pass through.
     */
    private void setupNativeBackButton() {
        new Handler(Looper.getMainLooper()).post(() -> {
            setFocusableInTouchMode(true);
            requestFocus();
            setOnKeyListener((v, keyCode, event) -> {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {

                    if (netState.isFailure() || netState.isNoNetwork() || netState.isSuccessfullySharedState()) {
                        //do nothing
                    } else {
                        goHome();
                    }

                    return true;
                }

                return false;
            });
        });
    }

    /**
     * Same layout as the failure page but with the Wi-Fi image, still loaded through Glide because
     * isGif is true, and a reload label.
     */
    private void setupNoNetworkPage() {
        setBackButton(GONE);

        setHeaderVisibility(GONE);

        setTitleImage(R.drawable.ic_wifi, true);
        setHeaderText(TranslatesUtil.translate("title_categories", getContext()));
        setTitleText(TranslatesUtil.translate("where_is_internet", getContext()));
        setMessageText(TranslatesUtil.translate("check_internet_connection", getContext()));
        setMainBtnTxt(TranslatesUtil.translate("no_internet_reload", getContext()));

        setTitleDimensions();
    }

    /**
     * Not-found page: the header and back button are visible, and the static image is set
     * directly. The image size is not set here, so it keeps the size from the layout or from an
     * earlier error page.
     */
    private void setupNotFoundPage() {
        setBackButton(VISIBLE);

        setHeaderVisibility(VISIBLE);

        setTitleImage(R.drawable.page_not_found, false);
        setHeaderText(TranslatesUtil.translate("no_content_header_text", getContext()));
        setTitleText(TranslatesUtil.translate("not_found_title_text", getContext()));
        setMessageText(TranslatesUtil.translate("not_found_message_text", getContext()));
        setMainBtnTxt(TranslatesUtil.translate("go_home_text", getContext()));
    }

    /**
     * Delegates to the listener and does nothing when no listener is set; goHome below works the
     * same way.
     */
    public void destroyAndGoHome() {
        if (listener != null) {
            listener.destroyAndGoToHome();
        }
    }

    public NetworkState getNetState() {
        return netState;
    }

    public void goHome() {
        if (listener != null) {
            listener.goToHome();
        }
    }

    /**
     * Clears the error-page ad placeholder first. When MainConfigs records no current fragment
     * (null or empty), it reloads the whole app. Otherwise it asks the RetryRequest listener to
     * repeat the request. Either call is skipped if its listener is missing.
     */
    public void refresh() {
        ((BaseActivity) getContext()).getBottomNav().setBannerAdViewPlaceholderOnErrorPage(false);

        if (!StringUtil.isNotNullOrEmpty(MainConfigs.getCurrentFragment())) {
            if (listener != null) {
                listener.reloadApp();
            }
        } else {
            if (retryRequestListener != null) {
                retryRequestListener.onRetryRequest();
            }
        }
    }

    /**
     * Sets the back arrow's visibility. Only in the not-found state does the whole header become
     * clickable: it goes home when only one fragment is open and navigates back otherwise. In
     * other states the header's listener is removed. netState must be set before this is called.
     */
    public void setBackButton(int visible) {
        if (backBtn != null && header != null) {
            backBtn.setVisibility(visible);

            if (netState.isNotFound()) {
                header.setOnClickListener(v -> {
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

    public void setCloseBtn(int visible) {
        if (closeBtn != null) {
            closeBtn.setVisibility(visible);
            closeBtn.setOnClickListener(v -> {

            });
        }
    }

    public void setHeaderText(String text) {
        if (headerText != null) {
            StringUtil.setText(text, headerText);
        }
    }

    /**
     * The header and divider always share one visibility, so the divider never shows without its
     * header.
     */
    public void setHeaderVisibility(int visible) {
        if (header != null && divider != null) {
            header.setVisibility(visible);

            divider.setVisibility(visible);
        }
    }

    public void setListener(Refreshable listener) {
        this.listener = listener;
    }

    /**
     * Debounces taps. Each tap cancels the pending action and schedules clickPositiveBtn 500 ms
     * later on the main thread. For example, taps at 0 ms and 300 ms give a single run at 800 ms.
     * The state is read when the action runs, not when the button is tapped.
     */
    public void setMainBtn(int visible) {
        if (btn != null) {
            btn.setVisibility(visible);
            btn.setOnClickListener(view -> {
                if (clickHandler != null) {
                    clickHandler.removeCallbacks(clickPositiveBtn);
                }

                clickHandler = new Handler(Looper.getMainLooper());
                clickHandler.postDelayed(clickPositiveBtn, 500);
            });
        }
    }

    public void setMainBtnTxt(String text) {
        if (btn != null) {
            StringUtil.setText(text, btn);
        }
    }

    public void setMessageText(String text) {
        if (msgTxt != null) {
            StringUtil.setText(text, msgTxt);
        }
    }

    /**
     * Labels the share-panel OK button with its translated text before showing it.
     */
    public void setOkBtn(int visible) {
        if (okBtn != null) {
            okBtn.setText(TranslatesUtil.translate("share_success_ok", getContext()));
            okBtn.setVisibility(visible);
            okBtn.setOnClickListener(v -> {

            });
        }
    }

    public void setRetryRequestListener(RetryRequest requestListener) {
        retryRequestListener = requestListener;
    }

    /**
     * Stores the state and reports it to the listener before anything else, so every state is
     * logged, even one that is not shown. Only states for which needToShowErrState is true change
     * the view. Each change runs on the UI thread through the host Activity, and the back-key
     * handler is reinstalled afterwards. state must not be null.
     */
    public void setState(NetworkState state) {
        this.netState = state;

        if (listener != null) {
            listener.logError(netState);
        }

        if (netState.needToShowErrState()) {
            switch (state.getState()) {
                case NO_NETWORK:
                case NOT_FOUND:
                case FAILURE:
                    ((Activity) getContext()).runOnUiThread(this::processError);
                    break;
                case HIDE_LOADER:
                    ((Activity) getContext()).runOnUiThread(this::processHideLoadingState);
                    break;
                case LOADING:
                    ((Activity) getContext()).runOnUiThread(this::processLoading);
                    break;
                case SUCCESS:
                    ((Activity) getContext()).runOnUiThread(this::processSuccess);
                    break;
                case SUCCESS_SHARE:
                    ((Activity) getContext()).runOnUiThread(this::processSuccessAfterShare);
                    break;
            }

            setupNativeBackButton();
        }
    }

    /**
     * Loads GIF resources through Glide with the application context, so the load is not tied to
     * the Activity lifecycle. Other resources are set directly.
     */
    public void setTitleImage(int res, boolean isGif) {
        if (titleImage != null) {
            if (isGif) {
                Glide.with(getContext().getApplicationContext())
                        .load(res).into(titleImage);
            } else {
                titleImage.setImageResource(res);
            }
        }
    }

    /**
     * Casts to ConstraintLayout params, so the image must sit inside a ConstraintLayout in the
     * inflated layout. Sizes are in pixels.
     */
    public void setTitleImageSize(int height, int width) {
        if (titleImage != null) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) titleImage.getLayoutParams();
            params.height = height;
            params.width = width;
            titleImage.setLayoutParams(params);
        }
    }

    public void setTitleText(String text) {
        if (titleText != null) {
            StringUtil.setText(text, titleText);
        }
    }

    /**
     * Leaves the not-found page by switching to a success state, which hides the overlay if that
     * state passes needToShowErrState. Other states are left as they are.
     */
    public void shouldChangeSuccessState() {
        if (netState != null) {
            if (netState.isNotFound()) {
                setState(NetworkState.createSuccessState());
            }
        }
    }

    /**
     * Host callbacks: the reloads and navigation used by the error pages, the header and the back
     * key, plus logging of every state passed to setState.
     */
    public interface Refreshable {
        void reloadApp();

        void destroyAndGoToHome();

        void onBackPressed();

        void goToHome();

        boolean isOnlyOneOpenedFragment();

        void logError(NetworkState state);
    }

    /**
     * Called by refresh to repeat the request when a current fragment is recorded.
     */
    public interface RetryRequest {
        void onRetryRequest();
    }
}
