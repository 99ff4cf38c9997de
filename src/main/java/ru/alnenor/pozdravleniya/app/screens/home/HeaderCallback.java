/*
 * Actions a home header can trigger: opening the category list or the settings page.
 */
package ru.alnenor.pozdravleniya.app.screens.home;

public interface HeaderCallback {

  void goToCategoryList();

  void goToSettingsPage();
}
