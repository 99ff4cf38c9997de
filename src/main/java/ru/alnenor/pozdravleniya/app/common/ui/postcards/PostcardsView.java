package ru.alnenor.pozdravleniya.app.common.ui.postcards;

import ru.alnenor.pozdravleniya.app.common.ui.BaseView;
import ru.alnenor.pozdravleniya.app.core.models.postcard.PostcardsData;
import ru.alnenor.pozdravleniya.app.util.ui.OOKRecyclerView;

/**
 * View contract for screens that show a paged postcard list.
 */
public interface PostcardsView extends BaseView {
    public void setPostcardsData(PostcardsData postcardData);
    public OOKRecyclerView getOOkRecView();
    /**
     * Back-to-top button hooks; only views that have such a button need to override them.
     */
    default void showFAB() {
        // By default it does nothing
    }
    default void hideFAB() {
        // By default it does nothing
    }
}
