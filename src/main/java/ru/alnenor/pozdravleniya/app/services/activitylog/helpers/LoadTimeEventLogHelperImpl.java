/*
 * Measures how long a screen takes to load, in whole seconds, and counts the images loaded in the
 * meantime. initLoadTimeEvent records a start time per key and zeroes the image counter, and
 * getLoadTimeText later turns the elapsed time into a short label. Both the key prefix and whether
 * thumbnail timing applies depend on the fragment name that MainConfigs reports as current.
 */
package ru.alnenor.pozdravleniya.app.services.activitylog.helpers;

import java.util.HashMap;
import java.util.Map;

import ru.alnenor.pozdravleniya.app.MainConfigs;
import ru.alnenor.pozdravleniya.app.util.date.DateUtils;

public class LoadTimeEventLogHelperImpl implements LoadTimeEventLogHelper{
    private int imgNr = 0;
    /**
     * Start times in seconds, keyed by event. A missing entry reads as 0, which getLoadTimeText
     * treats as not started.
     */
    private final Map<String, Integer> timestamp = new HashMap<>();
    public static final int LOADED_IMG_NR = 2;

    @Override
    public void initLoadTimeEvent(String key) {
        resetImgNr();
        timestamp.put(key, DateUtils.getCurrTimeInSeconds());
    }

    private int getTimeStamp(String key) {
        return (timestamp.get(key) != null) ? timestamp.get(key) : 0;
    }

    @Override
    public void resetLoadTimeEvent(String key) {
        timestamp.remove(key);
    }

    @Override
    public String getLoadTimeEventKey() {
        // Maps the current fragment's class name to a key prefix. Any other fragment, or none,
        // gives an empty string.
        if (MainConfigs.getCurrentFragment() != null) {
            switch (MainConfigs.getCurrentFragment()) {
                case "ru.alnenor.pozdravleniya.app.screens.home.HomeFragment":
                    return "startAppTimeLoad_";
                case "ru.alnenor.pozdravleniya.app.screens.detail.PostcardDetailsFragment":
                    return "postcardTimeLoad_";
                case "ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment":
                    return "categoryTimeLoad_";
                default:
                    return "";
            }
        } else {
            return "";
        }
    }

    @Override
    public String getLoadTimeText(String key) {
        int loadTimeStamp = getTimeStamp(key);
        int loadTime = 0;

        if (loadTimeStamp > 0) {
            loadTime = DateUtils.getCurrTimeInSeconds() - loadTimeStamp;
        }

        // Example: a start at 100 with now at 103 gives "3", and now at 115 gives "10+". The same
        // second, or no recorded start, gives an empty string.
        return loadTime >= 10 ? "10+" : ( loadTime > 0 ? String.valueOf(loadTime) : "");
    }

    @Override
    public void iterImgNr() {
        imgNr += 1;
    }

    @Override
    public int getImgNr() {
        return imgNr;
    }

    @Override
    public void resetImgNr() {
        imgNr = 0;
    }

    @Override
    public boolean allowLogLoadingTimeOnThumbs() {
        return MainConfigs.getCurrentFragment() != null
                && (   MainConfigs.getCurrentFragment().equals("ru.alnenor.pozdravleniya.app.screens.home.HomeFragment")
                    || MainConfigs.getCurrentFragment().equals("ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment")
        );
    }
}
