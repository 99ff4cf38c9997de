/*
 * Extends the shared postcards view with a callback that receives each successfully loaded page of
 * parent postcards.
 */
package ru.alnenor.pozdravleniya.app.screens.detail.mvp;

import java.util.List;

import ru.alnenor.pozdravleniya.app.common.ui.postcards.PostcardsView;
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard;

public interface PostcardDetailsView extends PostcardsView {

    void onParentPostcardsSuccessfullyLoaded(List<Postcard> postcards);
}
