package ru.alnenor.pozdravleniya.app.core.services.activitylog.helpers;

import java.util.HashMap;
import java.util.Map;

import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.utilities.DateUtils;

/**
 * Class that encapsulate the needed logic to allow
 * log loading time events in each fragment.
 */
public class LoadTimeEventLogHelperImpl implements LoadTimeEventLogHelper {
    /**
     * Start time in seconds for each event key. A missing key reads as 0, which getLoadTimeText
     * treats as "no event started".
     */
    private final Map<String, Integer> timestamp = new HashMap<String, Integer>();

    /**
     * @return timestamp (in seconds) if there is any or zero otherwise
     */
    private int getTimeStamp(String timeEvent) {
        return timestamp.containsKey(timeEvent) ? timestamp.get(timeEvent) : 0;
    }

    /**
     * One counter shared by all events, not tied to any key.
     */
    private int imgNr = 0;

    /**
     * Number of loaded images that marks the moment the "loadTime" event is logged.
     */
    public static final int LOADED_IMG_NR = 2;

    /**
     * @return true if we should allow to log the loading time on the thumbs
     */
    @Override
    public boolean allowLogLoadingTimeOnThumbs() {
        // Only the home and category list screens qualify. Fragments are matched by full class
        // name, so moving or renaming either class turns this off.
        return MainConfigs.getCurrentFragment() != null && (MainConfigs.getCurrentFragment().equals("ru.alnenor.pozdravleniya.app.screens.home.HomeFragment") || MainConfigs.getCurrentFragment().equals("ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment"));
    }

    @Override
    public int getImgNr() {
        return LoadTimeEventLogHelperImpl.this.imgNr;
    }

    @Override
    public String getLoadTimeEventKey() {
        // Stays empty when no fragment is current or the current one is not among these three
        // screens.
        String s = "";
        if (MainConfigs.getCurrentFragment() != null) {
            switch (MainConfigs.getCurrentFragment()) {
                case "ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment": {
                    s = "categoryTimeLoad_";
                    break;
                }
                case "ru.alnenor.pozdravleniya.app.screens.detail.PostcardDetailsFragment": {
                    s = "postcardTimeLoad_";
                    break;
                }
                case "ru.alnenor.pozdravleniya.app.screens.home.HomeFragment": {
                    s = "startAppTimeLoad_";
                    break;
                }
                default: {
                    break;
                }
            }
        }
        return s;
    }

    @Override
    public String getLoadTimeText(String timeEvent) {
        String text = "";
        int timeStamp = getTimeStamp(timeEvent);
        // A missing start gives 0 and so an empty text. Example: start 100, now 103 gives "3".
        int loadingTimeInSeconds = timeStamp > 0 ? DateUtils.getCurrTimeInSeconds() - timeStamp : 0;
        // Ten seconds or more all fall into one bucket, "10+". Zero or a negative difference gives
        // "".
        if (loadingTimeInSeconds >= 10) {
            text = "10+";
        } else if (loadingTimeInSeconds > 0) {
            text = String.valueOf(loadingTimeInSeconds);
        }
        return text;
    }

    @Override
    public void initLoadTimeEvent(String timeEvent) {
        /**
         * Init needed vars to log the loading time of user experience.
         */
        LoadTimeEventLogHelperImpl.this.resetImgNr();
        // Overwrites any earlier start for the same key; the image counter was reset just before.
        timestamp.put(timeEvent, DateUtils.getCurrTimeInSeconds());
    }

    @Override
    public void iterImgNr() {
        imgNr++;
    }

    @Override
    public void resetImgNr() {
        imgNr = 0;
    }

    @Override
    public void resetLoadTimeEvent(String timeEvent) {
        timestamp.remove(timeEvent);
    }
}
