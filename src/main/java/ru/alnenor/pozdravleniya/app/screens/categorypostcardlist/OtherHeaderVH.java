/*
 * Header row view holder that ignores its OtherItem. On every bind it sets the header label to the
 * text TranslatesUtil returns for the key more_postcards, using the context given at construction.
 */
package ru.alnenor.pozdravleniya.app.screens.categorypostcardlist;

import android.content.Context;

import ru.alnenor.app.databinding.OtherPostcardsHeaderBinding;
import ru.alnenor.pozdravleniya.app.core.ui.BaseViewHolder;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.screens.home.items.OtherItem;

public class OtherHeaderVH extends BaseViewHolder<OtherItem> {

    private final OtherPostcardsHeaderBinding binding;
    private final Context context;

    public OtherHeaderVH(OtherPostcardsHeaderBinding itemView, Context context) {
        super(itemView.getRoot());
        this.binding = itemView;
        this.context = context;
    }

    private void initTranslates(Context mContext) {
        binding.txtOtherPostcards.setText(TranslatesUtil.translate("more_postcards", mContext));
    }

    /**
     * The translation is looked up again on every bind, so a recycled holder shows the text
     * current at bind time.
     */
    @Override
    public void bind(OtherItem data) {
        initTranslates(context);
    }
}
