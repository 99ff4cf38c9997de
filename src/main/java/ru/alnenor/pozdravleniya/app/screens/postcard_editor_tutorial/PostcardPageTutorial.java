/*
 * Shows a tutorial overlay over a postcard page, with a highlighted edit button placed over the
 * page's editPostcardContainer. onAttach runs Dagger injection and reads the postcard from the
 * arguments that newInstance stored. initViewComponents then positions the button, sets the texts,
 * loads a language-specific image and starts endless pulse animations. A click either closes the
 * overlay or leads on to editing. A remote config flag decides whether editing goes through the
 * full-screen PostcardEditorTutorialDialog or straight to the image editor through the dynamic
 * feature service. EditorPreferences records that the preview was shown.
 */
package ru.alnenor.pozdravleniya.app.screens.postcard_editor_tutorial;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentActivity;

import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus;

import javax.inject.Inject;

import ru.alnenor.app.databinding.PostcardDetailTutorialBinding;
import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialog;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialogPresenter;
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.DaggerUtil;
import ru.alnenor.pozdravleniya.app.core.services.dialog.DialogManager;
import ru.alnenor.pozdravleniya.app.core.services.imageeditordynamicservice.ImageEditorDynamicFeatureService;
import ru.alnenor.pozdravleniya.app.core.services.preferences.EditorPreferences;
import ru.alnenor.pozdravleniya.app.core.utilities.DialogUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.core.utilities.StorageUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.UiUtil;
import ru.alnenor.pozdravleniya.app.screens.postcard_editor_tutorial.di.DaggerPostcardPageTutorialDialogComponent;
import ru.alnenor.pozdravleniya.app.screens.postcard_editor_tutorial.di.PostcardPageTutorialDialogModule;
import ru.alnenor.pozdravleniya.app.screens.postcard_editor_tutorial.mvp.PostcardPageTutorialPresenter;
import ru.alnenor.pozdravleniya.app.util.ui.LoaderStateUtil;

/**
 * Implements View.OnClickListener itself, so one onClick handles the close button and both edit
 * buttons.
 */
public class PostcardPageTutorial extends BaseDialog<PostcardDetailTutorialBinding> implements View.OnClickListener {

    public static final String TAG = "postcardPageTutorialDialog";
    /**
     * These strings are property names that ObjectAnimator resolves to the View setters setAlpha,
     * setScaleX, setScaleY and setRotation, so they must match those names exactly.
     */
    public static final String ALPHA_FIELD = "alpha";
    public static final String SCALE_X_FIELD = "scaleX";
    public static final String SCALE_Y_FIELD = "scaleY";
    public static final String ROTATION_FIELD = "rotation";

    @Inject
    PostcardPageTutorialPresenter presenter;

    @Inject
    DialogManager dialogManager;

    @Inject
    ImageLoader imageLoader;

    @Inject
    EditorPreferences preferences;

    @Inject
    ImageEditorDynamicFeatureService imageEditorDynamicFeatureService;

    /**
     * Read in onAttach from the arguments key "image", which newInstance writes, and passed on to
     * whichever editor path onClick picks.
     */
    private Postcard postcard;
    /**
     * Set only in newInstance and not kept in the arguments. A dialog recreated by the framework
     * therefore has null here, and initViewComponents skips the callback.
     */
    private Runnable onShow;

    /**
     * Scale X goes to 0.2 and scale Y to 0.1 from the view's current values while the rotation
     * goes from 0 to 40 degrees. REVERSE mode plays each 1500 ms pass back again, so one full
     * shrink-and-grow cycle takes 3000 ms and never ends.
     */
    private void animateStarView(ImageView star) {
        PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofFloat(SCALE_X_FIELD, 0.2f);
        PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofFloat(SCALE_Y_FIELD, 0.1f);
        PropertyValuesHolder pvhRotate = PropertyValuesHolder.ofFloat(ROTATION_FIELD, 0f, 40f);
        ObjectAnimator scaleAnimator = ObjectAnimator
                .ofPropertyValuesHolder(star, pvhScaleX, pvhScaleY, pvhRotate);
        scaleAnimator.setDuration(1500);
        scaleAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scaleAnimator.setRepeatMode(ValueAnimator.REVERSE);
        scaleAnimator.start();
    }

