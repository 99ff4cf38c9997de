/*
 * Contract for when the common interstitial is loaded or shown, and whether the share dialog
 * reopens.
 */
package ru.alnenor.pozdravleniya.app.services.ads;

public interface CommInterstAdService {
    boolean needToInit(boolean on_click);
    boolean needToShowOnClick();
    boolean needToShowOnFirstClick();
    boolean needToShow(String adAction);
    void setNeedToOpenShareDialogOnResume(String action);
}
