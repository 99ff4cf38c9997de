/*
 * Contract that the host of the sticker screens implements; the provider adapter calls only the
 * sharing and already-installed methods, once per tap.
 */
package ru.alnenor.pozdravleniya.app.screens.stickers;

import androidx.fragment.app.FragmentActivity;

import ru.alnenor.pozdravleniya.app.core.models.stickers.StickerPackProvider;
import ru.alnenor.pozdravleniya.app.core.models.stickers.StickersPack;

public interface StickersCallback {
    FragmentActivity getActivity();

    void goToDetailStickers(StickersPack stickersPack);

    void onAppearsProvidersSheetDialog();

    void shareStickersPackSelectProvider(StickerPackProvider stickersPackProvider);

    void showAlreadyInstalledPackAlert(StickersPack stickersPack);
}
