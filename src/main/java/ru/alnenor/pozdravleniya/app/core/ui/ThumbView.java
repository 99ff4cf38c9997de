/*
 * Switches a thumbnail between its image and its error view, and shows or hides an optional shadow
 * to match. The three main views change only when all of them are present, while the shadow is
 * handled on its own.
 */
package ru.alnenor.pozdravleniya.app.core.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

public class ThumbView {

    private final ProgressBar progressBar;
    private final View errorView;
    private final ImageView imgView;
    /**
     * Not final because only the four-argument constructor sets it; with the three-argument one it
     * stays null and the shadow steps are skipped.
     */
    private View shadowView;

    public ThumbView(ProgressBar progressBar, View errorView, ImageView imgView) {
        this.progressBar = progressBar;
        this.errorView = errorView;
        this.imgView = imgView;
    }

    public ThumbView(ProgressBar progressBar, View errorView, ImageView imgView, View shadowView) {
        this.progressBar = progressBar;
        this.errorView = errorView;
        this.imgView = imgView;
        this.shadowView = shadowView;
    }

    public ImageView getImgView() {
        return imgView;
    }

    public void showImage() {
        // If any of the three views is null, none of them changes, so the visibility of the three
        // stays consistent.
        if (progressBar != null && errorView != null && imgView != null) {
            // The progress bar is hidden in both states; this class never shows it.
            progressBar.setVisibility(View.GONE);
            errorView.setVisibility(View.GONE);
            imgView.setVisibility(View.VISIBLE);
        }
        if (shadowView != null) {
            shadowView.setVisibility(View.VISIBLE);
        }
    }

    public void showNotFound() {
        if (progressBar != null && errorView != null && imgView != null) {
            progressBar.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            imgView.setVisibility(View.GONE);
        }
        if (shadowView != null) {
            shadowView.setVisibility(View.GONE);
        }
    }


}
