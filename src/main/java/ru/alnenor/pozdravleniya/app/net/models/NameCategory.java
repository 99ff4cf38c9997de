/*
 * Holds names grouped by section title and turns the map into a list of (title, names) pairs for
 * display.
 */
package ru.alnenor.pozdravleniya.app.net.models;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NameCategory {
    private Map<String, List<Name>> names;

    private Map<String, List<Name>> getNames() {
        return names;
    }

    public void setNames(Map<String, List<Name>> namesList) {
        this.names = namesList;
    }

    /**
     * setNames must run first, since a null map fails on keySet; sections with a null list are
     * skipped and the order follows the map's own key order.
     */
    public List<Pair<String, List<Name>>> getNamesSections() {
        final Map<String, List<Name>> names = getNames();
        final List<Pair<String, List<Name>>> data = new ArrayList<>();
        for (String sectionTittle: names.keySet()) {
            final List<Name> sectionData = names.get(sectionTittle);
            if (sectionData != null) {
                data.add(new Pair<>(sectionTittle, sectionData));
            }
        }

        return data;
    }
}
