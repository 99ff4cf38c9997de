/*
 * Binds each sticker of a pack to an image row and logs a single event once every row's image has
 * loaded. Each successful load sets the bit for its position in a BitSet, and when the set bits
 * equal the list size the event is sent to LogUtil and the Yandex log, then the set is cleared.
 * setData must run before any bind, since it creates the BitSet and holds the list.
 */
package ru.alnenor.pozdravleniya.app.screens.stickers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.BitSet;
import java.util.List;

import ru.alnenor.app.databinding.StickerItemBinding;
import ru.alnenor.pozdravleniya.app.core.models.stickers.Sticker;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.core.utilities.ListUtil;

public class StickersDetailAdapter extends RecyclerView.Adapter<StickersDetailVH> {

    private final ImageLoader imageLoader;

    private List<Sticker> data;
    private final ActivityLogService logService;
    /**
     * One bit per adapter position; it is replaced by setData and cleared after each logged event.
     */
    private BitSet loadedImagesBitSet;

    public StickersDetailAdapter(ImageLoader imageLoader, ActivityLogService logService) {
        this.imageLoader = imageLoader;
        this.logService = logService;
    }

    protected Sticker getItem(int position) {
        return ListUtil.safe(data).get(position);
    }

    @Override
    public int getItemCount() {
        return ListUtil.safe(data).size();
    }

    @Override
    public void onBindViewHolder(@NonNull StickersDetailVH holder, int position) {
        int currentPosition = position;
        // Captured into the load callback below, so each success marks the position that was bound
        // here.
        Sticker sticker = getItem(currentPosition);

        imageLoader.loadImage(
                sticker.isLocalImage(),
                holder.binding.imgSticker,
                sticker.getImgLink(),
                null,
                new int[]{0},
                "StickerDetailAdapter", "stickerNotFound",
                () -> logStickersPackLoadedOnSuccess(currentPosition));

    }

    @NonNull
    @Override
    public StickersDetailVH onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new StickersDetailVH(StickerItemBinding.inflate(LayoutInflater.from(viewGroup.getContext())));

    }

    public void setData(List<Sticker> data) {
        this.data = data;
        // The list must be non-null here; a new list also starts a fresh, empty BitSet.
        this.loadedImagesBitSet = new BitSet(data.size());
        notifyDataSetChanged();
    }

    // Logs once every image of the pack has been loaded
    private void logStickersPackLoadedOnSuccess(int position) {
        // Setting a bit twice has no effect, so rebinding a row does not inflate the count. With 3
        // stickers and loads at positions 0, 2, 0, 1, the cardinality goes 1, 2, 2, 3 and the
        // event fires on the fourth load.
        loadedImagesBitSet.set(position);
        if (loadedImagesBitSet.cardinality() == data.size()) {
            LogUtil.d("stickersPackImagesSuccessfullyLoaded", String.valueOf(getItemCount()));
            logService.logToYandex("stickersPackImagesSuccessfullyLoaded");
            // Clearing lets the event fire again once all rows have loaded anew.
            loadedImagesBitSet.clear();
        }
    }
}
