/*
 * Dialog presenter that adds nothing to BaseDialogPresenter, typed on View.
 */
package ru.alnenor.pozdravleniya.app.screens.interstitial.mvp;

import android.view.View;

import ru.alnenor.pozdravleniya.app.common.ui.BaseDialogPresenter;

public class InterstitialPresenter extends BaseDialogPresenter<View> {
}
