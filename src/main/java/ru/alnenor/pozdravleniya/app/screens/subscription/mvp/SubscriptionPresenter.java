/*
 * Presenter for the subscription view, built on the shared base presenter; it only stores the
 * data-access object given at construction and has no methods of its own.
 */
package ru.alnenor.pozdravleniya.app.screens.subscription.mvp;

import ru.alnenor.pozdravleniya.app.common.ui.BasePresenter;
import ru.alnenor.pozdravleniya.app.net.models.subscriptions.SubscriptionDAO;
import ru.alnenor.pozdravleniya.app.screens.subscription.SubscriptionView;

public class SubscriptionPresenter extends BasePresenter<SubscriptionView> {
    private SubscriptionDAO model;

    public SubscriptionPresenter(SubscriptionDAO paymentModel) {
        super();
        this.model = paymentModel;
    }
}