    private void animateStars() {
        animateStarView(binding.star1);
        animateStarView(binding.star3);
        // The second pair starts 1000 ms after the first on the main thread, so the two pairs of
        // stars pulse out of step.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            animateStarView(binding.star2);
            animateStarView(binding.star4);
        }, 1000);

    }

    /**
     * Grows animatedView to 1.4 times its size while fading it from fully opaque to invisible.
     * RESTART mode snaps it back at the start of each 1500 ms pass, which gives a repeating
     * ripple.
     */
    private void animateView() {
        PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofFloat(SCALE_X_FIELD, 1.4f);
        PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofFloat(SCALE_Y_FIELD, 1.4f);
        PropertyValuesHolder pvhAlpha = PropertyValuesHolder.ofFloat(ALPHA_FIELD, 1f, 0f);
        ObjectAnimator scaleAnimator = ObjectAnimator
                .ofPropertyValuesHolder(binding.animatedView, pvhScaleX, pvhScaleY, pvhAlpha);
        scaleAnimator.setDuration(1500);
        scaleAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scaleAnimator.setRepeatMode(ValueAnimator.RESTART);
        scaleAnimator.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.postcard_detail_tutorial;
    }

    @Override
    protected BaseDialogPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initViewComponents() {
        // onShow runs before setLayoutParams, so the caller's callback still fires when
        // setLayoutParams dismisses the dialog for a missing activity or container.
        if (onShow != null) {
            onShow.run();
        }

        setLayoutParams();
        binding.closeTutorialBtn.setOnClickListener(this);
        binding.editBtn.setOnClickListener(this);
        binding.editPostcardBtn.setOnClickListener(this);

        setTranslates();
        DialogUtil.setDialogParams(getDialog(), true);

        // This one-element array is handed to loadImage; its contents are not read again here.
        int[] progress = {0};
        // The image path is the tutorial base URI plus the app language plus "/1.webp"; for
        // language "ru" it ends in "ru/1.webp".
        imageLoader.loadImage(
                binding.imageViewTutorial,
                StorageUtil.getEditorTutorialImgUri() + TranslatesUtil.getAppLang() + "/1.webp",
                null, progress, "PostcardPageTutorial");
        animateView();
        animateStars();

        presenter.logEditorTutorialDisplayed();
    }

    @Override
    protected int getThemeId() {
        return R.style.AppTheme;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach, so the injected fields are already set when the
        // superclass's onAttach runs.
        initDependencyInjection();
        super.onAttach(context);
        Bundle arguments = getArguments();
        if(arguments != null) {
            postcard = arguments.getParcelable("image");
        }

    }

    @Override
    protected void setTranslates() {
        setTutorialTitle();
        binding.closeTutorialBtn.setText(TranslatesUtil.translate("postcard_page_tutorial_btn", getContext()));
    }

    private void setTutorialTitle() {
        String title = TranslatesUtil.translate("postcard_page_tutorial_title", requireContext());
        SpannableStringBuilder ss = new SpannableStringBuilder(title);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        // The bold span runs from the start through the first colon. For "Tip: tap here" the colon
        // is at index 3, so indices 0 to 4 ("Tip:") are bold. With no colon, indexOf returns -1,
        // the span ends at 0 and covers no characters.
        int indexOfColon = title.indexOf(":");
        ss.setSpan(boldSpan, 0, indexOfColon + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        binding.tutorialTitle.setText(ss);
    }

    private void initDependencyInjection() {
        // The module wraps this dialog, and the core component comes from the host activity.
        // getActivity must therefore be non-null here, which holds during onAttach.
        DaggerPostcardPageTutorialDialogComponent.builder()
                .postcardPageTutorialDialogModule(new PostcardPageTutorialDialogModule(this))
                .coreComponent(DaggerUtil.getCoreComponent(getActivity()))
                .build().inject(this);
    }

    /**
     * Stores the postcard in the arguments under "image", the key onAttach reads back. onShow goes
     * straight onto the field.
     */
    public static PostcardPageTutorial newInstance(
            Postcard postcard,
            Runnable onShow
    ) {
        PostcardPageTutorial dialog = new PostcardPageTutorial();
        if (!dialog.isAdded()) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("image", postcard);
            dialog.setArguments(bundle);
        }
        dialog.onShow = onShow;
        return dialog;
    }


    /**
     * Dismisses first, then shows the activity's loader and marks the tutorial preview as shown
     * before asking the feature service to open the editor. The callback uses the captured
     * activity, since this dialog may already be detached after dismiss(). It returns null because
     * the callback type requires a return value.
     */
    private void openEditor() {
        FragmentActivity activity = getActivity();
        if(activity != null) {
            dismiss();
            LoaderStateUtil.showLoading(getActivity(), true);
            preferences.setTutorialPreviewShown();
            imageEditorDynamicFeatureService.goToImageEditor(getActivity(), postcard, state -> {
                // The loader is hidden only when the callback reports FAILED. setTutorialWasShown
                // runs on every callback.
                if (state == SplitInstallSessionStatus.FAILED) {
                    LoaderStateUtil.showLoading(activity, false);
                }
                preferences.setTutorialWasShown();
                return null;
            });
        }
    }

    /**
     * Follows the same first steps as openEditor, then opens PostcardEditorTutorialDialog on the
     * activity's fragment manager under the tag "postcardEditorTutorialDialog". The loader shown
     * here is not hidden in this method.
     */
    private void openFullScreenImageEditorTutorialDialog() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            dismiss();
            LoaderStateUtil.showLoading(getActivity(), true);
            preferences.setTutorialPreviewShown();
            dialogManager.openPopup(
                    activity.getSupportFragmentManager(),
                    PostcardEditorTutorialDialog.newInstance(postcard),
                    "postcardEditorTutorialDialog"
            );
        }
    }

    /**
     * Sizes editPostcardBtn and places it bottom-end over editPostcardContainer. Example: display
     * height 2000, container top at y 1700, container height 100, padding 40. startY is 300, the
     * button is 140 square and its bottom margin is 300 - 20 - 100 = 180. The button then spans
     * 1680 to 1820, centred on the container's 1700 to 1800 when the parent's bottom is at the
     * display height.
     */
    private void setLayoutParams() {
        Activity activity = getActivity();
        if (activity != null) {
            View editPostcardContainer = activity.findViewById(R.id.editPostcardContainer);
            if (editPostcardContainer != null) {
                int[] position = new int[2];
                editPostcardContainer.getLocationOnScreen(position);
                int yPosition = position[1];
                // getDimension returns pixels as a float; the value is truncated to an int below.
                float editBtnDimen = activity.getResources().getDimension(R.dimen.tutorial_edit_btn_padding);
                int height = UiUtil.getDisplayHeight(activity);
                int startY = height - yPosition;
                int editBtnDimenInt = (int) editBtnDimen;

                ConstraintLayout.LayoutParams layout = new ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                int sizeInPx = editPostcardContainer.getHeight();
                // The button is square: the container's height plus the padding, which leaves half
                // the padding on each side.
                layout.width = layout.height = sizeInPx + editBtnDimenInt;
                binding.editPostcardBtn.setLayoutParams(layout);
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(binding.editorTutorialContainer);
                constraintSet.connect(R.id.editPostcardBtn, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
                constraintSet.connect(R.id.editPostcardBtn, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
                constraintSet.setMargin(
                        R.id.editPostcardBtn,
                        ConstraintSet.BOTTOM,
                        startY - (int) (editBtnDimenInt / 2.0) - sizeInPx
                );
                constraintSet.applyTo(binding.editorTutorialContainer);
            } else {
                // Without the container the button cannot be placed, so the event is logged and
                // the overlay closes instead of showing a misplaced button.
                log.logToYandex("editBtnIsNull");
                dismiss();
            }
        } else {
            log.logToYandex("activityOnTutorialIsNull");
            dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Closing records the preview as shown before dismissing. Either edit button leads on to
        // editing, and the remote flag "enable_full_screen_editor_tutorial" chooses the path. Only
        // the full-screen path logs completion here.
        switch (v.getId()) {
            case R.id.closeTutorialBtn:
                preferences.setTutorialPreviewShown();
                dismiss();
                presenter.logEditorTutorialClose();
                break;
            case R.id.editBtn:
            case R.id.editPostcardBtn:
                if(frcService.allowAction("enable_full_screen_editor_tutorial")) {
                    presenter.logEditorTutorialCompleted();
                    openFullScreenImageEditorTutorialDialog();
                } else {
                    openEditor();
                }
                break;
        }
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "postcardEditorTutorialOpened";
    }
}
