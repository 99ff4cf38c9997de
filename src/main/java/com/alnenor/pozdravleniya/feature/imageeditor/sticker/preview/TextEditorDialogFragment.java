/*
 * Shows a full-screen, transparent dialog with one text field for a sticker's text and reports the
 * result to the host activity through OnTextLayerCallback. onAttach runs injection and requires
 * the host to implement that callback; onViewCreated seeds the field from the arguments, wires the
 * Done button and watches for the keyboard; onResume focuses the field and raises the keyboard.
 * dialogText holds the current text and is read by Done, onDismiss and onDetach, while dismiss
 * clears callback so onDetach reports nothing after it.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.alnenor.pozdravleniya.feature.imageeditor.BaseDialogFragment;
import com.alnenor.pozdravleniya.feature.imageeditor.R;
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview.adapter.PremiumDialogEventListener;
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview.di.DaggerTextEditorDialogComponent;
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview.di.TextEditorDialogModule;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.DaggerUtil;

public class TextEditorDialogFragment extends BaseDialogFragment {

    private static final String ARG_TEXT = "editor_text_arg";
    private static final String ARG_TEXT_SIZE = "editor_text_size";
    /**
     * Holds the latest text: the argument at first, then whatever the watcher writes, with an
     * emptied field stored as a single space.
     */
    private String dialogText;
    private TextView btnDone;
    private OnTextLayerCallback callback;
    private boolean isKeyboardShowing = false;
    private EditText editText;

    @Inject
    public ActivityLogService log;

    /**
     * Set only by the Done button; onDetach checks it so a Done press is not also reported as a
     * cancel.
     */
    private boolean isDoneBtnClicked = false;

    /**
     * Stores text and size in the arguments bundle, which Android keeps when it recreates the
     * fragment; build the dialog through this rather than the bare constructor.
     */
    public static TextEditorDialogFragment getInstance(String text, float textSize) {
        TextEditorDialogFragment textEditorDialog = new TextEditorDialogFragment();

        Bundle args = new Bundle();
        args.putString(ARG_TEXT, text);
        args.putFloat(ARG_TEXT_SIZE, textSize);
        textEditorDialog.setArguments(args);

        return textEditorDialog;
    }

    /**
     * Injection runs before super.onAttach so log is ready when onViewCreated logs the open event.
     * A host that does not implement OnTextLayerCallback gets an IllegalStateException, since
     * Done, dismiss and onDetach report through it.
     */
    @Override
    public void onAttach(Activity context) {
        initDependencyInjection();
        super.onAttach(context);
        if (context instanceof OnTextLayerCallback) {
            callback = (OnTextLayerCallback) context;
        } else {
            throw new IllegalStateException(context.getClass().getName() + " must implement " + OnTextLayerCallback.class.getName());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_text_editor, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle arguments = this.getArguments();

        // Лог События открытие редактора текста
        log.logToYandex("Editor_textDialogDisplayed");

        if (arguments != null) {
            dialogText = arguments.getString(ARG_TEXT);
        }

        editText = view.findViewById(R.id.edit_text_view);
        initTextEditor();
        btnDone = view.findViewById(R.id.btn_save);
        btnDone.setOnClickListener(v -> {
            isDoneBtnClicked = true;
            // Blank text counts as a cancel: clearing the field leaves dialogText as " ", which
            // trim() reduces to empty, so the host gets onCancelTextAdding with an empty string;
            // otherwise onTextChanged gets the text. Either way dismiss then also sends
            // onTextEditorDialogDismissed.
            if (dialogText == null || dialogText.isEmpty() || dialogText.trim().isEmpty()) {
                callback.onCancelTextAdding("");
                dismiss();
            } else {
                callback.onTextChanged(dialogText); // send added text
                dismiss();
            }
        });

        // Must follow initTextEditor: setText fires the watcher, so even a null argument ends with
        // dialogText set to " " because callback is already attached.
        initWithTextEntity(dialogText);

        //Отслеживаем появление клавиатуры
        view.findViewById(R.id.text_editor_root).getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // The layout listener can still fire after the view is gone, so it returns early when
            // getView() is null.
            if (getView() == null) {
                return;
            }
            Rect r = new Rect();
            View rootView = getView().findViewById(R.id.text_editor_root);
            rootView.getWindowVisibleDisplayFrame(r);

            int screenHeight = rootView.getRootView().getHeight();
            // keypadHeight is the screen height below the visible frame. Example: screen 2000 px,
            // visible bottom 1200 gives 800, above 0.15 × 2000 = 300, so the keyboard counts as
            // shown; a 100 px difference would not.
            int keypadHeight = screenHeight - r.bottom;

            if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                // Only the change from hidden to shown is reported, because isKeyboardShowing
                // stays true afterwards.
                if (!isKeyboardShowing) {
                    isKeyboardShowing = true;
                    onKeyboardVisibilityChanged(true);
                }
            }
        });
    }

    /**
     * Sends the text as the single "text" parameter of the Editor_textDialogSaved event to the
     * remote log providers.
     */
    private void logTextSaved(String text) {

        // Логируем событие
        Map<String, Object> params = new HashMap<>();

        params.put("text", text);
        log.logToRemoteProviders("Editor_textDialogSaved", params);
    }

    void initTextEditor() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // no op
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // no op
            }

            @Override
            public void afterTextChanged(Editable s) {

                // dialogText changes only while a callback is attached, so edits after dismiss or
                // detach leave it as it was; an empty field is stored as " ", which Done treats as
                // blank.
                if (callback != null) {
                    if (TextUtils.isEmpty(s)) {
                        dialogText = " ";
                    } else dialogText = s.toString();
                }

                // An empty field is aligned to the start; any text is centred.
                if (TextUtils.isEmpty(s)) {
                    editText.setGravity(Gravity.START);
                } else
                    editText.setGravity(Gravity.CENTER);
            }
        });
    }

    private void onKeyboardVisibilityChanged(boolean opened) {
        if (!opened) {
            dismiss();
        }
    }

    /**
     * Puts the caret after the last character so typing continues the existing text.
     */
    private void initWithTextEntity(String text) {
        editText.setText(text);
        editText.setSelection(editText.getText().length());
    }

    /**
     * Hands the field's current text to the host, then drops callback so the watcher and onDetach
     * stop reporting; super.dismiss then closes the dialog.
     */
    @Override
    public void dismiss() {

        if (callback != null) callback.onTextEditorDialogDismissed(editText.getText().toString());
        callback = null;
        super.dismiss();
        System.gc();
        Runtime.getRuntime();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

        // Logs the text only when it is not blank, so a cleared field stored as " " produces no
        // saved event.
        if (!dialogText.isBlank()) logTextSaved(dialogText);

        super.onDismiss(dialog);
    }

    @Override
    public void onDetach() {
        // A detach that happens without Done and before dismiss cleared the callback is reported
        // as a cancel carrying the current dialogText.
        if (!isDoneBtnClicked && callback != null)  callback.onCancelTextAdding(dialogText);
        callback = null;
        super.onDetach();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestWindowFeature must be called before the dialog's content is set, which is why the
        // title bar is removed here as soon as the dialog is created.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        return dialog;
    }

    @Override
    public void onStart() {
        // Window settings are applied in onStart, once the dialog window exists: transparent
        // background, full width and height, and dim amount 0 so the screen behind is not
        // darkened.
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Устанавливаем прозрачный фон
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                // Растягиваем на весь экран и убираем затемнение за диалогом
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                WindowManager.LayoutParams windowParams = window.getAttributes();
                window.setDimAmount(0f);
                window.setAttributes(windowParams);
            }
        }
    }

    /**
     * Call when the window will be shown to the user.
     * This callback can be useful to put the focus and keyboard.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Posting waits until the field is laid out and attached so focus and showSoftInput can
        // take effect; if showSoftInput returns false, it is retried once after 200 ms with
        // SHOW_FORCED.
        editText.post(() -> {
            setEditText(true);
            editText.requestFocus();
            InputMethodManager mgr = (InputMethodManager) this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            boolean isOpened = mgr.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            if (!isOpened) {
                //Если не получилось, пробуем еще раз с задержкой
                editText.postDelayed(() -> mgr.showSoftInput(editText, InputMethodManager.SHOW_FORCED), 200);
            }
        });
    }

    /**
     * With true, as called here, the field becomes focusable and focusable in touch mode; with
     * false it would first lose focus and composing text.
     */
    private void setEditText(boolean focusable) {

        if (!focusable) {
            editText.clearFocus();
            editText.clearComposingText();
        }

        editText.setFocusableInTouchMode(focusable);
        editText.setFocusable(focusable);
    }

    /**
     * This class calls onTextChanged on a non-blank Done, onCancelTextAdding on a blank Done or a
     * detach without Done, and onTextEditorDialogDismissed from dismiss.
     */
    public interface OnTextLayerCallback {

        void onPremiumTextOrFontClicked(String text, int background, int txtColor, int style, PremiumDialogEventListener listener, boolean isBackground);

        void onTextChanged(String text);

        void onFontChanged(String fontName);

        void onTextColorChanged(int textColor);

        void onCancelTextAdding(String text);

        void onTextEditorDialogDismissed(String text);
    }

    /**
     * Builds the component from a module holding this fragment plus the core component taken from
     * the host activity, then fills log; requireActivity throws if the fragment is not attached,
     * so this runs only from onAttach.
     */
    private void initDependencyInjection() {
        DaggerTextEditorDialogComponent.builder()
                .textEditorDialogModule(new TextEditorDialogModule(this))
                .coreComponent(DaggerUtil.getCoreComponent(requireActivity())).build()
                .inject(this);
    }
}
