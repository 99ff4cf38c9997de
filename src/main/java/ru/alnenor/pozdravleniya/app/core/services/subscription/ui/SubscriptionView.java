/*
 * Lets a subscription screen be told to fill in its fragment data.
 */
package ru.alnenor.pozdravleniya.app.core.services.subscription.ui;

public interface SubscriptionView {

    void setFragmentData();
}
