/*
 * List item tagged with the tutorial-banner view type that carries a Boolean payload.
 */
package ru.alnenor.pozdravleniya.app.screens.detail.items;

import ru.alnenor.pozdravleniya.app.core.helpers.ViewItem;
import ru.alnenor.pozdravleniya.app.core.helpers.ViewType;

public class TutorialBannerItem extends ViewItem<Boolean> {
    public TutorialBannerItem(Boolean data) {
        super(ViewType.TUTORIAL_BANNER, data);
    }
}
