/*
 * Exposes the fragment stored in the module as a Factory, so other bindings such as the adapter
 * can take it as a dependency.
 */
package ru.alnenor.pozdravleniya.app.screens.complaint.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.screens.complaint.ComplaintFragment;

public final class ComplaintFragmentModule_ProvideComplaintFragmentFactory
    implements Factory<ComplaintFragment> {
  private final ComplaintFragmentModule module;

  private ComplaintFragmentModule_ProvideComplaintFragmentFactory(
      ComplaintFragmentModule module) {
    this.module = module;
  }

  @Override
  public ComplaintFragment get() {
    return provideComplaintFragment(module);
  }

  public static ComplaintFragmentModule_ProvideComplaintFragmentFactory create(
      ComplaintFragmentModule module) {
    return new ComplaintFragmentModule_ProvideComplaintFragmentFactory(module);
  }

  public static ComplaintFragment provideComplaintFragment(
      ComplaintFragmentModule instance) {
    // A null fragment in the module surfaces here as a NullPointerException on the first get.
    return Preconditions.checkNotNullFromProvides(instance.provideComplaintFragment());
  }
}
