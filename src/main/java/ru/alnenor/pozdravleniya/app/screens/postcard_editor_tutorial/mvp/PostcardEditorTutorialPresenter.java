/*
 * Turns the editor tutorial's button, close and step events into analytics events through the
 * injected ActivityLogService. Only the final start click goes through logToRemoteProviders; the
 * other events go through logToYandex.
 */
package ru.alnenor.pozdravleniya.app.screens.postcard_editor_tutorial.mvp;

import android.view.View;

import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialogPresenter;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;

public class PostcardEditorTutorialPresenter extends BaseDialogPresenter<View> {

    private final ActivityLogService logService;

    public PostcardEditorTutorialPresenter(ActivityLogService log) {
        this.logService = log;
    }

    public void logEditorTutorialNextOrStartButtonClicked(boolean tutorialFinished) {
        if (tutorialFinished) {
            logService.logToRemoteProviders("Editor_tutorialStartClicked");
        } else {
            logService.logToYandex("Editor_tutorialNextClicked");
        }
    }

    public void logEditorTutorialStepClosed() {
        logService.logToYandex("Editor_stepsClosed");
    }

    public void logEditorTutorialStepDisplayed(int stepNumber) {
        // The step number is written in decimal into the event name, so step 3 logs
        // Editor_step3Displayed and each step gets its own event name.
        logService.logToYandex(String.format("Editor_step%sDisplayed", stepNumber));
    }
}
