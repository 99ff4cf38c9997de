/*
 * Dagger members injector for PostcardApp. create wraps a provider, and injectMembers takes one
 * DispatchingAndroidInjector from it and stores it in the app's package-private field. The static
 * injectMFragmentInjector helper does the store and can also be called directly with an instance
 * already in hand.
 */
package ru.alnenor.pozdravleniya.app.core;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PostcardApp_MembersInjector implements MembersInjector<PostcardApp> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentInjectorProvider;

  private PostcardApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentInjectorProvider) {
    this.mFragmentInjectorProvider = mFragmentInjectorProvider;
  }

  public static MembersInjector<PostcardApp> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentInjectorProvider) {
    return new PostcardApp_MembersInjector(mFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(PostcardApp instance) {
    // The provider is read here, at injection time, not when the injector is constructed.
    injectMFragmentInjector(instance, mFragmentInjectorProvider.get());
  }

  public static void injectMFragmentInjector(PostcardApp instance,
      DispatchingAndroidInjector<Fragment> mFragmentInjector) {
    instance.mFragmentInjector = mFragmentInjector;
  }
}
