/*
 * Declares the ad event logging contract. Callers report each stage of an ad's life: request,
 * expected open, load success or failure, show, show failure, reward, click and dismiss. The
 * implementation turns each report into an analytics event.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers;

import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdsDetails;

public interface AdLogHelper {
    void logAdOnClick(String ad);
    void logAdOnDismiss(Long viewTime, String provider);
    void logAdOnExpectedOpen(String adType, String eventSource);
    void logAdOnFail(AdsDetails ads, int tryNr, int errCode,
                     String errMsg);
    void logAdOnRequest(String adFeature);
    void logAdOnShowFail(AdsDetails ads, int tryNr, int errCode,
                         String errMsg);
    void logAdOnSuccess(AdsDetails ads, int tryNr);
    void logAdOnSuccessfullyEarned(String adFeature, String eventSource);
    void logAdOnSuccessfullyShow(String adType, String eventSource);
    void logAdOnSuccessfullyShow(String mode, String adType, String eventSource);
    void logInterstAdOnOpenReq(String eventSource);
}
