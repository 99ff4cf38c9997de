package ru.alnenor.pozdravleniya.app.core.services.ads;

/**
 * A service for common interstitial ad functionalities.
 */
public interface CommInterstAdService {
    /**
     * showInterstBtb forces the threshold check even when an interstitial is already loaded.
     */
    boolean needToInit(boolean showInterstBtb);
    boolean needToShow(String plSource);
    boolean needToShowOnFirstClick();
    boolean needToShowOnClick();
    void setNeedToOpenShareDialogOnResume(String plSource);
}
