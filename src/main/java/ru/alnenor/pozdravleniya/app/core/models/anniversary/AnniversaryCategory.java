/*
 * Wraps a list of Anniversary items as the data payload of AnniversaryResponse; the list is stored
 * and returned as given.
 */
package ru.alnenor.pozdravleniya.app.core.models.anniversary;

import java.util.List;

public class AnniversaryCategory {

    private List<Anniversary> anniversaries;

    public AnniversaryCategory(List<Anniversary> anniversaries) {
        this.anniversaries = anniversaries;
    }

    public List<Anniversary> getAnniversaries() {
        return anniversaries;
    }
}
