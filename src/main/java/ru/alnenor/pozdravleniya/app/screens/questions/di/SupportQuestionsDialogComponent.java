/*
 * Declares the scoped component that injects SupportQuestionsDialog. Bindings marked
 * SupportQuestionsDialogScope live as long as one component instance, and services the module does
 * not provide come from CoreComponent.
 */
package ru.alnenor.pozdravleniya.app.screens.questions.di;

import dagger.Component;

import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.screens.questions.SupportQuestionsDialog;

@SupportQuestionsDialogScope
@Component(
        modules = {SupportQuestionsDialogModule.class},
        dependencies = {CoreComponent.class}
)
public interface SupportQuestionsDialogComponent {
    void inject(SupportQuestionsDialog supportQuestionsDialog);

    SupportQuestionsDialog supportQuestionsDialog();
}
