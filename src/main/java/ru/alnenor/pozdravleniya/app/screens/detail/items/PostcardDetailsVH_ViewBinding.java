/*
 * Binds the views of a PostcardDetailsVH item into twenty-four holder fields. These cover the
 * image and its placeholder, an ExoPlayer PlayerView and its container, the send, copy and share
 * controls, next and previous arrows, author details, a progress bar and the not-found view. The
 * constructor fills every field from source in one pass, and unbind nulls the same twenty-four,
 * after which the holder must not use them. Twenty-two lookups are required and two are optional,
 * which decides which fields may be null while bound.
 */
package ru.alnenor.pozdravleniya.app.screens.detail.items;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.util.ui.NotFoundPostcard;

public class PostcardDetailsVH_ViewBinding implements Unbinder {
    /**
     * Held only between construction and the first unbind; null afterwards marks the binding as
     * spent.
     */
    private PostcardDetailsVH target;

    /**
     * Required lookups throw IllegalStateException, with the quoted field text in the message,
     * when the id is missing or the view has another type. A layout lacking any of the twenty-two
     * required ids therefore fails here, when the holder is created, rather than later.
     */
    public PostcardDetailsVH_ViewBinding(PostcardDetailsVH target, View source) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.detail_image, "field 'imageView'", ImageView.class);
        target.placeHolder = Utils.findRequiredViewAsType(source, R.id.place_holder, "field 'placeHolder'", ImageView.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.detail_video, "field 'videoView'", PlayerView.class);
        // The id videoView fills the videoViewContainer field as a FrameLayout, while the
        // PlayerView itself comes from detail_video.
        target.videoViewContainer = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoViewContainer'", FrameLayout.class);
        target.buttonSend = Utils.findRequiredViewAsType(source, R.id.detail_button_send, "field 'buttonSend'", LinearLayout.class);
        target.sendTextPostcardBtn = Utils.findRequiredViewAsType(source, R.id.bSendPostcardImage, "field 'sendTextPostcardBtn'", Button.class);
        target.copyTextBtn = Utils.findRequiredViewAsType(source, R.id.bSendPostcardTxt, "field 'copyTextBtn'", Button.class);
        target.shareBtnText = Utils.findRequiredViewAsType(source, R.id.share_btn_txt, "field 'shareBtnText'", TextView.class);
        target.similarTitle = Utils.findRequiredViewAsType(source, R.id.similar_title, "field 'similarTitle'", TextView.class);
        target.shareBtnIcon = Utils.findRequiredViewAsType(source, R.id.share_btn_icon, "field 'shareBtnIcon'", ImageView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.detail_progressBar, "field 'progress'", ProgressBar.class);
        target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", ConstraintLayout.class);
        // Optional lookup: if source has no exo_play view, exoPlayBtn is left null instead of
        // throwing, so code using it must check for null. A view of the wrong type under that id
        // still throws.
        target.exoPlayBtn = Utils.findOptionalViewAsType(source, R.id.exo_play, "field 'exoPlayBtn'", ImageView.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'btnNext'", ImageView.class);
        target.btnPrev = Utils.findRequiredViewAsType(source, R.id.iv_prev, "field 'btnPrev'", ImageView.class);
        target.authorImg = Utils.findRequiredViewAsType(source, R.id.author_img, "field 'authorImg'", ImageView.class);
        target.authorName = Utils.findRequiredViewAsType(source, R.id.author_name, "field 'authorName'", TextView.class);
        target.authorTitle = Utils.findRequiredViewAsType(source, R.id.author_title, "field 'authorTitle'", TextView.class);
        target.author = Utils.findRequiredViewAsType(source, R.id.author, "field 'author'", LinearLayout.class);
        // Optional like exo_play: exoFullScreen stays null when exo_fullscreen_icon is absent from
        // this layout.
        target.exoFullScreen = Utils.findOptionalViewAsType(source, R.id.exo_fullscreen_icon, "field 'exoFullScreen'", ImageView.class);
        target.sendTextPostcardContainer = Utils.findRequiredViewAsType(source, R.id.send_text_postcard_container, "field 'sendTextPostcardContainer'", LinearLayout.class);
        target.editPostcardContainer = Utils.findRequiredViewAsType(source, R.id.editPostcardContainer, "field 'editPostcardContainer'", LinearLayout.class);
        target.notFoundPostcardView = Utils.findRequiredViewAsType(source, R.id.not_found_view, "field 'notFoundPostcardView'", NotFoundPostcard.class);
        target.sendContainer = Utils.findRequiredViewAsType(source, R.id.sendContainer, "field 'sendContainer'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        PostcardDetailsVH target = this.target;
        // A repeated unbind lands here, since the first call set this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.placeHolder = null;
        target.videoView = null;
        target.videoViewContainer = null;
        target.buttonSend = null;
        target.sendTextPostcardBtn = null;
        target.copyTextBtn = null;
        target.shareBtnText = null;
        target.similarTitle = null;
        target.shareBtnIcon = null;
        target.progress = null;
        target.parentLayout = null;
        target.exoPlayBtn = null;
        target.btnNext = null;
        target.btnPrev = null;
        target.authorImg = null;
        target.authorName = null;
        target.authorTitle = null;
        target.author = null;
        target.exoFullScreen = null;
        target.sendTextPostcardContainer = null;
        target.editPostcardContainer = null;
        target.notFoundPostcardView = null;
        target.sendContainer = null;
    }
}
