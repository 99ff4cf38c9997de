/*
 * Supplies ComplaintAdapter by resolving the ComplaintFragment from its provider and passing it to
 * ComplaintModule.provideComplaintAdapter, which builds a new adapter around it. Each get repeats
 * this chain, and a null adapter from the module throws NullPointerException.
 */
package ru.alnenor.pozdravleniya.app.screens.complaint.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.screens.complaint.ComplaintAdapter;
import ru.alnenor.pozdravleniya.app.screens.complaint.ComplaintFragment;

public final class ComplaintModule_ProvideComplaintAdapterFactory implements Factory<ComplaintAdapter> {
  private final ComplaintModule module;

  private final Provider<ComplaintFragment> callbackProvider;

  public ComplaintModule_ProvideComplaintAdapterFactory(ComplaintModule module,
      Provider<ComplaintFragment> callbackProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public ComplaintAdapter get() {
    return provideInstance(module, callbackProvider);
  }

  public static ComplaintAdapter provideInstance(ComplaintModule module,
      Provider<ComplaintFragment> callbackProvider) {
    // The fragment is fetched only when get runs, not when the factory is constructed, so it only
    // needs to be available at that point.
    return proxyProvideComplaintAdapter(module, callbackProvider.get());
  }

  public static ComplaintModule_ProvideComplaintAdapterFactory create(ComplaintModule module,
      Provider<ComplaintFragment> callbackProvider) {
    return new ComplaintModule_ProvideComplaintAdapterFactory(module, callbackProvider);
  }

  public static ComplaintAdapter proxyProvideComplaintAdapter(ComplaintModule instance,
      ComplaintFragment callback) {
    return Preconditions.checkNotNull(instance.provideComplaintAdapter(callback), "Cannot return null from a non-@Nullable @Provides method");
  }
}
