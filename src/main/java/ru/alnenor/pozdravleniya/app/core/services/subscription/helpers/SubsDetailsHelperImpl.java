/*
 * Loads Play Billing product details for a prepared query and then opens the subscription screen.
 * initSubscriptionsDetails runs only when the BillingClient exists and is ready. Its asynchronous
 * callback stores each returned ProductDetails in SubscriptionConstants, or logs the failure to
 * Crashlytics. It then clears the SubscriptionConst running flag and calls the activity's
 * goToSubscription with the stored type and data.
 */
package ru.alnenor.pozdravleniya.app.core.services.subscription.helpers;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ru.alnenor.pozdravleniya.app.core.helpers.BaseActivity;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.core.services.subscription.model.SubscriptionsData;
import ru.alnenor.pozdravleniya.app.core.services.subscription.utils.SubscriptionConst;
import ru.alnenor.pozdravleniya.app.core.services.subscription.utils.SubscriptionConstants;

public class SubsDetailsHelperImpl implements SubsDetailsHelper {

    private final String type;
    private final BaseActivity activity;
    private final QueryProductDetailsParams opt;
    private final SubscriptionsData data;
    private final BillingClient billingClient;

    public SubsDetailsHelperImpl(
            final String type,
            final QueryProductDetailsParams opt,
            final SubscriptionsData data,
            final BillingClient billingClient,
            BaseActivity activity
    ) {
        this.type = type;
        this.activity = activity;
        this.opt = opt;
        this.data = data;
        this.billingClient = billingClient;
    }

    /**
     * With a null activity the query still stores product details, but no screen opens.
     */
    private void goToSubscription() {
        if (this.activity != null) {
            this.activity.goToSubscription(type, data);
        }
    }

    @Override
    public boolean clientIsReady() {
        return billingClient != null && billingClient.isReady();
    }

    @Override
    public void initSubscriptionsDetails() {
        if (clientIsReady()) {
            // When the client is not ready nothing runs, so the callback never fires and the
            // running flag is not cleared by this method.
            this.billingClient.queryProductDetailsAsync(opt, (billingResult, productDetailsResult) -> {
                if (BillingClient.BillingResponseCode.OK == billingResult.getResponseCode()) {
                    for (ProductDetails ProductDetails : productDetailsResult.getProductDetailsList()) {
                        SubscriptionConstants.setProductDetails(ProductDetails);
                    }
                } else {
                    FirebaseCrashlytics.getInstance().log(LogUtil.getErrorTmpMsg("payment",
                            billingResult.getResponseCode(),
                            billingResult.getDebugMessage()
                    ));
                }
                // Runs after both success and failure, so the flag is reset and navigation is
                // attempted whatever the response code.
                SubscriptionConst.setOpenSubsViewIsRunning(false);
                goToSubscription();
            });
        }
    }

}
