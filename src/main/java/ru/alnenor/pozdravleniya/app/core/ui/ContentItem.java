/*
 * Wraps a Postcard as a list item and picks its view type from whether the postcard is a reel.
 */
package ru.alnenor.pozdravleniya.app.core.ui;

import ru.alnenor.pozdravleniya.app.core.helpers.ViewItem;
import ru.alnenor.pozdravleniya.app.core.helpers.ViewType;
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard;

public class ContentItem extends ViewItem<Postcard> {

    private Integer position;

    public ContentItem(Postcard data, int position) {
        super(data);
        this.position = position;
        // data must be non-null here; reels get REELS_CATEGORY_ITEM, and all other postcards get
        // CONTENT.
        this.setViewType(data.isReel() ? ViewType.REELS_CATEGORY_ITEM : ViewType.CONTENT);
    }


    public int getPosition() {
        // The constructor always stores a value, so the -1 fallback applies only if position
        // becomes null.
        if (position != null) return position;
        return -1;
    }

}
