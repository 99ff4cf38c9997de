/*
 * Fills the injected fields of a FavoritesPopupDialog: the child-fragment injector from the
 * dialog-fragment base and the activity log service used through BaseDialog. Each provider is
 * stored and asked for a value only when injectMembers runs, so every injection gets whatever the
 * provider supplies at that moment.
 */
package ru.alnenor.pozdravleniya.app.screens.favorites;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.common.ui.BaseDialog_MembersInjector;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoritesPopupDialog_MembersInjector implements MembersInjector<FavoritesPopupDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ActivityLogService> logProvider;

  public FavoritesPopupDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ActivityLogService> logProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.logProvider = logProvider;
  }

  public static MembersInjector<FavoritesPopupDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ActivityLogService> logProvider) {
    return new FavoritesPopupDialog_MembersInjector(childFragmentInjectorProvider, logProvider);
  }

  // The dialog-fragment base field is set before the BaseDialog field, following the class
  // hierarchy from the base upward.
  @Override
  public void injectMembers(FavoritesPopupDialog instance) {
    DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseDialog_MembersInjector.injectLog(instance, logProvider.get());
  }
}
