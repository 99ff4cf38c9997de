/*
 * PostcardsPresenter for a single author: each entry point turns an author id into an author query
 * and hands it to the superclass, which runs the load.
 */
package ru.alnenor.pozdravleniya.app.screens.author.mvp;

import android.content.Context;

import ru.alnenor.pozdravleniya.app.common.ui.postcards.mvp.PostcardsPresenter;
import ru.alnenor.pozdravleniya.app.core.api.query.PostcardQuery;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.InterstitialAdService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.requests.ConfigRequest;

/**
 * Loads the author page (GET author/{id}/postcards) page by page into the author view.
 */
public class AuthorPresenter extends PostcardsPresenter {

    /**
     * Kept with its own type so getModel returns AuthorModel without a cast; the superclass
     * receives the same object.
     */
    private final AuthorModel model;

    public AuthorPresenter(AuthorModel model, Context context, NetworkService networkService,
                           RemoteConfigService frcService, ConfigRequest configRequest,
                           InterstitialAdService interstitialAdService) {
        super(model, context, networkService, frcService, configRequest, interstitialAdService);
        this.model = model;
    }

    /**
     * A page that already shows postcards is kept as it is; an empty one is loaded afresh.
     */
    public void onViewLoaded(String authorId, boolean needToLoad, boolean needToShowLoader) {
        // Installed on every call, including when needToLoad is false and the shown page is kept.
        initLoadMoreListener();
        if (needToLoad) {
            super.onViewLoaded(PostcardQuery.author(authorId), needToShowLoader, false);
        }
    }

    public void loadPostcards(boolean freshLoad, String authorId) {
        // A new author query is built from authorId on each call.
        super.loadPostcards(freshLoad, PostcardQuery.author(authorId), false);
    }

    public AuthorModel getModel() {
        return model;
    }
}
