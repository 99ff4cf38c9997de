/*
 * Custom FrameLayout that inflates its own not-found layout through view binding and fills the
 * title with a translated string looked up by key. Every constructor funnels into init, so the
 * view behaves the same whether built in code or from XML.
 */
package ru.alnenor.pozdravleniya.app.util.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.alnenor.app.databinding.NotFoundPostcardBinding;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;

public class NotFoundPostcard extends FrameLayout {
    private NotFoundPostcardBinding binding;

    public NotFoundPostcard(@NonNull Context context) {
        super(context);
        init(context);
    }

    public NotFoundPostcard(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NotFoundPostcard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public NotFoundPostcard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // In the layout editor preview nothing is inflated or translated, leaving binding null.
        if (this.isInEditMode()) {
            return;
        }

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        binding = NotFoundPostcardBinding.inflate(layoutInflater, this, true);
        loadTranslates();
    }

    /**
     * Depends on init having set binding first; it is only called right after inflation.
     */
    private void loadTranslates() {
        if (getContext() == null) {
            return;
        }

        String notFoundTitle = TranslatesUtil.translate("not_found_postcard_title", getContext());
        StringUtil.setText(notFoundTitle, binding.notFoundTitle);
    }
}
