/*
 * Shows a row of color swatches for text editing and turns taps into text color changes through
 * the OnTextLayerCallback. Each item is a TextParam built from the given strings. An item is
 * locked when it is marked premium, is not yet unlocked in PremiumElementsPreferences, and the
 * user has no subscription. Tapping a locked item asks the callback to open a premium dialog with
 * this adapter as listener, and onPremiumItemActivated later stores the unlock and may apply the
 * color. activeColor marks the enlarged swatch and is changed by taps, unlocks and setActiveColor.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.pozdravleniya.feature.imageeditor.R;
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.TextParam;
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview.TextEditorDialogFragment;

import java.util.HashMap;
import java.util.Map;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.preferences.PremiumElementsPreferences;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.SubsPreferenceUtil;

public class ColorsAdapter
        extends RecyclerView.Adapter<ColorsAdapter.ColorsViewHolder>
        implements PremiumDialogEventListener {

    /**
     * Parsed once in the constructor; adapter positions are indexes into this array.
     */
    private final TextParam[] colors;
    private final LayoutInflater layoutInflater;
    TextEditorDialogFragment.OnTextLayerCallback callback;
    Context context;
    private final PremiumElementsPreferences preferences;
    /**
     * Compared with equals in onBindViewHolder to pick the enlarged swatch; starts as the default
     * from initDefaultActiveColor.
     */
    TextParam activeColor;
    ActivityLogService log;
    /**
     * Set to this adapter in the constructor and handed to the premium dialog, so its result comes
     * back to onPremiumItemActivated.
     */
    PremiumDialogEventListener premiumDialogEventListener;

    public ColorsAdapter(
            String[] colorParams, Context context,
            TextEditorDialogFragment.OnTextLayerCallback callback,
            PremiumElementsPreferences preferences,
            ActivityLogService log) {
        this.colors = TextParam.mapIntoTextParam(colorParams);
        this.callback = callback;
        this.context = context;
        this.log = log;
        layoutInflater = LayoutInflater.from(context);
        this.preferences = preferences;
        this.premiumDialogEventListener = this;
        initDefaultActiveColor();
    }

    /**
     * Builds the param string from the resource color's ARGB int, so an int of 0xFF112233 gives
     * "#ff112233", which Color.parseColor can read back; the premium flag is false.
     */
    void initDefaultActiveColor() {
        this.activeColor = new TextParam("#" + Integer.toHexString(ContextCompat.getColor(context, R.color.white)), false);
    }

    @Override
    public ColorsAdapter.ColorsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ColorsAdapter.ColorsViewHolder(layoutInflater.inflate(R.layout.item_color_radio, parent, false));
    }

    @Override
    public void onBindViewHolder(ColorsAdapter.ColorsViewHolder holder, int position) {
        // Each param string must be a format Color.parseColor accepts, or binding throws.
        holder.image.setColorFilter(Color.parseColor(colors[position].getParam()));
        // A subscription hides every lock icon, while isPremium itself ignores subscriptions.
        boolean isPremium = isPremium(position) && !SubsPreferenceUtil.isSubscribed();
        holder.premiumIcon.setVisibility(isPremium ? View.VISIBLE : View.GONE);
        // Marks holders as not recyclable, so RecyclerView does not return them to its pool for
        // reuse.
        holder.setIsRecyclable(false);
        int sizeInDp;
        // The active swatch loses its premium flag for good, since this writes into the shared
        // array, so later binds and clicks treat it as free. Its icon becomes invisible, keeping
        // its space, and it is drawn at the larger active size.
        if (colors[position].equals(activeColor)) {
            colors[position].setPremium(false);
            holder.premiumIcon.setVisibility(View.INVISIBLE);
            sizeInDp = (int) context.getResources().getDimension(R.dimen.constructor_color_picker_circle_size_active);
        } else {
            sizeInDp = (int) context.getResources().getDimension(R.dimen.constructor_color_picker_circle_size);
        }
        // getDimension returns pixels, truncated to int here; width and height get the same value.
        holder.image.getLayoutParams().height = sizeInDp;
        holder.image.getLayoutParams().width = sizeInDp;
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }

    /**
     * Nothing happens here when a rewarded ad is dismissed.
     */
    @Override
    public void onRewardedAdDismissed() {
    }

    /**
     * Out-of-range positions count as free; negative positions are not checked here, and both
     * callers pass only non-negative ones.
     */
    boolean isPremium(int adapterPosition) {
        return colors.length > 0 && adapterPosition < colors.length && colors[adapterPosition].isPremium() && !preferences.isColorUnlocked(colors[adapterPosition].getParam());
    }

    @Override
    public void onPremiumItemActivated(int position, boolean activated) {
        String colorHex = colors[position].getParam();
        preferences.setColorUnlocked(colorHex, activated);
        if (!activated) {
            logTextColorUnlocked(colorHex);
            callback.onTextColorChanged(Color.parseColor(colorHex));
            activeColor = colors[position];
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces activeColor with what TextParam.getActiveParam picks from the array for the given
     * string, then rebinds all rows so the enlarged swatch moves.
     */
    public void setActiveColor(String activeColorParam) {
        activeColor = TextParam.getActiveParam(colors, activeColorParam);
        notifyDataSetChanged();
    }

    class ColorsViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        ImageView premiumIcon;

        ColorsViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.circle_color);
            premiumIcon = (ImageView) itemView.findViewById(R.id.premiumIcon);
            itemView.setOnClickListener(v -> {
                int adapterPosition = getAdapterPosition();
                // getAdapterPosition is negative (NO_POSITION) when the holder has no current
                // position, so such taps are ignored.
                if (adapterPosition >= 0) {
                    // Free or subscribed: apply the color at once and rebind all rows so the old
                    // active swatch shrinks. Otherwise only log and open the premium dialog; the
                    // last argument is false here and true in FontsAdapter.
                    if (!isPremium(adapterPosition) || SubsPreferenceUtil.isSubscribed()) {
                        callback.onTextColorChanged(Color.parseColor(colors[adapterPosition].getParam()));
                        activeColor = colors[adapterPosition];
                        logTextColorSelected(activeColor.getParam(), "free");
                        notifyDataSetChanged();
                    } else {
                        logTextColorSelected(colors[adapterPosition].getParam(), "premium");
                        callback.onPremiumTextOrFontClicked(String.valueOf(R.drawable.ic_pallete),
                                R.string.premium_dialog_color_title,
                                R.string.premium_dialog_continue_without_ad_title,
                                adapterPosition,
                                premiumDialogEventListener, false);
                    }
                }
            });
        }
    }

    /**
     * Sends the chosen color and whether it was free or premium to the remote log providers.
     */
    private void logTextColorSelected(String color, String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("name", color);
        params.put("price", type);
        log.logToRemoteProviders("Editor_textColorSelected", params);
    }

    private void logTextColorUnlocked(String color) {
        Map<String, Object> params = new HashMap<>();
        params.put("name", color);
        log.logToRemoteProviders("Editor_textColorUnlocked", params);
    }
}
