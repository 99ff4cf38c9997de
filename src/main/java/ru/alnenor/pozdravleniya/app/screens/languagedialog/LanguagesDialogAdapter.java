/*
 * Binds the dialog's language list to grid cells that show each language's title and image, and
 * highlights the cell the user last tapped. A tap reports the language through the callback,
 * records its position and rebinds every cell, so only that position is coloured as selected.
 */
package ru.alnenor.pozdravleniya.app.screens.languagedialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.alnenor.app.databinding.LanguageDialogItemBinding;
import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.core.models.language.Language;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.core.utilities.ListUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.StorageUtil;

public class LanguagesDialogAdapter extends RecyclerView.Adapter<LanguageDialogVH> {

    private final LanguageDialogCallback languageCallback;
    private final Context context;
    private final ImageLoader imageLoader;

    private List<Language> data = new ArrayList<>();
    /**
     * Position of the highlighted cell; -1 matches no position, so no cell is highlighted until
     * the first tap.
     */
    private int lastCheckedPosition = -1;

    public LanguagesDialogAdapter(LanguageDialogCallback languageDialogCallback, Context context, ImageLoader imageLoader) {
        this.languageCallback = languageDialogCallback;
        this.context = context;
        this.imageLoader = imageLoader;
    }

    private void setDataAdapter(Language language, LanguageDialogVH vh, int position) {
        if (language != null) {
            int[] parameters = new int[1];
            vh.binding.languageTitle.setText(language.getTitle());
            // The image address is the language image base, then the key, then .webp; for example,
            // the key en gives the base followed by en.webp.
            imageLoader.loadImage(vh.binding.languageImage, StorageUtil.getLanguageImgUri() + language.getLangKey() + ".webp", null, parameters, "LanguagesDialogAdapter");

            // The listener keeps the position from this bind, and notifyDataSetChanged rebinds
            // every cell, so the old highlight is cleared and the new one is drawn.
            vh.binding.languageContainer.setOnClickListener((view -> {
                languageCallback.setSelectedLanguage(language);
                lastCheckedPosition = position;
                notifyDataSetChanged();
            }));

        }
    }

    private void setSelectedItem(int position, LanguageDialogVH langHolder){

        // Each cell gets both colours on every bind, selected or not, because a recycled holder
        // keeps whatever colours it had before.
        if(lastCheckedPosition == position) {
            langHolder.binding.languageContainer.setCardBackgroundColor(context.getResources().getColor(R.color.languageCard));
            langHolder.binding.languageTitle.setTextColor(context.getResources().getColor(R.color.colorWhite));
        } else {
            langHolder.binding.languageContainer.setCardBackgroundColor(context.getResources().getColor(R.color.colorWhite));
            langHolder.binding.languageTitle.setTextColor(context.getResources().getColor(R.color.colorBlack));
        }

    }

    protected Language getItem(int index) {
        return ListUtil.safe(data).get(index);
    }

    @Override
    public int getItemCount() {
        return ListUtil.safe(data).size();
    }

    @Override
    public void onBindViewHolder(LanguageDialogVH holder, int position) {
        setDataAdapter(getItem(position), holder, position);
        setSelectedItem(position, holder);
    }

    @Override
    public LanguageDialogVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LanguageDialogVH(LanguageDialogItemBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    /**
     * Keeps the given list itself, not a copy, and redraws all cells; lastCheckedPosition is not
     * reset here.
     */
    public void setData(List<Language> data) {
        this.data = data;
        notifyDataSetChanged();
    }
}
