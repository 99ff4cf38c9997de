/*
 * Lets a scroll source push scroll progress and refresh requests to an indicator.
 */
package ru.alnenor.pozdravleniya.app.util.ui.dotsindicator;

public interface DotsIndicatorViewPageChangeListener {

    void onPageScrolled(int selectedDotPosition, int nextDotPosition, float progress);

    void refreshDots();

}
