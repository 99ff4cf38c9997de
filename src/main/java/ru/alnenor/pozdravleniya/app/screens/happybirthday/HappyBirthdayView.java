/*
 * Adds to BaseView the two calls that refresh the OK and VK buttons.
 */
package ru.alnenor.pozdravleniya.app.screens.happybirthday;

import ru.alnenor.pozdravleniya.app.common.ui.BaseView;

public interface HappyBirthdayView extends BaseView {

    void setOkBtn();

    void setVkBtn();
}
