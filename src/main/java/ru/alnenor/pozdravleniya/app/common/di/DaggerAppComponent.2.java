/*
 * Wires the app's dependency graph for AppComponent. It holds one Provider per screen subcomponent
 * builder: the main activity, fourteen fragments and fifteen dialogs. It also holds providers for
 * the application Context and the ActivityLogService. The class-keyed map built from the builder
 * providers feeds a DispatchingAndroidInjector, which picks the subcomponent that injects a screen
 * by that screen's class. getImageLoader reads the context, log-service and performance-service
 * providers and passes their values to the app module's factory method. Neither method caches
 * anything, so each call reads the provider fields again.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import android.app.Activity;
import android.content.Context;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import java.util.Map;

import javax.inject.Provider;
import ru.alnenor.pozdravleniya.app.screens.ads_faq.AdsFaqDialogFull;
import ru.alnenor.pozdravleniya.app.screens.anniversary.AnniversaryFragment;
import ru.alnenor.pozdravleniya.app.screens.author.AuthorFragment;
import ru.alnenor.pozdravleniya.app.screens.categories.CategoriesMenuFragment;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment;
import ru.alnenor.pozdravleniya.app.screens.complaint.ComplaintFragment;
import ru.alnenor.pozdravleniya.app.screens.detail.PostcardDetailsFragment;
import ru.alnenor.pozdravleniya.app.screens.forced.ForcedDialogFull;
import ru.alnenor.pozdravleniya.app.screens.forcedpopup.ForcedDialog;
import ru.alnenor.pozdravleniya.app.screens.gifsendpopup.GifSendDialog;
import ru.alnenor.pozdravleniya.app.screens.holidays.HolidaysFragment;
import ru.alnenor.pozdravleniya.app.screens.home.HomeFragment;
import ru.alnenor.pozdravleniya.app.screens.interstitial.InterstitialDialog;
import ru.alnenor.pozdravleniya.app.screens.language.LanguageFragment;
import ru.alnenor.pozdravleniya.app.screens.languagedialog.LanguageDialog;
import ru.alnenor.pozdravleniya.app.screens.main.MainActivity;
import ru.alnenor.pozdravleniya.app.screens.names.NameFragment;
import ru.alnenor.pozdravleniya.app.screens.notifications_popup.NotificationsPermissionsDialog;
import ru.alnenor.pozdravleniya.app.screens.pollpopup.PollDialog;
import ru.alnenor.pozdravleniya.app.screens.questions.SupportQuestionsDialog;
import ru.alnenor.pozdravleniya.app.screens.rating.RateDialog;
import ru.alnenor.pozdravleniya.app.screens.rules.RulesFragment;
import ru.alnenor.pozdravleniya.app.screens.settings.SettingsFragment;
import ru.alnenor.pozdravleniya.app.screens.sharedialog.ShareDialog;
import ru.alnenor.pozdravleniya.app.screens.stickerpopup.StickerInstructionDialog;
import ru.alnenor.pozdravleniya.app.screens.stickers.StickersFragment;
import ru.alnenor.pozdravleniya.app.screens.subcategories.SubcategoryListFragment;
import ru.alnenor.pozdravleniya.app.screens.subscriptiondialog.SubscriptionDialog;
import ru.alnenor.pozdravleniya.app.screens.subsstatus.SubsStatusDialog;
import ru.alnenor.pozdravleniya.app.screens.update.UpdatePopupDialog;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.util.ImageLoader;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Builder provider for the MainActivity subcomponent, the only activity binding kept here; the
   * fourteen fields after it back the fragment entries of the injector map, in the same order the
   * map inserts them.
   */
  private Provider<ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_BindHomeFragment.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_BindHolidaysFragment.HolidaysFragmentSubcomponent.Builder> holidaysFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_BindStickersFragment.StickersFragmentSubcomponent.Builder> stickersFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_BindAuthorFragment.AuthorFragmentSubcomponent.Builder> authorFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_BindSubcategoryListFragment.SubcategoryListFragmentSubcomponent.Builder> subcategoryListFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_BindCategoriesFragment.CategoriesMenuFragmentSubcomponent.Builder> categoriesMenuFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_BindPostcardDetailsFragment.PostcardDetailsFragmentSubcomponent.Builder> postcardDetailsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_BindCategoryPostcardListFragment.CategoryPostcardListFragmentSubcomponent.Builder> categoryPostcardListFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_BindAnniversaryFragment.AnniversaryFragmentSubcomponent.Builder> anniversaryFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_BindRulesFragment.RulesFragmentSubcomponent.Builder> rulesFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_BindNameDayFragment.NameFragmentSubcomponent.Builder> nameFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_BindLanguageFragment.LanguageFragmentSubcomponent.Builder> languageFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_BindComplaintFragment.ComplaintFragmentSubcomponent.Builder> complaintFragmentSubcomponentBuilderProvider;

  /**
   * The dialog builder providers start here: this field and the fourteen after it back the fifteen
   * dialog keys of the injector map, one field per dialog class.
   */
  private Provider<DialogBindingModule_BindPollDialog.PollDialogSubcomponent.Builder> pollDialogSubcomponentBuilderProvider;

  private Provider<DialogBindingModule_ContributeForcedDialog.ForcedDialogSubcomponent.Builder> forcedDialogSubcomponentBuilderProvider;

  private Provider<DialogBindingModule_ContributeUpdatePopupDialog.UpdatePopupDialogSubcomponent.Builder> updatePopupDialogSubcomponentBuilderProvider;

  private Provider<DialogBindingModule_ContributeRateDialog.RateDialogSubcomponent.Builder> rateDialogSubcomponentBuilderProvider;

  private Provider<DialogBindingModule_ContributeSubsStatusDialogDialog.SubsStatusDialogSubcomponent.Builder> subsStatusDialogSubcomponentBuilderProvider;

  private Provider<DialogBindingModule_ContributeGifSendDialog.GifSendDialogSubcomponent.Builder> gifSendDialogSubcomponentBuilderProvider;

  private Provider<DialogBindingModule_ContributeStickerInstructionDialog.StickerInstructionDialogSubcomponent.Builder> stickerInstructionDialogSubcomponentBuilderProvider;

  private Provider<DialogBindingModule_BindShareDialog.ShareDialogSubcomponent.Builder> shareDialogSubcomponentBuilderProvider;

  private Provider<DialogBindingModule_BindInterstitialDialog.InterstitialDialogSubcomponent.Builder> interstitialDialogSubcomponentBuilderProvider;

  private Provider<DialogBindingModule_BindForcedDialogFull.ForcedDialogFullSubcomponent.Builder> forcedDialogFullSubcomponentBuilderProvider;

  private Provider<DialogBindingModule_BindAdsFaqDialogFull.AdsFaqDialogFullSubcomponent.Builder> adsFaqDialogFullSubcomponentBuilderProvider;

  private Provider<DialogBindingModule_BindLanguageDialog.LanguageDialogSubcomponent.Builder> languageDialogSubcomponentBuilderProvider;

  private Provider<DialogBindingModule_BindQuestionsDialog.SupportQuestionsDialogSubcomponent.Builder> supportQuestionsDialogSubcomponentBuilderProvider;

  private Provider<DialogBindingModule_ContributeNotificationsPermissionsDialog.NotificationsPermissionsDialogSubcomponent.Builder> notificationsPermissionsDialogSubcomponentBuilderProvider;

  private Provider<DialogBindingModule_BindSubscriptionDialog.SubscriptionDialogSubcomponent.Builder> subscriptionDialogSubcomponentBuilderProvider;

  /**
   * Application Context provider; getImageLoader calls get on it every time it runs, so this field
   * has to be assigned before any image loader is requested.
   */
  private Provider<Context> provideAppContextProvider;

  /**
   * Activity log service provider, read with get on every getImageLoader call alongside the
   * context provider.
   */
  private Provider<ActivityLogService> providesActivityLogServiceProvider;

  // Maps each injectable screen class to the builder provider of its subcomponent.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
      ) {
    // The expected size of 30 matches the entries put below: 1 activity + 14 fragments + 15
    // dialogs = 30, so the builder does not need to grow its storage. Each value is cast through
    // the raw Provider type because Provider<SomeSubcomponent.Builder> is not assignable to
    // Provider<AndroidInjector.Factory<?>> under Java's invariant generics; the cast is unchecked,
    // so a wrong provider would only fail when the injector uses it. Guava's ImmutableMap keeps
    // insertion order and rejects a repeated key at build time, so adding a screen class twice
    // throws here rather than silently overwriting an entry. The map is rebuilt on every call.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(30).put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(HolidaysFragment.class, (Provider) holidaysFragmentSubcomponentBuilderProvider).put(StickersFragment.class, (Provider) stickersFragmentSubcomponentBuilderProvider).put(AuthorFragment.class, (Provider) authorFragmentSubcomponentBuilderProvider).put(SubcategoryListFragment.class, (Provider) subcategoryListFragmentSubcomponentBuilderProvider).put(CategoriesMenuFragment.class, (Provider) categoriesMenuFragmentSubcomponentBuilderProvider).put(PostcardDetailsFragment.class, (Provider) postcardDetailsFragmentSubcomponentBuilderProvider).put(CategoryPostcardListFragment.class, (Provider) categoryPostcardListFragmentSubcomponentBuilderProvider).put(AnniversaryFragment.class, (Provider) anniversaryFragmentSubcomponentBuilderProvider).put(RulesFragment.class, (Provider) rulesFragmentSubcomponentBuilderProvider).put(NameFragment.class, (Provider) nameFragmentSubcomponentBuilderProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentBuilderProvider).put(LanguageFragment.class, (Provider) languageFragmentSubcomponentBuilderProvider).put(ComplaintFragment.class, (Provider) complaintFragmentSubcomponentBuilderProvider).put(PollDialog.class, (Provider) pollDialogSubcomponentBuilderProvider).put(ForcedDialog.class, (Provider) forcedDialogSubcomponentBuilderProvider).put(UpdatePopupDialog.class, (Provider) updatePopupDialogSubcomponentBuilderProvider).put(SubsStatusDialog.class, (Provider) subsStatusDialogSubcomponentBuilderProvider).put(GifSendDialog.class, (Provider) gifSendDialogSubcomponentBuilderProvider).put(RateDialog.class, (Provider) rateDialogSubcomponentBuilderProvider).put(StickerInstructionDialog.class, (Provider) stickerInstructionDialogSubcomponentBuilderProvider).put(ShareDialog.class, (Provider) shareDialogSubcomponentBuilderProvider).put(InterstitialDialog.class, (Provider) interstitialDialogSubcomponentBuilderProvider).put(ForcedDialogFull.class, (Provider) forcedDialogFullSubcomponentBuilderProvider).put(AdsFaqDialogFull.class, (Provider) adsFaqDialogFullSubcomponentBuilderProvider).put(LanguageDialog.class, (Provider) languageDialogSubcomponentBuilderProvider).put(SupportQuestionsDialog.class, (Provider) supportQuestionsDialogSubcomponentBuilderProvider).put(NotificationsPermissionsDialog.class, (Provider) notificationsPermissionsDialogSubcomponentBuilderProvider).put(SubscriptionDialog.class, (Provider) subscriptionDialogSubcomponentBuilderProvider).build();
  }

  /**
   * Builds a fresh injector on each call from a freshly built map; callers that keep the result
   * share nothing with a later call, and no instance is stored in a field.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    // The full class-keyed map, with its fragment and dialog entries, is passed unfiltered even
    // though the injector is typed for Activity; the injector chooses a factory by looking up an
    // object's class in this map. The second map is empty, so this class-keyed map is the only
    // source of factories; a screen class left out of it has no subcomponent to inject it.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<Class<? extends Activity>, AndroidInjector.Factory<? extends Activity>>of());
  }

  /**
   * Returns whatever the module's factory method produces; this method keeps no reference to it,
   * so whether two calls share one ImageLoader depends entirely on that module method.
   */
  private ImageLoader getImageLoader() {
    // Arguments are read in order: context, then activity log service, then performance service,
    // each through get at call time. Each provider field is dereferenced with no null check, so a
    // provider that has not been assigned makes this call fail before the module method runs.
    return AppModule_ProvidesImageLoaderFactory.proxyProvidesImageLoader(provideAppContextProvider.get(), providesActivityLogServiceProvider.get(), providesAppPerformanceServiceProvider.get());
  }
}
