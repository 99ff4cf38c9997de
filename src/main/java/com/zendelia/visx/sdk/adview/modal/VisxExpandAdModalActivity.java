/*
 * Shows an expanded ad full screen. It takes the ad container registered for an ad unit id,
 * detaches it from its current parent and places it in this activity's own root layout, adding a
 * close button. The former parent is remembered, either as a wrapper view or as a plain view
 * group, so that closeAd can put the container back there. Close button clicks, back presses and
 * the container's modal callback all lead to closeAd, which also tells the container that the
 * expanded state has ended and then finishes the activity. A global layout listener keeps the ad
 * content pinned to the top.
 */
package com.zendelia.visx.sdk.adview.modal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.zendelia.visx.sdk.R;
import com.zendelia.visx.sdk.VisxAdSDKManager;
import com.zendelia.visx.sdk.adview.container.VisxAdViewContainer;
import com.zendelia.visx.sdk.adview.container.VisxContainerWrapperView;

public class VisxExpandAdModalActivity extends Activity {

    public Button closeButton;
    public VisxAdViewContainer container;
    public RelativeLayout rootLayout;
    public VisxAdViewContainer.ModalViewCallback closeCallback;
    /**
     * At most one of parentGroup and wrapperView is set in onCreate, depending on the type of the
     * container's former parent; closeAd reattaches the container to whichever is non-null.
     */
    public ViewGroup parentGroup;
    public VisxContainerWrapperView wrapperView;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closeAd();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String adUnitId = getIntent().getExtras().getString("ad_unit_id_key");
        if(adUnitId==null){
            Log.d("VISX_SDK --->","VisxExpandAdModalActivity onCreate failed. AdUnitId is null");
            finish();
        }

        // requestWindowFeature must be called before setContentView, so the title and fullscreen
        // requests come first; from Android R on, the status bar is hidden through the insets
        // controller instead, after the content is set.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.R){
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // Stored on the container so the ad itself can trigger the same closing path as the close
        // button and the back key.
        closeCallback = () -> closeAd();
        // get ad container from SDK Manager
        container = VisxAdSDKManager.expandAdContainers.remove(adUnitId);

        // without a container there is nothing to render
        if (container != null) {
            container.setModalViewCallback(closeCallback);

            rootLayout = new RelativeLayout(this);
            // A view can have only one parent, so the container is detached here before
            // addExpandedContentView adds it to rootLayout; adding it while it is still attached
            // would throw.
            if(container.getParent()!=null) {
                if (container.getParent() instanceof VisxContainerWrapperView) {
                    wrapperView = (VisxContainerWrapperView) container.getParent();
                } else
                    parentGroup = (ViewGroup) container.getParent();
                ((ViewGroup) container.getParent()).removeView(container);
            }
            setContentView(rootLayout);

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowInsetsController insetsController = getWindow().getInsetsController();
                if (insetsController != null)
                    insetsController.hide(WindowInsets.Type.statusBars());
            }
            addExpandedContentView();
            container.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            rootLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

            observeLayout(rootLayout);
            addCloseButton();
        }

    }

    private void addExpandedContentView() {
        // if all necessary elements of modal are initialized, add them to view hierarchy
        if (rootLayout != null) {
            if (container != null) {
                rootLayout.addView(this.container);
                // Gives rootLayout a translucent black backdrop behind the ad.
                rootLayout.setBackgroundColor(Color.parseColor("#33000000"));
            }
        }
    }

    /**
     * Adds a 30 dp square button inside the container; at a density of 2.0 that is 60 px. The
     * button is aligned to the top right of the container's first child using that child's id;
     * when there is no first child, the alignment rules are never set.
     */
    public final void addCloseButton() {

        closeButton = new Button(this);
        closeButton.setText("");
        closeButton.setBackground(getDrawable(R.drawable.ic_grey_close));
        closeButton.setOnClickListener(this::onCloseClick);
        container.addView(closeButton);

        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams((int)(30 * getResources().getDisplayMetrics().density),(int)(30 * getResources().getDisplayMetrics().density));

        if(container.getChildAt(0)!=null) {
            int id = container.getChildAt(0).getId();
            params.addRule(RelativeLayout.ALIGN_TOP, id);
            params.addRule(RelativeLayout.ALIGN_RIGHT, id);
            closeButton.setLayoutParams(params);
        }
    }

    private void onCloseClick(View view) {
        closeAd();
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the intent be started from a non-activity context such as the
     * application context.
     */
    public static Intent createIntent(Context context, String adUnitId) {
        Intent modalViewIntent = new Intent(context, VisxExpandAdModalActivity.class);
        modalViewIntent.putExtra("ad_unit_id_key",adUnitId);
        modalViewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return modalViewIntent;
    }

    /**
     * Returns the container to where it came from: the modal root is emptied, the container is
     * notified, the close button is removed, the container is detached from any remaining parent,
     * and then it is re-added through the wrapper's addAdContainer or to the plain parent group.
     * Both are null when the container had no parent at launch, and it then stays detached. The
     * activity finishes in every case.
     */
    public final void closeAd() {
        if (null != rootLayout) {
            rootLayout.removeAllViews();
        }

        if(null != container){

            container.onCloseExpandedAd();

            if(null != closeButton) {
                container.removeView(closeButton);
            }

            if(null != container.getParent()) {
                ((ViewGroup) container.getParent()).removeView(container);
            }

            if(wrapperView!=null){
                wrapperView.addAdContainer(container);
            }
            if(parentGroup!=null)
                parentGroup.addView(container);
        }

        finish();
    }

    /**
     * The listener fires on every global layout pass of rootLayout and is not removed here, so the
     * content is reset to y = 0 after each layout change for as long as the activity lives.
     */
    public final void observeLayout(RelativeLayout rootLayout) {
        rootLayout.getViewTreeObserver()
                .addOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) () -> {
                    resetContainerPosition();
                });
    }

    private void resetContainerPosition() {
        if(container.getChildAt(0)!=null)
            container.getChildAt(0).setY(0);
    }

    /**
     * Passing 0 for both animations suppresses the transition animation when this activity is
     * left.
     */
    @Override
    public void onPause() {
        super.onPause();
        overridePendingTransition(0, 0);
    }

}
