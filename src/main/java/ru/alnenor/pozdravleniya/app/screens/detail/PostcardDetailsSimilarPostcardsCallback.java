/*
 * Contract for a host that exposes its FragmentActivity and receives a chosen postcard with an
 * action string and a name.
 */
package ru.alnenor.pozdravleniya.app.screens.detail;

import androidx.fragment.app.FragmentActivity;

import ru.alnenor.pozdravleniya.app.net.models.Postcard;

public interface PostcardDetailsSimilarPostcardsCallback {
    FragmentActivity getActivity();

    void postcardCallback(Postcard postcard, String selectedAction, String postcardName);
}
