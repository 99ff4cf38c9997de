package ru.alnenor.pozdravleniya.app.services.stickers;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ru.alnenor.pozdravleniya.app.core.helpers.BaseActivity;
import ru.alnenor.pozdravleniya.app.core.models.stickers.StickersPack;
import ru.alnenor.pozdravleniya.app.core.models.stickers.dto.StickerPack;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadInterface;

/**
 * State of the sticker pack open on the detail page, its views, and the adding of packs.
 */
public interface StickersService {

    void setCurrentDetailPack(StickersPack pack);

    /**
     * Shows on the add button what a tap on it does with the current pack.
     */
    void setBtnAddStickers(TextView txtAddStickers, ConstraintLayout btnAdd, ImageView imgWhatsApp, Context context);

    void setupStickersPackViewItem(TextView txtStatus, ConstraintLayout consBack, StickersPack pack,
                                   Context context, ImageView imgPremium);

    /**
     * A free pack, or any pack while subscribed.
     */
    boolean isPackAvailable(StickersPack pack);

    void goToSubscription(BaseActivity activity);

    void downloadStickersPack(StickersPack pack, String androidPlayStoreLink, LoadInterface<StickerPack> callback);

    void cancelDownload();
}
