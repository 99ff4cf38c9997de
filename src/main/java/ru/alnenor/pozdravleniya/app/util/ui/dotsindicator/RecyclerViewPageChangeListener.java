package ru.alnenor.pozdravleniya.app.util.ui.dotsindicator;

/**
 * Helps to get data from recyclerView.
 */
public interface RecyclerViewPageChangeListener {

    /**
     * Read by the dots view on every scroll and refresh.
     */
    int getCurrentItem();

    int getPageCount();

}
