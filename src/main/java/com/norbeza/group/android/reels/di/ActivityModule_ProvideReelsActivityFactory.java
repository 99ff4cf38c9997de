/*
 * Factory for the ReelsActivity held by an ActivityModule. get delegates to the static
 * provideReelsActivity, which a component can also call directly with a module.
 */
package com.norbeza.group.android.reels.di;

import com.norbeza.group.android.reels.ReelsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideReelsActivityFactory implements Factory<ReelsActivity> {
  private final ActivityModule module;

  private ActivityModule_ProvideReelsActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ReelsActivity get() {
    return provideReelsActivity(module);
  }

  public static ActivityModule_ProvideReelsActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvideReelsActivityFactory(module);
  }

  public static ReelsActivity provideReelsActivity(ActivityModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so an ActivityModule built with
    // a null activity fails here instead of later.
    return Preconditions.checkNotNullFromProvides(instance.provideReelsActivity());
  }
}
