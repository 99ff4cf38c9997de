/*
 * Logs the page-level editor tutorial lifecycle through ActivityLogService: display and completion
 * go to logToRemoteProviders, while closing the tutorial goes only to logToYandex.
 */
package ru.alnenor.pozdravleniya.app.screens.postcard_editor_tutorial.mvp;

import android.view.View;

import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialogPresenter;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;

public class PostcardPageTutorialPresenter extends BaseDialogPresenter<View> {

    private final ActivityLogService logService;

    public PostcardPageTutorialPresenter(ActivityLogService logService) {
        this.logService = logService;
    }

    /**
     * Kept apart from logEditorTutorialCompleted, so a tutorial closed early and one finished to
     * the end produce separate events.
     */
    public void logEditorTutorialClose() {
        logService.logToYandex("Editor_tutorialClosed");
    }

    public void logEditorTutorialCompleted() {
        logService.logToRemoteProviders("Editor_tutorialCompleted");
    }

    public void logEditorTutorialDisplayed() {
        logService.logToRemoteProviders("Editor_tutorialDisplayed");
    }
}
