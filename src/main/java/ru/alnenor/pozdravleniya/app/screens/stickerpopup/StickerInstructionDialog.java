/*
 * Shows a popup telling the user how to add a sticker pack to a messenger, built from a pack name
 * and a StickerPackProvider passed as fragment arguments. newInstance stores both in the argument
 * Bundle, and onAttach runs dependency injection before the base class attaches, so imageLoader is
 * set by the time views are filled. initViewComponents then restores the arguments and sets the
 * text, the buttons, and the provider's image and colour. The checkbox writes its state to a
 * preference keyed by the provider, and onResume sets the dialog size each time the dialog comes
 * to the foreground.
 */
package ru.alnenor.pozdravleniya.app.screens.stickerpopup;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;

import javax.inject.Inject;

import ru.alnenor.app.databinding.DialogStickerInstructionBinding;
import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialog;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialogPresenter;
import ru.alnenor.pozdravleniya.app.core.models.stickers.StickerPackProvider;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.DaggerUtil;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PrefFile;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.DialogUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.screens.stickerpopup.di.DaggerStickerInstructionDialogComponent;
import ru.alnenor.pozdravleniya.app.screens.stickerpopup.di.StickerInstructionDialogModule;

/**
 * Диалог инструкции по добавлению нового стикерпака
 */
public class StickerInstructionDialog extends BaseDialog<DialogStickerInstructionBinding> {
    /**
     * Also passed to imageLoader.loadImage as the load tag.
     */
    public static final String TAG = "StickerInstruction";
    /**
     * Bundle key for the pack name, which is a plain String.
     */
    private static final String STICKER_INSTRUCTION_POPUP_DATA = "stickerInstructionPopupData";
    /**
     * Bundle key for the provider, stored as a Parcelable.
     */
    private static final String STICKER_INSTRUCTION_POPUP_PROVIDER = "stickerInstructionPopupProvider";

    /**
     * Both fields are filled in initViewComponents and read by the setup methods and by
     * getOnLoadScreenEventName.
     */
    private String packName;
    private StickerPackProvider provider;

    /**
     * Package-private so that StickerInstructionDialog_MembersInjector, in the same package, can
     * assign it directly.
     */
    @Inject
    ImageLoader imageLoader;

    @Override
    protected BaseDialogPresenter getPresenter() {
        return null;
    }

    /**
     * The values go into the arguments rather than fields so that they are restored with the
     * fragment when it is recreated.
     */
    public static StickerInstructionDialog newInstance(String packName, StickerPackProvider provider) {
        StickerInstructionDialog dialog = new StickerInstructionDialog();
        if (!dialog.isAdded()) {
            Bundle args = new Bundle();
            args.putString(STICKER_INSTRUCTION_POPUP_DATA, packName);
            args.putParcelable(STICKER_INSTRUCTION_POPUP_PROVIDER, provider);
            dialog.setArguments(args);
        }
        return dialog;
    }

    @Override
    protected int getThemeId() {
        return R.style.AlertDialogTheme;
    }

    @Override
    protected void initViewComponents() {
        // Without arguments, packName falls back to "" and provider to null.
        Bundle args = getArguments();
        if (args != null) {
            packName = args.getString(STICKER_INSTRUCTION_POPUP_DATA);
            provider = args.getParcelable(STICKER_INSTRUCTION_POPUP_PROVIDER);
        } else {
            packName = "";
            provider = null;
        }

        // The three setup calls read packName and provider, so they must run after the fields are
        // set above.
        setTranslates();
        setupButtons();
        setupProviderTypeInstruction();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sticker_instruction;
    }

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach, so the injected fields are already set when
        // base-class attach logic runs.
        initDependencyInjection();
        super.onAttach(context);
    }

    private void initDependencyInjection() {
        DaggerStickerInstructionDialogComponent.builder()
                .stickerInstructionDialogModule(new StickerInstructionDialogModule(this))
                .coreComponent(DaggerUtil.getCoreComponent(getActivity()))
                .build()
                .inject(this);
    }

    @Override
    public void setTranslates() {
        // WhatsApp providers get the template filled with the pack name. Others get a template
        // filled with the provider title; for key "viber", the R.string.viber_provider text is
        // inserted.
        StringUtil.setText(provider.isWhatsApp() ?
                String.format(TranslatesUtil.translate("sticker_instruction_add", getContext()), packName) :
                String.format(TranslatesUtil.translate("sticker_instruction_add_provider", getContext()), getProviderTitle()),
                binding.stickerInstructionTextViewName);
        StringUtil.setText(TranslatesUtil.translate("sticker_instruction_dont_show", getContext()), binding.stickerInstructionTextViewDontShow);
        StringUtil.setText(TranslatesUtil.translate("sticker_instruction_ok", getContext()), binding.stickerInstructionButtonAccept);
    }

    /**
     * Keys "telegram" and "viber" map to local string resources, and any other key uses the
     * provider's own title. The result is "" when there is no context or provider.
     */
    private String getProviderTitle() {
        if (getContext() != null && provider != null) {
            switch (provider.getKey()) {
                case "telegram":
                    return getString(R.string.telegram_provider);
                case "viber":
                    return getString(R.string.viber_provider);
                default:
                    return provider.getTitle();
            }
        }
        return "";
    }

    private void setupButtons() {
        binding.stickerInstructionButtonAccept.setOnClickListener(view -> dismiss());

        // Saves the checkbox state per provider in the sticker-instruction preference file.
        // Nothing is saved when the provider or its preference key is null.
        binding.stickerInstructionCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if ((provider != null) && (provider.getProviderPreferenceKey() != null)){
                PreferenceUtil.setBoolean(getContext(), isChecked,
                        PrefFile.STICKER_INSTRUCTION_PREF_NAME.getKey(), provider.getProviderPreferenceKey());
            }
        });

        // Tapping the whole layout toggles the checkbox, which fires the change listener above, so
        // the preference is saved on this path too.
        binding.stickerInstructionLayout.setOnClickListener(view -> binding.stickerInstructionCheckbox
                .setChecked(!binding.stickerInstructionCheckbox.isChecked()));
    }

    private void setupProviderTypeInstruction() {
        // A one-element array is handed to loadImage so it can write into it; its contents are not
        // read again here.
        int[] imageHeightArr = {0};
        imageLoader.loadImage(binding.stickerInstructionImageView, provider.getStepImgUrl(),
                null, imageHeightArr, TAG);
        // Color.parseColor throws IllegalArgumentException for an unparseable string. A value such
        // as "#FF5722" yields the ARGB int used for the button text and checkbox tint.
        int instructionColor = Color.parseColor(provider.getColor());
        binding.stickerInstructionButtonAccept.setTextColor(instructionColor);
        binding.stickerInstructionCheckbox.setButtonTintList(ColorStateList.valueOf(instructionColor));
    }

    @Override
    protected String getOnLoadScreenEventName() {
        // For example, provider key "telegram" gives "stickersInstrPopupDialogOpen_telegram".
        return String.format("stickersInstrPopupDialogOpen_%s", provider.getKey());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sized in onResume, once the dialog window exists, to 280sdp in both dimensions.
        DialogUtil.setDialogSize(getContext(), getDialog(),
                R.dimen._280sdp, R.dimen._280sdp);
    }
}
