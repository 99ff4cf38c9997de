/*
 * Supplies the tutorial dialog passed in at construction and builds its presenter from the
 * activity log service. Both bindings are scoped, so each exists once per component.
 */
package ru.alnenor.pozdravleniya.app.screens.postcard_editor_tutorial.di;

import dagger.Provides;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.screens.postcard_editor_tutorial.PostcardEditorTutorialDialog;
import ru.alnenor.pozdravleniya.app.screens.postcard_editor_tutorial.mvp.PostcardEditorTutorialPresenter;

@dagger.Module
public class PostcardEditorTutorialDialogModule {

    private final PostcardEditorTutorialDialog dialog;

    /**
     * The dialog is stored as given. A null is not rejected here but surfaces when the dialog
     * binding is first requested.
     */
    public PostcardEditorTutorialDialogModule(PostcardEditorTutorialDialog dialog) {
        this.dialog = dialog;
    }

    @Provides
    @PostcardEditorTutorialScope
    public PostcardEditorTutorialDialog providePostcardEditorTutorialDialog() {
        return dialog;
    }

    @Provides
    @PostcardEditorTutorialScope
    PostcardEditorTutorialPresenter providePostcardEditorTutorialPresenter(ActivityLogService activityLogService) {
        return new PostcardEditorTutorialPresenter(activityLogService);
    }
}
