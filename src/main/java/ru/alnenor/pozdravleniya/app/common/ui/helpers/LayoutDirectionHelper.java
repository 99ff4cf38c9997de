/*
 * Declares a single call that applies the app's layout direction.
 */
package ru.alnenor.pozdravleniya.app.common.ui.helpers;

public interface LayoutDirectionHelper {

    void setupLayoutDirection();
}
