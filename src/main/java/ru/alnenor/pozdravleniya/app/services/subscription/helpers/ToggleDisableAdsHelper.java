/*
 * Sets how many items a page of the main screen holds and which visibility its disable-ads button
 * gets.
 */
package ru.alnenor.pozdravleniya.app.services.subscription.helpers;

import android.view.View;

import ru.alnenor.pozdravleniya.app.screens.main.MainActivity;

public interface ToggleDisableAdsHelper {
    int getPageSize(MainActivity activity);
    int getBtnVisibility(MainActivity activity, View container, int scrollState, boolean isLastPage);
}
