/*
 * Specialises BaseResponse for a SubscriptionsData payload and passes the data straight to the
 * base constructor.
 */
package ru.alnenor.pozdravleniya.app.core.services.subscription.model;

import ru.alnenor.pozdravleniya.app.core.models.BaseResponse;

@SuppressWarnings({"unused", "RedundantSuppression"})
public class SubscriptionsResponse extends BaseResponse<SubscriptionsData> {

    public SubscriptionsResponse(SubscriptionsData data) {
        super(data);
    }
}
