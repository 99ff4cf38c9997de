/*
 * Request body posted by PaymentDAOImpl. It copies the Play Billing Purchase fields under fixed
 * JSON names. initBody copies them straight from the Purchase. The boolean overload then
 * overwrites the acknowledged flag, so the backend can get the acknowledgement result even when
 * the Purchase object still shows the older value.
 */
package ru.alnenor.pozdravleniya.app.core.services.payment.persistence.model;

import com.android.billingclient.api.Purchase;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ru.alnenor.pozdravleniya.app.core.utilities.ListUtil;

public class PurchaseBody {

    @Expose
    @SerializedName("developerPayload")
    private String developerPayload;
    @Expose
    @SerializedName("orderId")
    private String orderId;
    @Expose
    @SerializedName("originalJson")
    private String originalJson;
    @Expose
    @SerializedName("packageName")
    private String packageName;
    /**
     * The purchase state as the Purchase reports it, boxed into an Integer.
     */
    @Expose
    @SerializedName("state")
    private Integer state;
    /**
     * Purchase time in milliseconds since the epoch, as Play Billing reports it.
     */
    @Expose
    @SerializedName("time")
    private Long time;
    @Expose
    @SerializedName("token")
    private String token;
    @Expose
    @SerializedName("signature")
    private String signature;
    /**
     * Only the first product of the purchase is sent; any others are left out.
     */
    @Expose
    @SerializedName("sku")
    private String sku;
    @Expose
    @SerializedName("isAutoRenewing")
    private Boolean isAutoRenewing;
    @Expose
    @SerializedName("isAcknowledged")
    private Boolean isAcknowledged;

    /**
     * Parameters follow the field order; most callers use initBody instead of calling this
     * directly.
     */
    public PurchaseBody(String developerPayload, String orderId, String originalJson, String packageName,
                        Integer state, Long time, String token, String signature,
                        String sku, Boolean isAutoRenewing, Boolean isAcknowledged) {
        this.developerPayload = developerPayload;
        this.orderId = orderId;
        this.originalJson = originalJson;
        this.packageName = packageName;
        this.state = state;
        this.time = time;
        this.token = token;
        this.signature = signature;
        this.sku = sku;
        this.isAutoRenewing = isAutoRenewing;
        this.isAcknowledged = isAcknowledged;
    }

    /**
     * Reads every value except originalJson from the Purchase.
     */
    public static PurchaseBody initBody(Purchase purchase){
        return new PurchaseBody(
                purchase.getDeveloperPayload(),
                purchase.getOrderId(),
                null, //OriginalJson is not sent
                purchase.getPackageName(),
                purchase.getPurchaseState(),
                purchase.getPurchaseTime(),
                purchase.getPurchaseToken(),
                purchase.getSignature(),
                ListUtil.getFirst(purchase.getProducts()),
                purchase.isAutoRenewing(),
                purchase.isAcknowledged()
        );
    }

    /**
     * Builds the full body first and then overwrites isAcknowledged. For example, a Purchase that
     * still reports false, passed with accepted true, is sent as acknowledged.
     */
    public static PurchaseBody initBody(Purchase purchase, boolean accepted){
        PurchaseBody body = initBody(purchase);
        body.setAcknowledged(accepted);
        return body;
    }

    /**
     * Boxed, so null is accepted and stored as is.
     */
    public void setAcknowledged(Boolean acknowledged) {
        isAcknowledged = acknowledged;
    }
}
