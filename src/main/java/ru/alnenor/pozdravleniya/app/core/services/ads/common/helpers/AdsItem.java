/*
 * Wraps an arbitrary payload object as a view item whose type is fixed to TEASER_AD.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers;

import ru.alnenor.pozdravleniya.app.core.helpers.ViewItem;
import ru.alnenor.pozdravleniya.app.core.helpers.ViewType;

public class AdsItem extends ViewItem<Object> {

    public AdsItem(Object additional) {
        super(ViewType.TEASER_AD, additional);
    }
}
