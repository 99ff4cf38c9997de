/*
 * Dialog presenter for the subscription view that keeps the SubscriptionDAO passed to its
 * constructor and declares no methods of its own beyond BaseDialogPresenter.
 */
package ru.alnenor.pozdravleniya.app.screens.subscriptiondialog.mvp;

import ru.alnenor.pozdravleniya.app.common.ui.BaseDialogPresenter;
import ru.alnenor.pozdravleniya.app.net.models.subscriptions.SubscriptionDAO;
import ru.alnenor.pozdravleniya.app.screens.subscriptiondialog.SubscriptionView;

public class SubscriptionPresenter extends BaseDialogPresenter<SubscriptionView> {

    private final SubscriptionDAO model;

    public SubscriptionPresenter(SubscriptionDAO model) {
        this.model = model;
    }
}
