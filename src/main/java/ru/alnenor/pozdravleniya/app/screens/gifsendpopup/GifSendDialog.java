package ru.alnenor.pozdravleniya.app.screens.gifsendpopup;

import android.os.Bundle;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.core.databinding.DialogProgressBarBinding;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialog;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialogPresenter;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;

/**
 * Progress popup shown while a postcard is prepared for sending. The presenter drives it through
 * setupButtons with the percent of its loader and dismisses it before the share sheet opens.
 */
public class GifSendDialog extends BaseDialog<DialogProgressBarBinding> {

    /**
     * The current live instance, replaced when the screen restores it, so the presenter can reach the open dialog through
     * newInstance.
     */
    private static GifSendDialog dialog;

    private int percent;

    public static synchronized GifSendDialog newInstance() {
        if (dialog == null) {
            dialog = new GifSendDialog();
        }
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        synchronized (GifSendDialog.class) {
            dialog = this;
        }
    }

    @Override
    public void onDestroy() {
        synchronized (GifSendDialog.class) {
            if (dialog == this) {
                dialog = null;
            }
        }
        super.onDestroy();
    }

    public void setupButtons(int percent) {
        this.percent = percent;
        if (binding != null) {
            binding.progressBar.setProgress(percent);
            binding.percent.setText(percent + "%");
        }
    }

    @Override
    protected BaseDialogPresenter getPresenter() {
        return null;
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "shareDialogOpen";
    }

    @Override
    protected void setTranslates() {
        StringUtil.setText(TranslatesUtil.translate("send_postcard", getContext()), binding.mainTextView);
    }

    @Override
    protected void initViewComponents() {
        setCancelable(false);
        setTranslates();
        binding.progressBar.setMax(100);
        setupButtons(percent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_progress_bar;
    }

    @Override
    protected int getThemeId() {
        return R.style.AlertDialogTheme;
    }
}
