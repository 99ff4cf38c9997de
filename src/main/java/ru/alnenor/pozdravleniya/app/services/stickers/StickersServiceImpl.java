/*
 * Holds the pack opened on the detail page and decides availability as free or subscribed; that
 * one check sets the add button's text and WhatsApp icon and tells the presenter when to send the
 * user to subscription. setCurrentDetailPack must run before setBtnAddStickers, which does nothing
 * while the pack is null. Downloads and their cancelling go straight to DownloadHelper.
 */
package ru.alnenor.pozdravleniya.app.services.stickers;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ru.alnenor.pozdravleniya.app.core.helpers.BaseActivity;
import ru.alnenor.pozdravleniya.app.core.models.stickers.StickersPack;
import ru.alnenor.pozdravleniya.app.core.models.stickers.dto.StickerPack;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.SubsPreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.services.subscription.SubscriptionService;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadInterface;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.WhatsAppUtil;
import ru.alnenor.pozdravleniya.app.services.stickers.helpers.DownloadHelper;
import ru.alnenor.pozdravleniya.app.services.stickers.utils.StickersUtil;

public class StickersServiceImpl implements StickersService {

    private final DownloadHelper downloadHelper;
    private final SubscriptionService subsService;
    /**
     * Null until setCurrentDetailPack runs; setBtnAddStickers is the only reader.
     */
    private StickersPack currentDetailPack;

    public StickersServiceImpl(DownloadHelper downloadHelper, SubscriptionService subsService) {
        this.downloadHelper = downloadHelper;
        this.subsService = subsService;
    }

    @Override
    public void setCurrentDetailPack(StickersPack pack) {
        this.currentDetailPack = pack;
    }

    /**
     * A pack already in WhatsApp dims the button; a pack that needs a subscription offers it.
     */
    @Override
    public void setBtnAddStickers(TextView txtAddStickers, ConstraintLayout btnAdd, ImageView imgWhatsApp, Context context) {
        if (currentDetailPack == null || context == null || txtAddStickers == null) {
            return;
        }
        // Checked first, so a pack already in WhatsApp reads as already added even when a
        // subscription would now be needed.
        boolean isAdded = WhatsAppUtil.isStickersPackAdded(context, currentDetailPack.getIdentifier());
        // Example: a paid pack not yet added gets "sticker_add" with a subscription and
        // "premium_title" without one.
        String key;
        if (isAdded) {
            key = "add_pack_fail_already_added";
        } else if (!isPackAvailable(currentDetailPack)) {
            key = "premium_title";
        } else {
            key = StickersUtil.isFree(currentDetailPack) ? "sticker_add_free" : "sticker_add";
        }
        txtAddStickers.setText(TranslatesUtil.translate(key, context));
        // Dimmed to 0.4 only when added; any other case is fully opaque.
        btnAdd.setAlpha(isAdded ? 0.4F : 1.0F);
        imgWhatsApp.setVisibility(isPackAvailable(currentDetailPack) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setupStickersPackViewItem(TextView txtStatus, ConstraintLayout consBack, StickersPack pack,
                                          Context context, ImageView imgPremium) {
        boolean isFree = StickersUtil.isFree(pack);
        // A paid pack shows "vip_title" and the premium image; a free one shows "title_free" and
        // hides the image.
        txtStatus.setText(TranslatesUtil.translate(isFree ? "title_free" : "vip_title", context));
        imgPremium.setVisibility(isFree ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean isPackAvailable(StickersPack pack) {
        // The subscription is read from SubsPreferenceUtil on each call, so a change takes effect
        // at the next check.
        return StickersUtil.isFree(pack) || SubsPreferenceUtil.isSubscribed();
    }

    @Override
    public void goToSubscription(BaseActivity activity) {
        // Passes the fixed string "stickers" along with the activity.
        subsService.goToSubscription("stickers", activity);
    }

    @Override
    public void downloadStickersPack(StickersPack pack, String androidPlayStoreLink, LoadInterface<StickerPack> callback) {
        downloadHelper.downloadStickersPack(pack, androidPlayStoreLink, callback);
    }

    @Override
    public void cancelDownload() {
        downloadHelper.cancel();
    }
}
