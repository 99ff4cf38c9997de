/*
 * Groups names into sections keyed by a string. It takes Gson's LinkedTreeMap, so the sections
 * keep the order in which their keys were inserted.
 */
package ru.alnenor.pozdravleniya.app.core.models.name;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NameCategory {

    private final Map<String, List<Name>> names;

    public NameCategory(LinkedTreeMap<String, List<Name>> names) {
        this.names = names;
    }

    public Map<String, List<Name>> getNames() {
        return names;
    }

    /**
     * Builds a new list on each call, with one pair per key in map order. Keys whose list is null
     * are skipped, and an empty map yields an empty list.
     */
    @NonNull
    public List<Pair<String, List<Name>>> getNamesSections() {
        Map<String, List<Name>> namesMap = getNames();
        List<Pair<String, List<Name>>> namesSectionList = new ArrayList<>();
        for (String key : namesMap.keySet()) {
            List<Name> namesList = namesMap.get(key);
            if (namesList != null) {
                namesSectionList.add(new Pair<>(key, namesList));
            }
        }
        return namesSectionList;
    }

}
