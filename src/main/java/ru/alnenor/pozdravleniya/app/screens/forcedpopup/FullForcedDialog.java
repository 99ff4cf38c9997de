/*
 * Shows a full-screen version of the forced popup, taking its data through the arguments bundle
 * just as ForcedDialog does. When the data asks for a close button, a five-second countdown runs;
 * once it ends the countdown text is hidden and the close button shown. Until then the back key is
 * swallowed. Without a close button the container is hidden, no timer runs, and the back key
 * closes the app through AppManagerService instead of dismissing. The timer is cancelled in
 * onDestroyView.
 */
package ru.alnenor.pozdravleniya.app.screens.forcedpopup;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;

import javax.inject.Inject;

import ru.alnenor.app.databinding.FragmentForcedBinding;
import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialog;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialogPresenter;
import ru.alnenor.pozdravleniya.app.core.models.ForcedPopUpData;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.DaggerUtil;
import ru.alnenor.pozdravleniya.app.core.services.appmanager.AppManagerService;
import ru.alnenor.pozdravleniya.app.core.utilities.DialogUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;
import ru.alnenor.pozdravleniya.app.screens.forcedpopup.di.DaggerFullForcedDialogComponent;
import ru.alnenor.pozdravleniya.app.screens.forcedpopup.di.FullForcedDialogModule;
import ru.alnenor.pozdravleniya.app.services.forcedview.ForcedViewService;

public class FullForcedDialog extends BaseDialog<FragmentForcedBinding> {
    public static final String TAG = "forcedDialogFull";
    private ForcedPopUpData data;
    /**
     * Held so onDestroyView can cancel the running timer.
     */
    private CountDownTimer countDownTimer;
    @Inject
    AppManagerService appManagerService;
    /**
     * Set only by the timer's onFinish; the back key dismisses the dialog only after it turns
     * true.
     */
    private boolean isTimerFinished = false;
    @Inject
    ForcedViewService forcedViewService;

    private void initDependencyInjection() {
        DaggerFullForcedDialogComponent.builder()
                .fullForcedDialogModule(new FullForcedDialogModule(this))
                .coreComponent(DaggerUtil.getCoreComponent(getActivity()))
                .build()
                .inject(this);
    }

    /**
     * Always makes a new instance, unlike ForcedDialog. A new fragment is never added, so the
     * arguments are always set.
     */
    public static FullForcedDialog newInstance(final ForcedPopUpData data) {
        FullForcedDialog dialog = new FullForcedDialog();
        if (!dialog.isAdded()) {
            Bundle args = new Bundle();
            args.putParcelable("forced_data", data);
            dialog.setArguments(args);
        }
        return dialog;
    }

    private void setCountDown() {
        // Runs for 5000 ms and ticks every 1000 ms; onTick shows whole seconds left by integer
        // division, so 4999 ms shows as 4.
        countDownTimer = new CountDownTimer(5000,
                1000) {
            public void onTick(long millisUntilFinished) {
                binding.txtCountDown.setText("" + millisUntilFinished / 1000);
            }

            public void onFinish() {
                // Flipping this flag lets the back key dismiss, matching the close button that
                // becomes visible here.
                isTimerFinished = true;
                binding.txtCountDown.setVisibility(View.GONE);
                binding.close.setVisibility(View.VISIBLE);
            }

        }.start();
    }

    private void setupButtons() {
        setupNativeBackButton();

        // The countdown starts only on this branch, so without a close button isTimerFinished
        // stays false for the dialog's life.
        if (data.isWithCloseBtn()) {
            binding.container.setVisibility(View.VISIBLE);
            setCountDown();
        }
        else
            binding.container.setVisibility(View.GONE);

        if (!StringUtil.isNotNullOrEmpty(data.getLink()))
            binding.forcedDialogPositive.setVisibility(View.GONE);

        binding.forcedDialogPositive.setOnClickListener(view -> {
            // The link opens only while a context is attached, but the dialog is dismissed in both
            // cases.
            if (getContext() != null)
                forcedViewService.openLink(data.getLink());
            dismissAllowingStateLoss();
        });
        binding.close.setOnClickListener(view -> dismissAllowingStateLoss());
    }

    private void setupNativeBackButton() {
        if (getView() != null) {
            getView().setOnKeyListener((view, keyCode, event) -> {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            // Three outcomes, all consuming the key: no close button closes the
                            // app, finished timer dismisses, and a running timer ignores the
                            // press.
                            if (!data.isWithCloseBtn())
                                appManagerService.closeApp(getActivity());
                            else if (isTimerFinished)
                                dismissAllowingStateLoss();
                            return true;
                    }
                }
                return false;
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forced;
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "forceDialogOpen";
    }

    @Override
    protected BaseDialogPresenter getPresenter() {
        // A new presenter is built on every call rather than kept in a field.
        return new BaseDialogPresenter<>();
    }

    @Override
    protected int getThemeId() {
        return R.style.AppTheme;
    }

    @Override
    protected void initViewComponents() {
        setTranslates();
        DialogUtil.setDialogParams(getDialog(), true);
        forcedViewService.loadImage(binding.imageView, data.getImage());
        setupButtons();
    }

    @Override
    public void onAttach(Context context) {
        initDependencyInjection();
        super.onAttach(context);
        Bundle args = getArguments();
        if (args != null) {
            data = args.getParcelable("forced_data");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops later onTick and onFinish calls from touching the binding after the
        // view is gone; null when no timer was started.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    @Override
    protected void setTranslates() {
        forcedViewService.setTranslates(
                binding.forcedDialogMessage1,
                binding.forcedDialogMessage2,
                binding.forcedDialogPositive
        );
    }

}
