/*
 * Reports the subscription state, as a boxed Boolean.
 */
package ru.alnenor.pozdravleniya.app.core.services.payment.utils;

public interface SubscribedCallback {

    void isSubscribed(Boolean isSubscribed);
}
