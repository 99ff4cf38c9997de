/*
 * Full-screen dialog showing ForcedPopUpData: an image, a translated title, message and button,
 * and an optional close control. newInstance puts the data in the arguments, onAttach reads it
 * back, and initViewComponents uses it for the image and buttons, so the arguments must hold the
 * data before the view is set up. When the data allows closing, a five-second countdown runs
 * before the close icon appears. After that the back key dismisses the dialog; without a close
 * option, back closes the app instead. The positive button opens the data's link and dismisses.
 */
package ru.alnenor.pozdravleniya.app.screens.forced;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import javax.inject.Inject;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.common.ui.BaseDialog;
import ru.alnenor.pozdravleniya.app.common.ui.BaseDialogPresenter;
import ru.alnenor.pozdravleniya.app.net.models.ForcedPopUpData;
import ru.alnenor.pozdravleniya.app.services.appmanager.AppManagerService;
import ru.alnenor.pozdravleniya.app.services.forcedview.ForcedViewService;
import ru.alnenor.pozdravleniya.app.util.StringUtil;
import ru.alnenor.pozdravleniya.app.util.ui.DialogUtil;

public class ForcedDialogFull extends BaseDialog {

    public static final String TAG = "forcedDialogFull";
    /**
     * Static reference overwritten by every newInstance call, so it always points at the latest
     * dialog created.
     */
    private static ForcedDialogFull dialog;

    @BindView(R.id.forced_dialog_positive)
    Button positiveButton;

    @BindView(R.id.forced_dialog_message1)
    TextView titleText;

    @BindView(R.id.forced_dialog_message2)
    TextView message;

    @BindView(R.id.txt_count_down)
    TextView txtCountDown;

    @BindView(R.id.image_view)
    ImageView imageView;

    @BindView(R.id.close)
    ImageView closeBtn;

    @BindView(R.id.container)
    FrameLayout container;

    @Inject
    ForcedViewService forcedViewService;

    @Inject
    AppManagerService appManagerService;

    private CountDownTimer countDownTimer;

    public static ForcedDialogFull newInstance(ForcedPopUpData data) {
        dialog = new ForcedDialogFull();
        // A dialog constructed on the line above is not yet added, so this branch always runs and
        // the arguments are always set.
        if(!dialog.isAdded())
        {
            Bundle bundle = new Bundle();
            bundle.putParcelable("forced_data", data);
            dialog.setArguments(bundle);
        }
        return dialog;
    }

    private ForcedPopUpData data;
    private boolean isTimerFinished = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forced;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        if(args != null) data = args.getParcelable("forced_data");
    }

    @Override
    protected void setTranslates() {
        forcedViewService.setTranslates(titleText, message, positiveButton);
    }

    @Override
    protected int getThemeId() {
        return R.style.AppTheme;
    }

    @Override
    protected void initViewComponents() {
        setTranslates();
        DialogUtil.setDialogParams(getDialog(), true);
        // data is read in onAttach, so this relies on newInstance having set the arguments.
        forcedViewService.loadImage(imageView,data.getImage());
        setupButtons();
    }

    private void setupButtons()
    {
        setupNativeBackButton();
        if(data.isWithCloseBtn())
        {
            container.setVisibility(View.VISIBLE);
            setCountDown();
        }
        else {
            container.setVisibility(View.GONE);
        }
        // With a null or empty link the positive button is hidden, though its click listener is
        // still installed below.
        if(!StringUtil.isNotNullOrEmpty(data.getLink())) {
            positiveButton.setVisibility(View.GONE);
        }
        positiveButton.setOnClickListener(v->{
            if(getContext() != null) {
                forcedViewService.openLink(data.getLink());
            }
            dismissAllowingStateLoss();
        });
        closeBtn.setOnClickListener(v->{
            dismissAllowingStateLoss();
        });
    }

    private void setCountDown()
    {

        // Counts down 5000 ms in 1000 ms steps. Each tick shows the whole seconds left by integer
        // division; for example, 3400 ms left shows 3.
        countDownTimer  = new CountDownTimer(5000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                txtCountDown.setText(""+millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                // Lets the back key dismiss the dialog, and swaps the countdown text for the close
                // icon.
                isTimerFinished = true;
                txtCountDown.setVisibility(View.GONE);
                closeBtn.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    @Override
    protected BaseDialogPresenter getPresenter() {
        return  new BaseDialogPresenter();
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "forceDialogOpen";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping the timer together with the view keeps onTick and onFinish from updating views
        // of a destroyed layout.
        if(countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private  void setupNativeBackButton() {
        // The listener is installed only if the view already exists when setupButtons runs.
        if (getView() != null) {
            getView().setOnKeyListener((v, keyCode, event) -> {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    if(!data.isWithCloseBtn())
                    {
                        appManagerService.closeApp(getMainActivity());
                    }
                    else {
                        if(isTimerFinished) {
                            dismissAllowingStateLoss();
                        }
                    }
                    // The back key-down is consumed in every branch, so while the countdown is
                    // still running it does nothing at all.
                    return true;
                }
                return false;
            });
        }
    }
}
