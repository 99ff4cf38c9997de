/*
 * Implements PaymentService as stateless helpers over a caller-supplied BillingClient. subscribed
 * chains the steps: queryPurchases fetches purchases asynchronously, each is passed to
 * acknowledgePurchase, which builds acknowledge params only for purchased, unacknowledged ones and
 * hands them to PurchaseCallBack, and finally SubscribedCallback learns whether the list was
 * non-empty. buy launches the purchase flow for a subscription offer, and each response-code
 * predicate compares a code against one BillingResponseCode constant.
 */
package ru.alnenor.pozdravleniya.app.core.services.payment;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ru.alnenor.pozdravleniya.app.core.services.payment.utils.PaymentUtil;
import ru.alnenor.pozdravleniya.app.core.services.payment.utils.PurchaseCallBack;
import ru.alnenor.pozdravleniya.app.core.services.payment.utils.QueryPurchasesCallback;
import ru.alnenor.pozdravleniya.app.core.services.payment.utils.SubscribedCallback;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;

public class PaymentServiceImpl implements PaymentService {

    @Override
    public void acknowledgePurchase(String productType, Purchase purchase, PurchaseCallBack purchaseCallBack) {
        // Only a PURCHASED purchase that is not yet acknowledged goes on; null, pending and
        // already acknowledged purchases are skipped.
        if (purchase == null || purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED || purchase.isAcknowledged()) {
            return;
        }

        AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.
                newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        // No billing call happens here; the callback receives the params together with the
        // purchase and performs the acknowledgement.
        purchaseCallBack.acknowledgePurchase(acknowledgePurchaseParams, purchase);
    }

    @Override
    public QueryProductDetailsParams buildOpt(List<String> listSkuForQuery, String productType) {
        // One Product per SKU, all with the same type; for example ["a", "b"] with SUBS gives two
        // entries.
        List<QueryProductDetailsParams.Product> ff = new ArrayList<>();
        for (String sku : listSkuForQuery) {
            QueryProductDetailsParams.Product build = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(sku).setProductType(productType).build();
            ff.add(build);
        }
        return QueryProductDetailsParams.newBuilder().setProductList(ff).build();
    }

    @Override
    public void buy(Activity activity, BillingClient billingClient, String productId, Map<String, ProductDetails> detailses) {
        if (billingClient == null || activity == null) {
            return;
        }
        ProductDetails productDetails = detailses.get(productId);
        // Only products with at least one subscription offer can be bought; ids missing from the
        // map and products without offers return without launching anything.
        if (productDetails == null || productDetails.getSubscriptionOfferDetails() == null || productDetails.getSubscriptionOfferDetails().isEmpty()) {
            return;
        }
        // The first offer is always chosen.
        String offerToken = productDetails.getSubscriptionOfferDetails().get(0).getOfferToken();
        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList =
                List.of(BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(offerToken)
                        .build()
                );
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();
        // The returned BillingResult is not checked; the purchase outcome reaches the listener the
        // BillingClient was built with.
        billingClient.launchBillingFlow(activity, billingFlowParams);
    }

    @Override
    public String getPurchasePrice(String purchaseId, Map<String, ProductDetails> productDetailsMap) {
        String price = "";
        // A null or empty id yields ""; otherwise PaymentUtil prices the looked-up details, which
        // are null when the id is not in the map.
        if (StringUtil.isNotNullOrEmpty(purchaseId)) {
            ProductDetails productDetails = productDetailsMap.get(purchaseId);
            price = PaymentUtil.getPrice(productDetails);
        }
        return price;
    }

    @Override
    public boolean isCanceled(int billingResult) {
        return billingResult == BillingClient.BillingResponseCode.USER_CANCELED;
    }

    @Override
    public boolean isDisconnected(int billingResult) {
        return billingResult == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED;
    }

    @Override
    public boolean isSuccess(int billingResult) {
        return billingResult == BillingClient.BillingResponseCode.OK;
    }

    @Override
    public void queryPurchases(BillingClient billingClient, String productType, QueryPurchasesCallback queryPurchasesCallback) {
        // If the client is missing or not yet connected, the callback is never called, so a caller
        // waiting on it, such as subscribed, gets no answer.
        if (billingClient == null || !billingClient.isReady()) {
            return;
        }
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(productType).build(),
                (r, l) -> queryPurchasesCallback.queryPurchases(l)
        );
    }

    @Override
    public boolean serviceUnavailable(int billingResult) {
        return billingResult == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE;
    }

    @Override
    public void subscribed(BillingClient billingClient, String productType, PurchaseCallBack purchaseCallBack, SubscribedCallback subscribedCallback) {
        queryPurchases(billingClient, productType, purchaseList -> {
            for (Purchase p : purchaseList) {
                acknowledgePurchase(productType, p, purchaseCallBack);
            }
            // Runs after the acknowledge calls; true whenever any purchase of the type exists,
            // including pending ones that were not acknowledged, while an empty list gives false.
            subscribedCallback.isSubscribed(!purchaseList.isEmpty());
        });
    }

    @Override
    public boolean subscriptionIsSupported(BillingClient billingClient) {
        // A null client or any feature response other than OK counts as unsupported.
        return billingClient != null && billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).getResponseCode() == BillingClient.BillingResponseCode.OK;
    }

}
