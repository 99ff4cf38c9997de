package ru.alnenor.pozdravleniya.app.screens.home;

/**
 * Интерфейс для вызова перехода на экран все категории
 */
public interface AllCategoryCallback {

    /**
     * Implementers perform the navigation to the all-categories screen when this is called.
     */
    void goToCategoryList();
}
