/*
 * Dagger factory for the RemoteConfigService binding: each get() resolves the UserPropertyHelper
 * and EditorPreferences providers and hands both to FirebaseModule.provideRemoteConfigService.
 * Instances come only from the static create method because the constructor is private. The static
 * provide method runs the same module call for callers that already hold the dependencies. The
 * factory keeps no built instance, so each get() runs the module method again; any once-per-scope
 * reuse has to come from whatever wraps it.
 */
package ru.alnenor.pozdravleniya.app.core.services.firebase.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.helpers.UserPropertyHelper;
import ru.alnenor.pozdravleniya.app.core.services.preferences.EditorPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseModule_ProvideRemoteConfigServiceFactory implements Factory<RemoteConfigService> {
  private final FirebaseModule module;

  private final Provider<UserPropertyHelper> helperProvider;

  private final Provider<EditorPreferences> editorPreferencesProvider;

  private FirebaseModule_ProvideRemoteConfigServiceFactory(FirebaseModule module,
      Provider<UserPropertyHelper> helperProvider,
      Provider<EditorPreferences> editorPreferencesProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
    this.editorPreferencesProvider = editorPreferencesProvider;
  }

  @Override
  public RemoteConfigService get() {
    // The providers are read on each call, not in the constructor, so the dependencies are
    // resolved only when a service is requested.
    return provideRemoteConfigService(module, helperProvider.get(), editorPreferencesProvider.get());
  }

  public static FirebaseModule_ProvideRemoteConfigServiceFactory create(FirebaseModule module,
      Provider<UserPropertyHelper> helperProvider,
      Provider<EditorPreferences> editorPreferencesProvider) {
    return new FirebaseModule_ProvideRemoteConfigServiceFactory(module, helperProvider, editorPreferencesProvider);
  }

  public static RemoteConfigService provideRemoteConfigService(FirebaseModule instance,
      UserPropertyHelper helper, EditorPreferences editorPreferences) {
    // checkNotNullFromProvides throws if the module method returns null, since a provider not
    // marked nullable must never yield null.
    return Preconditions.<RemoteConfigService>checkNotNullFromProvides(instance.provideRemoteConfigService(helper, editorPreferences));
  }
}
