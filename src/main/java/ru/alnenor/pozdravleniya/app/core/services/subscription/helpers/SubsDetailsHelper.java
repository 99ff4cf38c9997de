/*
 * Contract for checking billing readiness and for starting the product details query.
 */
package ru.alnenor.pozdravleniya.app.core.services.subscription.helpers;

public interface SubsDetailsHelper {
    boolean clientIsReady();
    void initSubscriptionsDetails();
}
