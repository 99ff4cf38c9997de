/*
 * Fills a SharePopupDialog's child fragment injector through DaggerDialogFragment_MembersInjector.
 * The provider is stored once, and get() is called on each injectMembers, so every injection
 * receives whatever instance the provider supplies at that moment. create is a static factory that
 * does the same as the constructor.
 */
package ru.alnenor.pozdravleniya.app.screens.share;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class SharePopupDialog_MembersInjector implements MembersInjector<SharePopupDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public SharePopupDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<SharePopupDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new SharePopupDialog_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(SharePopupDialog instance) {
    DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
  }
}
