/*
 * Exposes the activity held by ActivityModule as a Factory. Both get() and provideInstance route
 * through the static proxy, which returns the module's stored activity or throws if it is null.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview.di;

import com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview.StickerActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideStickerActivityFactory implements Factory<StickerActivity> {
  private final ActivityModule module;

  public ActivityModule_ProvideStickerActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public StickerActivity get() {
    return provideInstance(module);
  }

  public static StickerActivity provideInstance(ActivityModule module) {
    return proxyProvideStickerActivity(module);
  }

  public static ActivityModule_ProvideStickerActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvideStickerActivityFactory(module);
  }

  public static StickerActivity proxyProvideStickerActivity(ActivityModule instance) {
    // The module returns the same stored activity every time, so repeated calls give one instance.
    // A module built with null fails here.
    return Preconditions.checkNotNull(instance.provideStickerActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
