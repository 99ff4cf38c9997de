/*
 * A narrower host contract for similar-postcard items, with the same postcard-selection callback
 * and activity access as PostcardDetailsItemInterface.
 */
package ru.alnenor.pozdravleniya.app.screens.detail.helpers;

import androidx.fragment.app.FragmentActivity;

import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard;

public interface PostcardDetailsSimilarPostcardsCallback {
    void postcardCallback(Postcard postcard, String primaryAction, String secondaryAction);
    FragmentActivity getActivity();
}
