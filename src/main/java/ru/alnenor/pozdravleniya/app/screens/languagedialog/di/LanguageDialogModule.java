/*
 * Supplies the dialog given at construction and builds the list adapter from that dialog, a
 * context and an image loader. Both bindings carry the dialog scope, so a component holds one of
 * each.
 */
package ru.alnenor.pozdravleniya.app.screens.languagedialog.di;

import android.content.Context;

import dagger.Provides;

import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.screens.languagedialog.LanguageDialog;
import ru.alnenor.pozdravleniya.app.screens.languagedialog.LanguagesDialogAdapter;

@dagger.Module
public class LanguageDialogModule {

  private final LanguageDialog dialog;

  /**
   * The dialog must not be null, because the factory rejects a null result when it is provided.
   */
  public LanguageDialogModule(LanguageDialog dialog) {
    this.dialog = dialog;
  }

  @Provides
  @LanguageDialogScope
  public LanguageDialog provideLanguageDialog() {
    return dialog;
  }

  @Provides
  @LanguageDialogScope
  LanguagesDialogAdapter providesLanguageAdapter(LanguageDialog languagesDialog, Context context, ImageLoader imageLoader) {
    return new LanguagesDialogAdapter(languagesDialog, context, imageLoader);
  }
}
