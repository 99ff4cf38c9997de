/*
 * Contract the anniversary screen implements so the presenter can hand it the loaded list.
 */
package ru.alnenor.pozdravleniya.app.screens.anniversary.mvp;

import java.util.List;

import ru.alnenor.pozdravleniya.app.common.ui.BaseView;
import ru.alnenor.pozdravleniya.app.core.models.anniversary.Anniversary;

public interface AnniversaryView extends BaseView {

    void setAnniversaries(List<Anniversary> data);
}
