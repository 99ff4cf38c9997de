/*
 * Shows the messengers or apps a single sticker pack can be shared to as RecyclerView rows, each
 * with its icon and title. Rows are dimmed when the provider reports the pack as already present.
 * Tapping a row first updates the provider's share count and date, then asks StickersCallback
 * either to warn that the pack is installed or to share it through that provider. The provider
 * list is read through ListUtil.safe both when counting rows and when binding, so the two stay
 * consistent.
 */
package ru.alnenor.pozdravleniya.app.screens.stickers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.alnenor.app.databinding.StickerPackProviderBinding;
import ru.alnenor.pozdravleniya.app.core.models.stickers.StickerPackProvider;
import ru.alnenor.pozdravleniya.app.core.models.stickers.StickersPack;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.core.utilities.ListUtil;

public class StickerPackProvidersAdapter extends RecyclerView.Adapter<StickersPackProviderVH> {

    private final List<StickerPackProvider> providers;
    private final StickersCallback stickersCallback;
    private final ImageLoader imageLoader;
    private final StickersPack stickersPack;

    public StickerPackProvidersAdapter(StickersPack stickersPack, List<StickerPackProvider> providers, StickersCallback callback, ImageLoader imageLoader) {
        this.stickersPack = stickersPack;
        this.providers = providers;
        this.stickersCallback = callback;
        this.imageLoader = imageLoader;
    }

    @Override
    public int getItemCount() {
        // The same ListUtil.safe wrapper is used in setupProviderVH, so every position the adapter
        // reports can be read there.
        return ListUtil.safe(providers).size();
    }

    @Override
    public void onBindViewHolder(@NonNull StickersPackProviderVH holder, int position) {
        setupProviderVH(holder, position);
    }

    @NonNull
    @Override
    public StickersPackProviderVH onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The binding is inflated with the parent's context only, and the holder keeps it so
        // setupProviderVH can reach its image and text views.
        return new StickersPackProviderVH(StickerPackProviderBinding.inflate(LayoutInflater.from(viewGroup.getContext())));
    }

    /**
     * Public so the row setup can be run outside onBindViewHolder, which only forwards to it.
     */
    public void setupProviderVH(StickersPackProviderVH holder, int position) {
        StickerPackProvider provider = ListUtil.safe(providers).get(position);

        ImageView shareItemImage = holder.binding.shareItemImage;
        TextView shareItemText = holder.binding.shareItemText;

        Context context = holder.itemView.getContext();

        // A null list entry or a view without a context returns before any view is touched.
        if (provider == null || context == null) {
            return;
        }

        // The icon is only loaded when getIcon is non-null, but the image source passed to the
        // loader is getIconUrl.
        if (provider.getIcon() != null) {
            imageLoader.loadImage(shareItemImage, provider.getIconUrl(), null, new int[]{0}, "StickerPackProvidersAdapter");
        }
        shareItemText.setText(provider.getTitle());

        // Providers that already have this pack installed are shown dimmed
        holder.itemView.setAlpha(provider.isTransparent(context, stickersPack.getIdentifier()) ? 0.4F : 1.0F);
        holder.itemView.setOnClickListener(view -> {
            // Count and date are updated before the installed check, so tapping a dimmed row is
            // still recorded as a share.
            provider.iterateShareCount(context);
            provider.updateShareDate(context);
            // The installed state is checked again at tap time instead of reusing the alpha chosen
            // at bind time.
            if (provider.isTransparent(context, stickersPack.getIdentifier())) {
                stickersCallback.showAlreadyInstalledPackAlert(stickersPack);
            } else {
                stickersCallback.shareStickersPackSelectProvider(provider);
            }

        });
    }
}
