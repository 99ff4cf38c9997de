/*
 * Dagger factory that supplies the Postcard held by a DetailModule. Both get and provideInstance
 * delegate to proxyProvidesPostcard, which calls the module's providesPostcard and fails fast when
 * it returns null.
 */
package ru.alnenor.pozdravleniya.app.screens.detail.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.net.models.Postcard;

public final class DetailModule_ProvidesPostcardFactory implements Factory<Postcard> {
  private final DetailModule module;

  public DetailModule_ProvidesPostcardFactory(DetailModule module) {
    this.module = module;
  }

  @Override
  public Postcard get() {
    return provideInstance(module);
  }

  public static Postcard provideInstance(DetailModule module) {
    return proxyProvidesPostcard(module);
  }

  public static DetailModule_ProvidesPostcardFactory create(DetailModule module) {
    return new DetailModule_ProvidesPostcardFactory(module);
  }

  public static Postcard proxyProvidesPostcard(DetailModule instance) {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null,
    // so no consumer ever receives a null Postcard.
    return Preconditions.checkNotNull(instance.providesPostcard(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
