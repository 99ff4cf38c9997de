/*
 * Switches a thumbnail between its loaded image and a not-found marker by toggling the visibility
 * of three views; both states hide the progress bar, and nothing here shows it again.
 */
package ru.alnenor.pozdravleniya.app.screens.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

public class ThumbView {
    private final ProgressBar progressBar;
    private final ImageView errorView;
    private final ImageView imgView;

    public ThumbView(ProgressBar progressBar, ImageView errorView, ImageView imgView) {
        this.progressBar = progressBar;
        this.errorView = errorView;
        this.imgView = imgView;
    }


    public void showNotFound() {
        // If any of the three views is null, the call does nothing and every view keeps its
        // current visibility.
        if (progressBar == null || errorView == null || imgView == null) return;
        progressBar.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        imgView.setVisibility(View.GONE);
    }

    public void showImage() {
        if (progressBar == null || errorView == null || imgView == null) return;
        progressBar.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        imgView.setVisibility(View.VISIBLE);
    }

}
