/*
 * BaseResponse typed with SubscriptionsData; SubscriptionDAOImpl reads its data on success.
 */
package ru.alnenor.pozdravleniya.app.net.response;

import ru.alnenor.pozdravleniya.app.net.models.subscriptions.SubscriptionsData;

public class SubscriptionsResponse extends BaseResponse<SubscriptionsData> {

}
