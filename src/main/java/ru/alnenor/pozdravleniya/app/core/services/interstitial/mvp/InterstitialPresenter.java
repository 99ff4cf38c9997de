/*
 * Presenter for the interstitial dialog; it adds nothing to the base dialog presenter and is typed
 * on a plain View.
 */
package ru.alnenor.pozdravleniya.app.core.services.interstitial.mvp;

import android.view.View;

import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialogPresenter;

public class InterstitialPresenter extends BaseDialogPresenter<View> {
}
