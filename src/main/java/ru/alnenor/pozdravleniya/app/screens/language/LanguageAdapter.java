/*
 * Binds a list of Language entries to RecyclerView rows, each showing a title, a flag image loaded
 * from storage and a radio drawable marking whether it is the current app language. The fragment
 * supplies the list through setData. RecyclerView pulls rows through getItemCount,
 * onCreateViewHolder and onBindViewHolder. A row tap is passed back to the LanguageCallback given
 * at construction.
 */
package ru.alnenor.pozdravleniya.app.screens.language;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.alnenor.app.databinding.LanguageItemBinding;
import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.core.models.language.Language;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.core.utilities.ListUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.StorageUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageVH> {
    private List<Language> data = new ArrayList<>();
    private final LanguageCallback languageCallback;
    private final ImageLoader imageLoader;

    public LanguageAdapter(LanguageCallback languageCallback, Context context, ImageLoader imageLoader) {
        this.languageCallback = languageCallback;
        this.imageLoader = imageLoader;
    }

    /**
     * When the item is null, nothing is bound, so the row keeps whatever an earlier bind put into
     * it.
     */
    private void setDataAdapter(final Language language, LanguageVH holder) {
        if (language != null) {
            holder.binding.languageTitle.setText(language.getTitle());
            // Each bind hands the loader a fresh one-element array starting at 0, and the last
            // argument tags the call with this class's name.
            int[] state = new int[1];
            state[0] = 0;
            // The path is the storage base followed by the key and ".webp", so key "en" gives base
            // + "en.webp".
            imageLoader.loadImage(holder.binding.languageImage, StorageUtil.getLanguageImgUri() + language.getLangKey() + ".webp", null, state, "LanguageAdapter");
            // Only the row whose key equals the current app language gets the selected drawable,
            // and every other row is reset to unselected, so a recycled view never keeps a stale
            // tick.
            if (language.getLangKey().equals(TranslatesUtil.getAppLang())) {
                holder.binding.radioBtn.setImageResource(R.drawable.language_selected);
            } else {
                holder.binding.radioBtn.setImageResource(R.drawable.language_unselected);
            }
            // The listener is replaced on every bind, so a recycled row reports the language it
            // shows now, not the one it held before.
            holder.binding.languageItem.setOnClickListener(view -> languageCallback.changeLanguage(language));
        }
    }

    protected Language getItem(int position) {
        return ListUtil.safe(data).get(position);
    }

    @Override
    public int getItemCount() {
        return ListUtil.safe(data).size();
    }

    @Override
    public void onBindViewHolder(LanguageVH holder, int position) {
        setDataAdapter(getItem(position), holder);
    }

    @Override
    public LanguageVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LanguageVH(LanguageItemBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    /**
     * Keeps the caller's list reference rather than a copy, then asks RecyclerView to rebind all
     * rows.
     */
    public void setData(List<Language> languageList) {
        this.data = languageList;
        notifyDataSetChanged();
    }
}
