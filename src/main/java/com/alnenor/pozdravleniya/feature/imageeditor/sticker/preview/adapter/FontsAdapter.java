/*
 * Lists font names, each drawn in its own typeface from FontProvider, and reports taps to the
 * OnTextLayerCallback as font changes. A font is locked when its TextParam is marked premium, it
 * is not unlocked in PremiumElementsPreferences, and there is no subscription. Tapping a locked
 * font opens the premium dialog through the callback with this adapter as listener. The dialog's
 * answer comes back in onPremiumItemActivated, which stores the unlock flag and may apply the
 * font.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.pozdravleniya.feature.imageeditor.R;
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.TextParam;
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview.TextEditorDialogFragment;
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview.util.FontProvider;

import java.util.HashMap;
import java.util.Map;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.preferences.PremiumElementsPreferences;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.SubsPreferenceUtil;

public class FontsAdapter
        extends RecyclerView.Adapter<FontsAdapter.FontsViewHolder>
        implements PremiumDialogEventListener {

    private final TextParam[] fontNames;
    private final LayoutInflater layoutInflater;
    private final FontProvider fontProvider;
    private final PremiumElementsPreferences preferences;
    TextEditorDialogFragment.OnTextLayerCallback callback;
    /**
     * Set on every tap, locked or not, before the premium check; binding never reads it, so no row
     * is highlighted.
     */
    TextParam activeFont;
    ActivityLogService log;
    PremiumDialogEventListener premiumDialogEventListener;


    public FontsAdapter(Context context, String[] fontParams, FontProvider fontProvider, TextEditorDialogFragment.OnTextLayerCallback callback,
                        PremiumElementsPreferences preferences, ActivityLogService log) {
        this.fontNames = TextParam.mapIntoTextParam(fontParams);
        this.callback = callback;
        this.log = log;
        this.premiumDialogEventListener = this;
        layoutInflater = LayoutInflater.from(context);
        this.fontProvider = fontProvider;
        this.preferences = preferences;
        initDefaultActiveFont();
    }

    private void initDefaultActiveFont() {
        // The default is a font file name string; the premium flag is false.
        activeFont = new TextParam("Montserrat-Bold.ttf", false);
    }

    @Override
    public FontsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FontsViewHolder(layoutInflater.inflate(R.layout.item_font_text, parent, false));
    }

    @Override
    public void onBindViewHolder(FontsViewHolder holder, int position) {
        // The same param string is both the button's label and the key passed to
        // FontProvider.getTypeface.
        String font = fontNames[position].getParam();
        // As in ColorsAdapter, a subscription hides every lock icon.
        boolean isPremium = isPremium(position) && !SubsPreferenceUtil.isSubscribed();
        holder.premiumIcon.setVisibility(isPremium ? View.VISIBLE : View.GONE);
        holder.button.setText(font);
        holder.button.setTypeface(fontProvider.getTypeface(font));
    }

    @Override
    public int getItemCount() {
        return fontNames.length;
    }

    @Override
    public void onRewardedAdDismissed() {
    }

    /**
     * Bounds-checked like ColorsAdapter.isPremium, so out-of-range positions count as free.
     */
    boolean isPremium(int adapterPosition) {
        return fontNames.length > 0 && adapterPosition < fontNames.length && fontNames[adapterPosition].isPremium() && !preferences.isFontUnlocked(fontNames[adapterPosition].getParam());
    }

    @Override
    public void onPremiumItemActivated(int position, boolean activated) {
        String font = fontNames[position].getParam();
        preferences.setFontUnlocked(font, activated);
        if (!activated) {
            logTextFontUnlocked(font);
            callback.onFontChanged(font);
            notifyItemChanged(position);
        }
    }

    class FontsViewHolder extends RecyclerView.ViewHolder {

        Button button;
        ImageView premiumIcon;

        FontsViewHolder(View itemView) {
            super(itemView);
            button = (Button) itemView.findViewById(R.id.button_text);
            premiumIcon = (ImageView) itemView.findViewById(R.id.premiumIcon);
            button.setOnClickListener(v -> {
                // A negative value (NO_POSITION) means the holder is not bound to this adapter's
                // data, so the tap is ignored.
                int adapterPosition = getBindingAdapterPosition();
                if (adapterPosition >= 0) {
                    activeFont = fontNames[adapterPosition];
                    // The last argument is true here and false in ColorsAdapter.
                    if (isPremium(adapterPosition) && !SubsPreferenceUtil.isSubscribed()) {
                        logTextFontSelected(activeFont.getParam(), "premium");
                        callback.onPremiumTextOrFontClicked(String.valueOf(R.drawable.ic_font_folder),
                                R.string.premium_dialog_font_title,
                                R.string.premium_dialog_continue_without_ad_title,
                                adapterPosition,
                                premiumDialogEventListener, true);
                    } else {
                        // Free or subscribed fonts apply at once; no rows are rebound, since no
                        // row shows the active font.
                        callback.onFontChanged(fontNames[adapterPosition].getParam());
                        logTextFontSelected(activeFont.getParam(), "free");
                    }
                }
            });
        }
    }

    /**
     * Sends the font name and whether it was free or premium to the remote log providers.
     */
    private void logTextFontSelected(String font, String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("name", font);
        params.put("price", type);
        log.logToRemoteProviders("Editor_textFontSelected", params);
    }

    private void logTextFontUnlocked(String font) {
        Map<String, Object> params = new HashMap<>();
        params.put("name", font);
        log.logToRemoteProviders("Editor_textFontUnlocked", params);
    }
}
