/*
 * Declares the dialog's graph: it depends on the core component, uses the dialog module, and
 * offers field injection plus access to the scoped dialog.
 */
package ru.alnenor.pozdravleniya.app.screens.languagedialog.di;

import dagger.Component;

import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.screens.languagedialog.LanguageDialog;

@LanguageDialogScope
@Component(dependencies = CoreComponent.class, modules = LanguageDialogModule.class)
public interface LanguageDialogComponent {
  void inject(LanguageDialog languages);

  LanguageDialog languageDialog();
}
