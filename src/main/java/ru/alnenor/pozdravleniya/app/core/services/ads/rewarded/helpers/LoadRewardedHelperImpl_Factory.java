/*
 * Dagger Factory for LoadRewardedHelperImpl. Both get and newInstance build a new helper with its
 * no-argument constructor, while create returns one shared factory that a lazily loaded nested
 * holder class keeps.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.rewarded.helpers;

import dagger.internal.Factory;

public final class LoadRewardedHelperImpl_Factory implements Factory<LoadRewardedHelperImpl> {
  @Override
  public LoadRewardedHelperImpl get() {
    return newInstance();
  }

  public static LoadRewardedHelperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoadRewardedHelperImpl newInstance() {
    return new LoadRewardedHelperImpl();
  }

  private static final class InstanceHolder {
    static final LoadRewardedHelperImpl_Factory INSTANCE = new LoadRewardedHelperImpl_Factory();
  }
}
