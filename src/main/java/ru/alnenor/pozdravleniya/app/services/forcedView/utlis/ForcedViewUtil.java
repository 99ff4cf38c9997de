/*
 * Holds a shared string key, forced_data, for passing forced-view data between components.
 */
package ru.alnenor.pozdravleniya.app.services.forcedView.utlis;

public class ForcedViewUtil {
    public static final String FORCED_DATA = "forced_data";
}
