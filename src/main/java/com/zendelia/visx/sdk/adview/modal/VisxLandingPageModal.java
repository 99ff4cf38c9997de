/*
 * Opens a URL in a full-screen in-app browser: a WebView in a relative layout, with a white bar of
 * back, forward, reload and close buttons pinned to the bottom. The URL arrives as an intent extra
 * built by createIntent. Each button is a NavButton whose isActionAvailable decides whether a
 * touch shows a pressed highlight. setupImageButton2 sizes each button and loads its icon from the
 * class path, falling back to an app drawable. Closing, by the close button or by back, finishes
 * the activity.
 */
package com.zendelia.visx.sdk.adview.modal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.visx.sdk.ModalWebViewClient;
import com.zendelia.visx.sdk.util.Util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class VisxLandingPageModal extends Activity {

    public WebView webView;
    public RelativeLayout rootLayout;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The views are removed from the root before finishing, which detaches the WebView from
        // the layout.
        rootLayout.removeAllViews();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must precede setContentView, which runs at the end of onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        rootLayout = new RelativeLayout(this);

        // WebView
        this.webView = new WebView(this);

        // Configure WebView and add it to the hierarchy
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.requestFocusFromTouch();
        webView.setWebChromeClient(new WebChromeClient());
        String url = "";
        // Each link of the chain is checked, so a missing intent, missing extras or a missing key
        // all take the else branch. The url then stays empty, and because finish only marks the
        // activity to close, the setup below still runs.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getString("url_key") != null) {
            url = getIntent().getExtras().getString("url_key");
        } else {
            finish();
            Log.w("VISX_SDK --->","Landing page cannot be opened, URL value is null");
        }

        webView.loadUrl(url);
        webView.setWebViewClient(new ModalWebViewClient(this));
        rootLayout.addView(webView);
        rootLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));
        setContentView(rootLayout);

        // Initialize browser controls
        initBrowserControls2();
    }

    public void initBrowserControls2() {
        Log.i("VISX_SDK --->", "VisxLandingPageModal initBrowserControls()");

        // set background color for root layout
        rootLayout.setBackgroundColor(Color.WHITE);

        // lay out controls on linear layout pinned to the bottom of the relative layout
        LinearLayout controlLayout = new LinearLayout(this);
        // Starts from a random int and counts upward until findViewById finds no view under this
        // activity with that id, so the control bar gets an id not already used in the hierarchy.
        Random rand = new Random();
        int randNum = rand.nextInt();
        while (findViewById(randNum) != null)
            randNum++;

        controlLayout.setId(randNum);
        controlLayout.setBackgroundColor(Color.WHITE);
        controlLayout.setOrientation(LinearLayout.HORIZONTAL);
        RelativeLayout.LayoutParams controlLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        controlLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        controlLayout.setLayoutParams(controlLayoutParams);

        // create browser control buttons and add them to linear layout
        NavButton backButton = new NavButton(this) {
            @Override
            public boolean isActionAvailable() {
                return webView.canGoBack();
            }
        };

        NavButton fwdButton = new NavButton(this) {
            @Override
            public boolean isActionAvailable() {
                return webView.canGoForward();
            }
        };

        NavButton reloadButton = new NavButton(this) {
            @Override
            public boolean isActionAvailable() {
                return true;
            }
        };

        NavButton closeButton = new NavButton(this) {
            @Override
            public boolean isActionAvailable() {
                return true;
            }
        };

        reloadButton.setOnClickListener(this::onReloadClick);
        backButton.setOnClickListener(this::onGoBackClick);
        fwdButton.setOnClickListener(this::onGoForwardClick);
        closeButton.setOnClickListener(this::onCloseClick);

        setupImageButton2(backButton, "ic_menu_back",this);
        setupImageButton2(fwdButton, "ic_menu_forward",this);
        setupImageButton2(reloadButton, "ic_menu_refresh",this);
        setupImageButton2(closeButton, "ic_menu_close_clear_cancel",this);

        controlLayout.addView(backButton);
        controlLayout.addView(fwdButton);
        controlLayout.addView(reloadButton);
        controlLayout.addView(closeButton);
        rootLayout.addView(controlLayout);
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onReloadClick(View view) {
        webView.reload();
    }

    private void onGoForwardClick(View view) {
        webView.goForward();
    }

    private void onGoBackClick(View view) {
        webView.goBack();
    }

    /**
     * Each button gets an equal share of the bar width (width 0, weight 1) and a height of 40 dp.
     * The icon file suffix is chosen from 32 dp converted to pixels: density 1.0 gives 32 px and
     * _mdpi.png, 1.5 gives 48 px and _hdpi.png, and 2.0 gives 64 px and _xhdpi.png.
     */
    public final void setupImageButton2(ImageButton button, String buttonFileName, Context context) {
        Log.i("VISX_SDK --->", "VisxLandingPageModal setupImageButton()");
        float scale = context.getResources().getDisplayMetrics().density;
        int dpWidthInPx = (int) (32 * scale);
        button.setBackgroundColor(Color.TRANSPARENT);
        // ensures layout proportions across different resolutions
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,(int) (40 * scale));
        params.weight = 1;
        button.setLayoutParams(params);
        // Returning false lets the touch still reach the button's click handling. The listener
        // only paints a translucent pressed background on ACTION_DOWN when the action is
        // available, and clears it on ACTION_UP or ACTION_OUTSIDE.
        button.setOnTouchListener((view, motionEvent) -> {
            try {
                VisxLandingPageModal.NavButton navButton = (VisxLandingPageModal.NavButton) view;
                // for pressed state
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && navButton.isActionAvailable())
                    view.setBackgroundColor(0x22000000);
                // for normal state
                else if (motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE || motionEvent.getAction() == MotionEvent.ACTION_UP)
                    view.setBackgroundColor(Color.TRANSPARENT);
            } catch (ClassCastException e) {
                // not a NavButton, nothing to highlight
            }
            return false;
        });
        String extension = null;
        if (dpWidthInPx <= 32) {
            extension = "_mdpi.png";
        } else if (dpWidthInPx <= 48) {
            extension = "_hdpi.png";
        } else {
            extension = "_xhdpi.png";
        }

        Resources resources = context.getResources();
        String packageName = context.getPackageName();
        // An empty name throws before any lookup is made.
        if (!(buttonFileName.length() > 0))
            throw new IllegalArgumentException("No filename specified");

        // The image is first looked up as a class path resource named from the file name plus the
        // density suffix, e.g. ic_menu_back_xhdpi.png. When that is absent, the drawable resource
        // with the bare name in the app's own package is decoded instead.
        InputStream is = Util.class.getClassLoader().getResourceAsStream(buttonFileName + extension);
        final Bitmap bmp;
        if (is == null)
            bmp = BitmapFactory.decodeResource(resources, resources.getIdentifier(buttonFileName, "drawable", packageName));
        else {
            // The stream is closed in finally even if decoding throws; a failure to close is only
            // logged.
            try {
                bmp = BitmapFactory.decodeStream(is);
            } finally {
                try {
                    is.close();
                } catch (IOException e) {
                    Log.w("VISX_SDK --->", "Could not close button image stream");
                }
            }
        }
        button.setImageBitmap(bmp);
    }

    public static final int DEFAULT_INT = 0;

    /**
     * Base type for the bar's buttons. Subclasses supply only isActionAvailable, which the touch
     * listener in setupImageButton2 reads to decide whether to show the pressed highlight.
     */
    public abstract static class NavButton extends ImageButton {

        public NavButton(Context context) {
            super(context);
        }

        public abstract boolean isActionAvailable();
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this activity be started from a non-activity context.
     */
    public static Intent createIntent(Context context, String url) {
        Intent modalViewIntent = new Intent(context, VisxLandingPageModal.class);
        modalViewIntent.putExtra("url_key",url);
        modalViewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return modalViewIntent;
    }
}
