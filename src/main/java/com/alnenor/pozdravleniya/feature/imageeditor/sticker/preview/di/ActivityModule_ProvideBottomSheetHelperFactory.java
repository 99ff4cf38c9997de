/*
 * Adapts ActivityModule.provideBottomSheetHelper to Dagger's Factory interface. Both get() and
 * provideInstance end in the static proxy, which calls the module and rejects a null result.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview.di;

import com.alnenor.pozdravleniya.feature.imageeditor.sticker.modalBottomSheet.BottomSheetUIHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideBottomSheetHelperFactory implements Factory<BottomSheetUIHelper> {
  private final ActivityModule module;

  public ActivityModule_ProvideBottomSheetHelperFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public BottomSheetUIHelper get() {
    return provideInstance(module);
  }

  public static BottomSheetUIHelper provideInstance(ActivityModule module) {
    return proxyProvideBottomSheetHelper(module);
  }

  public static ActivityModule_ProvideBottomSheetHelperFactory create(ActivityModule module) {
    return new ActivityModule_ProvideBottomSheetHelperFactory(module);
  }

  public static BottomSheetUIHelper proxyProvideBottomSheetHelper(ActivityModule instance) {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // caller. Nothing is cached, so each call builds a new helper.
    return Preconditions.checkNotNull(instance.provideBottomSheetHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
