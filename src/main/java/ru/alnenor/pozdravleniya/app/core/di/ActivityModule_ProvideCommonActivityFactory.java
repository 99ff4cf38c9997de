/*
 * Turns the activity module's provides method into a factory: get calls a static helper, which
 * calls the module and rejects a null result.
 */
package ru.alnenor.pozdravleniya.app.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.core.ui.CommonActivity;

public final class ActivityModule_ProvideCommonActivityFactory implements Factory<CommonActivity> {
  private final ActivityModule module;

  private ActivityModule_ProvideCommonActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CommonActivity get() {
    return provideCommonActivity(module);
  }

  public static ActivityModule_ProvideCommonActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvideCommonActivityFactory(module);
  }

  public static CommonActivity provideCommonActivity(ActivityModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, for example
    // when the module was built with a null activity.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonActivity());
  }
}
