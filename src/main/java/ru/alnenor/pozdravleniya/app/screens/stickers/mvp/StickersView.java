package ru.alnenor.pozdravleniya.app.screens.stickers.mvp;

import java.util.List;

import ru.alnenor.pozdravleniya.app.common.ui.BaseView;
import ru.alnenor.pozdravleniya.app.core.models.stickers.StickersPack;
import ru.alnenor.pozdravleniya.app.util.ui.OOKRecyclerView;

/**
 * Stickers screen contract: the pack list with its pages, and the page of one pack.
 */
public interface StickersView extends BaseView {

    void backClick();

    OOKRecyclerView getOOKRecView();

    /**
     * The pack a deep link asked for, or null.
     */
    String getPackId();

    void goToDetailStickers(StickersPack pack);

    void scrollToTop();

    void setProgressInvisible();

    void setProgressVisible();

    void setStickers(List<StickersPack> data, int page, int totalPages);

    void updateDetailPage();
}
