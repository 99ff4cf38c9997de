/*
 * Declares the editor tutorial dialog component. CoreComponent supplies shared services, and the
 * module supplies the dialog and presenter. The scope makes each scoped binding one per component.
 */
package ru.alnenor.pozdravleniya.app.screens.postcard_editor_tutorial.di;

import dagger.Component;

import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.screens.postcard_editor_tutorial.PostcardEditorTutorialDialog;

@Component(
        dependencies = {
                CoreComponent.class
        },
        modules = {
                PostcardEditorTutorialDialogModule.class
        }
)
@PostcardEditorTutorialScope
public interface PostcardEditorTutorialDialogComponent {

    void inject(PostcardEditorTutorialDialog dialog);

    PostcardEditorTutorialDialog postcardEditorTutorialDialog();
}
