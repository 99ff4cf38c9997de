/*
 * List item tagged ViewType.TEASER_AD that carries an untyped payload for the teaser ad row.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.teaser;

import ru.alnenor.pozdravleniya.app.core.helpers.ViewItem;
import ru.alnenor.pozdravleniya.app.core.helpers.ViewType;

public class TeaserItem extends ViewItem<Object> {

    public TeaserItem(Object data) {
        super(ViewType.TEASER_AD, data);
    }

}
