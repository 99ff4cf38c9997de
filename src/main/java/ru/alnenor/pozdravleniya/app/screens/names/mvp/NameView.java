/*
 * Contract for the names screen: it shows the letter sections and switches the empty search-result
 * layout on and off.
 */
package ru.alnenor.pozdravleniya.app.screens.names.mvp;

import android.util.Pair;

import java.util.List;

import ru.alnenor.pozdravleniya.app.common.ui.BaseView;
import ru.alnenor.pozdravleniya.app.core.models.name.Name;

public interface NameView extends BaseView {
    void setNamesList(List<Pair<String, List<Name>>> data);

    void showEmptyNameLayout();

    void hideEmptyNameLayout();
}
