/*
 * Contract for sharing postcards and text. The two init methods either open a share dialog or
 * navigate to a share screen, and they report back through a ShareServiceCallback. The other
 * methods build and start the send Intent, supply the list of share targets for a ShareType, and
 * control the dialog and a share-loader flag held by the implementation.
 */
package ru.alnenor.pozdravleniya.app.services.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.List;

import ru.alnenor.pozdravleniya.app.net.models.MediaFile;
import ru.alnenor.pozdravleniya.app.screens.main.NavigationCallback;
import ru.alnenor.pozdravleniya.app.screens.sharepermission.ShareItem;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;

public interface ShareService {
    void initShareTxtDialog(Activity activity,
                            ShareType type,
                            MediaFile eCard,
                            NavigationCallback navCallback,
                            File eCardFile,
                            ShareServiceCallback shareServiceCallback,
                            AdService adService);

    void initSharePostcard(Activity activity,
                           Uri uri,
                           MediaFile mediaFile,
                           String eCardType,
                           NavigationCallback navCallback,
                           File eCardFile,
                           ShareServiceCallback shareServiceCallback,
                           AdService adService);

    void startIntent(Activity activity, Intent intent, String target);

    /**
     * Returns the Intent without starting it; startIntent is the step that launches it.
     */
    Intent initSharePostcardIntent(Uri uri,
                                   String eCardType,
                                   MediaFile mediaFile,
                                   String eCardText);

    List<ShareItem> getShareElements(ShareType editType);

    void iterateSentPostcards();

    boolean isInProgressShareLoader();

    /**
     * Pairs with isInProgressShareLoader to mark a share as in progress.
     */
    void setInProgressShareLoader(boolean b);

    void dismissDialog();

    void clearDialog();

    void logSharePostcard();
}
