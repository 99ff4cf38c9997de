/*
 * Wraps the module's adapter method in a Factory, so the component can build the adapter on demand
 * and pull the fragment from its own provider at that moment.
 */
package ru.alnenor.pozdravleniya.app.screens.complaint.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.screens.complaint.ComplaintAdapter;
import ru.alnenor.pozdravleniya.app.screens.complaint.ComplaintFragment;

public final class ComplaintFragmentModule_ProvideComplaintAdapterFactory
    implements Factory<ComplaintAdapter> {
  private final ComplaintFragmentModule module;

  private final Provider<ComplaintFragment> callbackProvider;

  private ComplaintFragmentModule_ProvideComplaintAdapterFactory(
      ComplaintFragmentModule module, Provider<ComplaintFragment> callbackProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public ComplaintAdapter get() {
    // The fragment is fetched on every call; any caching comes from the DoubleCheck wrapper the
    // component puts around this factory.
    return provideComplaintAdapter(module, callbackProvider.get());
  }

  public static ComplaintFragmentModule_ProvideComplaintAdapterFactory create(
      ComplaintFragmentModule module, Provider<ComplaintFragment> callbackProvider) {
    return new ComplaintFragmentModule_ProvideComplaintAdapterFactory(module, callbackProvider);
  }

  public static ComplaintAdapter provideComplaintAdapter(
      ComplaintFragmentModule instance, ComplaintFragment callback) {
    // Throws NullPointerException if the module returns null, so a missing adapter fails at
    // creation instead of inside the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideComplaintAdapter(callback));
  }
}
