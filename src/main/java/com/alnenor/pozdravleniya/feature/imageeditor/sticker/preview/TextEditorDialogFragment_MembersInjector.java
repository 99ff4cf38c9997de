/*
 * Sets the log field of a TextEditorDialogFragment from a Provider of ActivityLogService. create
 * or the constructor stores the provider, and each injectMembers call asks it for one value and
 * assigns it through injectLog, which writes the public field directly with no null check.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TextEditorDialogFragment_MembersInjector implements MembersInjector<TextEditorDialogFragment> {
  private final Provider<ActivityLogService> logProvider;

  public TextEditorDialogFragment_MembersInjector(Provider<ActivityLogService> logProvider) {
    this.logProvider = logProvider;
  }

  public static MembersInjector<TextEditorDialogFragment> create(
      Provider<ActivityLogService> logProvider) {
    return new TextEditorDialogFragment_MembersInjector(logProvider);
  }

  @Override
  public void injectMembers(TextEditorDialogFragment instance) {
    injectLog(instance, logProvider.get());
  }

  public static void injectLog(TextEditorDialogFragment instance, ActivityLogService log) {
    instance.log = log;
  }
}
