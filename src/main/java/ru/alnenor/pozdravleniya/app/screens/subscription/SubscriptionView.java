/*
 * Declares what the subscription screen exposes beyond BaseView: setting its content, taking the
 * slider and subscription lists for display, and supplying a NavigationCallback for navigation.
 */
package ru.alnenor.pozdravleniya.app.screens.subscription;

import java.util.List;

import ru.alnenor.pozdravleniya.app.common.ui.BaseView;
import ru.alnenor.pozdravleniya.app.net.models.subscriptions.Slider;
import ru.alnenor.pozdravleniya.app.net.models.subscriptions.Subscription;
import ru.alnenor.pozdravleniya.app.screens.main.NavigationCallback;

public interface SubscriptionView extends BaseView {

    void setFragmentData();

    void setSliderAdapter(List<Slider> sliders);

    void setSubscriptionAdapter(List<Subscription> subscriptions);

    NavigationCallback getRouter();

}
