/*
 * Lets the month strip ask its host to load the month with a given id.
 */
package ru.alnenor.pozdravleniya.app.screens.holidays;

public interface MonthCallback {
    void goToMonth(int monthId);
}
