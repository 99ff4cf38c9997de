/*
 * Declares the page tutorial component, which depends on CoreComponent for shared services and
 * uses the module for the dialog and presenter. Scoped bindings are one per component.
 */
package ru.alnenor.pozdravleniya.app.screens.postcard_editor_tutorial.di;

import dagger.Component;

import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.screens.postcard_editor_tutorial.PostcardPageTutorial;

@Component(
        dependencies = {
                CoreComponent.class
        },
        modules = {
                PostcardPageTutorialDialogModule.class
        }
)
@PostcardPageTutorialScope
public interface PostcardPageTutorialDialogComponent {

    void inject(PostcardPageTutorial dialog);

    PostcardPageTutorial postcardPageTutorialDialog();
}
