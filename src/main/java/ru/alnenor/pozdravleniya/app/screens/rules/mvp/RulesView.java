/*
 * Rules screen view: shows rules text and supplies the requested page type.
 */
package ru.alnenor.pozdravleniya.app.screens.rules.mvp;

import ru.alnenor.pozdravleniya.app.common.ui.BaseView;

public interface RulesView extends BaseView {
    void setRules(String rules);

    String getPageType();
}
