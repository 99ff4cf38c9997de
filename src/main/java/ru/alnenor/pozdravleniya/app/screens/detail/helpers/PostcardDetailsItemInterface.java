/*
 * Host contract for postcard detail list items. The items read the fragment, activity, router,
 * state layout and postcard list through it, and send back events such as next-postcard presses, a
 * postcard chosen with action names, and jumps to an author.
 */
package ru.alnenor.pozdravleniya.app.screens.detail.helpers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import ru.alnenor.pozdravleniya.app.core.helpers.BaseActivity;
import ru.alnenor.pozdravleniya.app.core.helpers.StateLayout;
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard;
import ru.alnenor.pozdravleniya.app.core.services.navigation.NavigationCallback;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;

public interface PostcardDetailsItemInterface {
    Fragment getFragment();
    void onPressedNextButton(Postcard postcard);
    /**
     * Passes a chosen postcard with two action strings, the same signature as in
     * PostcardDetailsSimilarPostcardsCallback.
     */
    void postcardCallback(Postcard postcard, String primaryAction, String secondaryAction);
    List<Postcard> getAllPostcards();
    String getPrevPageAction();
    FragmentActivity getActivity();
    void setState(NetworkState state);
    StateLayout getState();
    BaseActivity getBaseActivity();
    NavigationCallback getRouter();
    String getAction();
    void goToAuthorFromViewHolder(String text);
}
