/*
 * Fills the injected fields of a SharePopupDialog. Each injectMembers call takes one value from
 * each of the two providers and passes it to the DaggerDialogFragment and BaseDialog injector
 * helpers, which set the fields those classes declare. create is a static factory that does the
 * same as the constructor.
 */
package ru.alnenor.pozdravleniya.app.screens.sharePermission;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.common.ui.BaseDialog_MembersInjector;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;

public final class SharePopupDialog_MembersInjector implements MembersInjector<SharePopupDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ActivityLogService> logProvider;

  public SharePopupDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ActivityLogService> logProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.logProvider = logProvider;
  }

  public static MembersInjector<SharePopupDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ActivityLogService> logProvider) {
    return new SharePopupDialog_MembersInjector(childFragmentInjectorProvider, logProvider);
  }

  @Override
  public void injectMembers(SharePopupDialog instance) {
    // The child fragment injector is set first and then the activity log service. get is called
    // again on every injection, so whether dialogs share these objects depends on how the
    // providers are scoped.
    DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseDialog_MembersInjector.injectLog(instance, logProvider.get());
  }
}
