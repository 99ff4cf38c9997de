/*
 * Contract for logging each stage of an ad: request, failure, load success, open request, expected
 * open, show and click.
 */
package ru.alnenor.pozdravleniya.app.services.ads.common.helpers;

import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdsDetails;

public interface AdLogHelper {

    void logAdOnRequest(String adFeature);

    void logAdOnFail(AdsDetails adDetails, int tryNr, int errCode, String errMsg);

    void logAdOnSuccess(AdsDetails adDetails, int tryNr);

    void logInterstAdOnOpenReq();

    void logAdOnExpectedOpen(String adFeature);

    void logAdOnSuccessfullyShow(String adFeature);

    void logAdOnClick(String adFeature);
}
