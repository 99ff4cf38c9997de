// Stand-in for Google Play Billing's ProductDetailsResponseListener (billing 8 form).
package com.android.billingclient.api;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult productDetailsResult);
}
