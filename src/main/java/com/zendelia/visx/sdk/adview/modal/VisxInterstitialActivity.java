/*
 * Shows an interstitial ad full screen by taking the container registered for an ad unit id out of
 * the manager's interstitial map and placing it in a new root layout. The launching intent carries
 * the ad unit id and a background color. The color is applied only under the remote config
 * condition in onCreate. Back presses, the container's modal callback and failed setup all go
 * through closeInterstitial, which destroys the container and finishes the activity.
 */
package com.zendelia.visx.sdk.adview.modal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.zendelia.visx.sdk.VisxAdSDKManager;
import com.zendelia.visx.sdk.adview.container.VisxAdViewContainer;
import com.zendelia.visx.sdk.adview.webview.VisxAdView;
import com.zendelia.visx.sdk.remote_config.RemoteConfigHandler;
import com.zendelia.visx.sdk.remote_config.model.ParametersItem;

import java.util.List;

public class VisxInterstitialActivity extends Activity {

    public RelativeLayout rootLayout = null;
    public VisxAdViewContainer container;
    public VisxAdViewContainer.ModalViewCallback closeCallback;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back is forwarded to the ad as the "visxOnBackPressed" event only when the content is a
        // VisxAdView. The container is then destroyed and the root cleared.
        if(container.getChildAt(0)instanceof VisxAdView)
            ((VisxAdView)container.getChildAt(0)).dispatchEvent("visxOnBackPressed");
        closeInterstitial();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String adUnitId = getIntent().getExtras().getString("ad_unit_id_key");
        // getInt returns 0 when the extra is missing, so a launch without a color passes 0 on to
        // applyBackgroundColor.
        int color = getIntent().getExtras().getInt("color_key");
        if(adUnitId==null){
            Log.d("VISX_SDK --->","VisxInterstitialActivity onCreate failed. AdUnitId is null");
            finish();
        }

        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.R){
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        closeCallback = () -> closeInterstitial();

        // get ad container from SDK Manager
        container = VisxAdSDKManager.interstitialAdContainers.remove(adUnitId);

        // if there's no container, there's nothing to render, close modal
        if (container != null) {
            // Registers this activity in the manager's contextMap under a fixed key before any
            // content is shown.
            VisxAdSDKManager.contextMap.put("context.key", this);
            // A container without a first child is treated as an ad that is already consumed, and
            // the modal closes at once.
            if(container.getChildAt(0)!=null) {
                container.setModalViewCallback(closeCallback);
                rootLayout = new RelativeLayout(this);
                if (container.getParent() != null)
                    ((ViewGroup) container.getParent()).removeView(container);

                rootLayout.addView(container);
                rootLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));
                setContentView(rootLayout);

                // The background color is applied only when a remote config instance exists and it
                // returns no placement parameters for this ad unit. When parameters are present,
                // or when there is no instance, the root keeps its default background.
                RemoteConfigHandler rmc = RemoteConfigHandler.instance;
                if(null != rmc){
                    List<ParametersItem> params = rmc.getParameters(adUnitId,"placement");
                    if(!params.isEmpty()){
                        for(ParametersItem pi:params){
                            // placement parameters are not applied here
                        }
                    }
                    else{
                        applyBackgroundColor(color);
                    }
                }

                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController insetsController = getWindow().getInsetsController();
                    if (insetsController != null)
                        insetsController.hide(WindowInsets.Type.statusBars());
                }
            }else
            {
                Log.d("VISX_SDK --->","Visx Interstitial failed. The ad is already consumed");
                closeInterstitial();
            }
        } else {
            Log.d("VISX_SDK --->","Visx AdViewContainer in Interstitial is null. Closing Interstitial Modal");
            closeInterstitial();
        }
    }

    /**
     * The intent carries both the ad unit id and the color; FLAG_ACTIVITY_NEW_TASK allows starting
     * it from a non-activity context.
     */
    public static Intent createIntent(Context context, String adUnitId, int color) {
        Intent modalViewIntent = new Intent(context, VisxInterstitialActivity.class);
        modalViewIntent.putExtra("ad_unit_id_key", adUnitId);
        modalViewIntent.putExtra("color_key", color);
        modalViewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return modalViewIntent;
    }

    /**
     * The container is destroyed before the root is cleared. runOnUiThread runs clearRoot
     * immediately when called on the UI thread and posts it otherwise. rootLayout is null when the
     * container was missing or empty, so clearing is skipped in that case.
     */
    public final void closeInterstitial() {
        if(container!=null)
            container.onDestroy();
        if (rootLayout != null)
            runOnUiThread(() -> clearRoot());
        finish();
    }

    /**
     * Negative values are used directly as ARGB color ints, because any color with an alpha of
     * 0x80 or more has its top bit set, e.g. 0xFF000000 is negative. Non-negative values are
     * looked up as color resource ids. A value of -1 skips coloring entirely, and a failed
     * resource lookup, such as for id 0, is caught and logged.
     */
    public final void applyBackgroundColor(int color) {

        if(rootLayout!=null && color!= -1){
            try {
                if (color < 0) {
                    rootLayout.setBackgroundColor(color);
                } else {
                    rootLayout.setBackgroundColor(ContextCompat.getColor(this, color));
                }
            }catch (Exception ex){
                Log.e("VISX_SDK --->","Color int resource for Interstitial Ad cannot be applied");
            }
        }
    }

    private void clearRoot() {
        rootLayout.removeAllViews();
    }

}
