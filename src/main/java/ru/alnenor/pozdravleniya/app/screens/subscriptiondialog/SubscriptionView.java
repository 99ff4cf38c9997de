/*
 * Operations a subscription screen offers for styling itself and for filling its slide pager and
 * its plan list.
 */
package ru.alnenor.pozdravleniya.app.screens.subscriptiondialog;

import java.util.List;

import ru.alnenor.pozdravleniya.app.net.models.subscriptions.Slider;
import ru.alnenor.pozdravleniya.app.net.models.subscriptions.Subscription;

public interface SubscriptionView {

    void setFragmentData();

    void setSliderAdapter(List<Slider> slides);

    void setSubscriptionAdapter(List<Subscription> data);

}
