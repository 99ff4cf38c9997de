package com.alnenor.pozdravleniya.feature.imageeditor.sticker.modalBottomSheet;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * One page per sticker pack, each page the pack's sticker grid; a null grid is the page of packs
 * still loading, shown as a spinner.
 */
public class StickersPagerAdapter extends PagerAdapter {

    private List<RecyclerView> stickerGrids;
    private int size;

    public StickersPagerAdapter(List<RecyclerView> stickerGrids, int size) {
        this.stickerGrids = stickerGrids;
        this.size = size;
    }

    public void setAllStickers(List<RecyclerView> stickerGrids) {
        this.stickerGrids = stickerGrids;
    }

    public void setSize(int size) {
        this.size = size;
    }

    @Override
    public int getCount() {
        return size;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = position < stickerGrids.size() ? stickerGrids.get(position) : null;
        if (page == null) {
            page = new ProgressBar(container.getContext());
        } else if (page.getParent() != null) {
            ((ViewGroup) page.getParent()).removeView(page);
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * Pages are rebuilt on every change, so the spinner page gives way to the loaded grid.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
