/*
 * Shows a popup built from a ForcedPopUpData parcel. newInstance stores the data in the arguments
 * bundle, onAttach injects dependencies and reads the data back, and initViewComponents fills the
 * texts, image and buttons through ForcedViewService. A single static instance is shared by every
 * newInstance call, and its arguments are replaced only while it is not added. The positive button
 * opens the data's link and is hidden when the link is null or empty. Close, the positive button
 * and the back key all dismiss the dialog.
 */
package ru.alnenor.pozdravleniya.app.screens.forcedpopup;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import javax.inject.Inject;

import ru.alnenor.app.databinding.ForcedPopupBinding;
import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialog;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialogPresenter;
import ru.alnenor.pozdravleniya.app.core.models.ForcedPopUpData;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.DaggerUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.DialogUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;
import ru.alnenor.pozdravleniya.app.screens.forcedpopup.di.DaggerForcedDialogComponent;
import ru.alnenor.pozdravleniya.app.screens.forcedpopup.di.ForcedDialogModule;
import ru.alnenor.pozdravleniya.app.services.forcedview.ForcedViewService;

public final class ForcedDialog extends BaseDialog<ForcedPopupBinding> {
    public static final String TAG = "FORCED";
    /**
     * Единственный экземпляр диалога, переиспользуемый при повторных вызовах newInstance
     */
    private static ForcedDialog dialog;
    /**
     * Read from the arguments in onAttach; initViewComponents and the click listeners dereference
     * it, so it must be non-null by the time views are built.
     */
    private ForcedPopUpData data;
    @Inject
    ForcedViewService forcedViewService;

    private void initDependencyInjection() {
        // Called at the start of onAttach, so forcedViewService and the base fields are set before
        // initViewComponents uses them.
        DaggerForcedDialogComponent.builder()
                .forcedDialogModule(new ForcedDialogModule(this))
                .coreComponent(DaggerUtil.getCoreComponent(getActivity()))
                .build()
                .inject(this);
    }

    /**
     * Synchronized so two callers cannot both see null and create two instances; while the shared
     * dialog is added, the passed data is ignored and the shown dialog keeps its current data.
     */
    public static synchronized ForcedDialog newInstance(final ForcedPopUpData data) {
        if (dialog == null) {
            dialog = new ForcedDialog();
        }
        if (!dialog.isAdded()) {
            Bundle args = new Bundle();
            args.putParcelable("forced_data", data);
            dialog.setArguments(args);
        }
        return dialog;
    }

    private void setupButtons() {
        setupNativeBackButton();

        // Only the visibility changes; the listener below is still attached, but a hidden button
        // cannot be clicked.
        if (!StringUtil.isNotNullOrEmpty(data.getLink()))
            binding.forcedDialogPositive.setVisibility(View.GONE);

        binding.forcedDialogPositive.setOnClickListener(view -> {
            forcedViewService.openLink(data.getLink());
            // Dismissing with state loss allowed avoids the exception a plain dismiss throws once
            // the activity's state is saved.
            dismissAllowingStateLoss();
        });
        binding.close.setOnClickListener(view -> dismissAllowingStateLoss());
    }

    private void setupNativeBackButton() {
        if (getView() != null) {
            // Consumes only the key-down of BACK by returning true; the matching key-up and every
            // other key return false and pass on to normal handling.
            getView().setOnKeyListener((view, keyCode, event) -> {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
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
        return R.layout.forced_popup;
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "forceDialogOpen";
    }

    @Override
    protected BaseDialogPresenter getPresenter() {
        return null;
    }

    @Override
    protected int getThemeId() {
        return R.style.AlertDialogTheme;
    }

    @Override
    protected void initViewComponents() {
        setTranslates();
        forcedViewService.loadImage(binding.imageView, data.getImage());
        setupButtons();
    }

    @Override
    public void onAttach(Context context) {
        initDependencyInjection();
        super.onAttach(context);
        Bundle args = getArguments();
        // With no arguments, data keeps its previous value, which is null on a fresh instance.
        if (args != null) {
            data = args.getParcelable("forced_data");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, using the two dimension resources for the dialog's size.
        DialogUtil.setDialogSize(getContext(), getDialog(), R.dimen._220sdp, R.dimen._280sdp);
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
