/*
 * Callbacks that the detail screen's editor controls use to open editing and to show or skip the
 * editor tutorial for a postcard.
 */
package ru.alnenor.pozdravleniya.app.screens.detail.helpers;

import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard;

public interface EditorCallBack {
    void onEditPostcardClick(Postcard postcard);

    void openFullScreenImageEditorTutorialDialog(Postcard postcard);

    boolean needToNotShowEditorTutorial();

    void showTutorial(Postcard postcard);
}
