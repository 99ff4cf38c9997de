/*
 * Hands out the page tutorial dialog given at construction and creates its presenter from the
 * activity log service. The scope keeps each binding to one instance per component.
 */
package ru.alnenor.pozdravleniya.app.screens.postcard_editor_tutorial.di;

import dagger.Provides;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.screens.postcard_editor_tutorial.PostcardPageTutorial;
import ru.alnenor.pozdravleniya.app.screens.postcard_editor_tutorial.mvp.PostcardPageTutorialPresenter;

@dagger.Module
public class PostcardPageTutorialDialogModule {

    private final PostcardPageTutorial dialog;

    /**
     * No null check here; a null dialog is caught only when its binding is first read.
     */
    public PostcardPageTutorialDialogModule(PostcardPageTutorial dialog) {
        this.dialog = dialog;
    }

    @Provides
    @PostcardPageTutorialScope
    public PostcardPageTutorial providePostcardPageTutorialDialog() {
        return dialog;
    }

    @Provides
    @PostcardPageTutorialScope
    PostcardPageTutorialPresenter providePostcardPageTutorialPresenter(ActivityLogService activityLogService) {
        return new PostcardPageTutorialPresenter(activityLogService);
    }
}
