/*
 * Builds the language dialog's dependency graph from a module instance and a core component, then
 * fills a dialog's injectable fields from it. The builder needs both inputs before build. The
 * component wires its providers once in initialize: the dialog and adapter providers cache one
 * instance each for the component's life, while context and image loader are fetched from the core
 * component on every request. inject takes logging, snackbar and remote config services from the
 * core component and the adapter from the cached provider.
 */
package ru.alnenor.pozdravleniya.app.screens.languagedialog.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialog_MembersInjector;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.screens.languagedialog.LanguageDialog;
import ru.alnenor.pozdravleniya.app.screens.languagedialog.LanguageDialog_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.languagedialog.LanguagesDialogAdapter;

public final class DaggerLanguageDialogComponent {
  private DaggerLanguageDialogComponent() {
  }

  /**
   * Each call returns a fresh builder, so no state is shared between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private LanguageDialogModule languageDialogModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder languageDialogModule(LanguageDialogModule languageDialogModule) {
      // A null argument fails here with a NullPointerException rather than later at build time.
      this.languageDialogModule = Preconditions.checkNotNull(languageDialogModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    /**
     * Throws an IllegalStateException naming the missing type if either setter was never called;
     * calling a setter twice keeps the last value.
     */
    public LanguageDialogComponent build() {
      Preconditions.checkBuilderRequirement(languageDialogModule, LanguageDialogModule.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new LanguageDialogComponentImpl(languageDialogModule, coreComponent);
    }
  }

  private static final class LanguageDialogComponentImpl implements LanguageDialogComponent {
    private final LanguageDialogComponentImpl languageDialogComponentImpl = this;

    private Provider<LanguageDialog> provideLanguageDialogProvider;

    private Provider<Context> contextProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<LanguagesDialogAdapter> providesLanguageAdapterProvider;

    private final CoreComponent coreComponent;

    private LanguageDialogComponentImpl(LanguageDialogModule languageDialogModuleParam,
        CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
      initialize(languageDialogModuleParam, coreComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final LanguageDialogModule languageDialogModuleParam,
         final CoreComponent coreComponentParam) {
      // DoubleCheck caches the first result, so every get returns the same dialog for this
      // component.
      this.provideLanguageDialogProvider = DoubleCheck.provider(LanguageDialogModule_ProvideLanguageDialogFactory.create(languageDialogModuleParam));
      this.contextProvider = new ContextProvider(coreComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(coreComponentParam);
      // Must come after the three providers above, because the factory captures those provider
      // fields when it is created; DoubleCheck makes every injection reuse one adapter.
      this.providesLanguageAdapterProvider = DoubleCheck.provider(LanguageDialogModule_ProvidesLanguageAdapterFactory.create(languageDialogModuleParam, provideLanguageDialogProvider, contextProvider, imageLoaderProvider));
    }

    @Override
    public void inject(LanguageDialog languageDialog) {
      injectLanguageDialog(languageDialog);
    }

    private LanguageDialog injectLanguageDialog(LanguageDialog instance) {
      // A null service from the core component throws here instead of leaving the field unset.
      BaseDialog_MembersInjector.injectLog(instance, Preconditions.checkNotNullFromComponent(coreComponent.activityLogService()));
      BaseDialog_MembersInjector.injectSnackBar(instance, Preconditions.checkNotNullFromComponent(coreComponent.notificationSnackBar()));
      BaseDialog_MembersInjector.injectFrcService(instance, Preconditions.checkNotNullFromComponent(coreComponent.remoteConfigService()));
      // The first call builds the adapter, which in turn asks for the dialog, the context and the
      // image loader.
      LanguageDialog_MembersInjector.injectAdapter(instance, providesLanguageAdapterProvider.get());
      return instance;
    }

    @Override
    public LanguageDialog languageDialog() {
      // Returns the dialog held by the module, cached after the first call.
      return provideLanguageDialogProvider.get();
    }

    /**
     * Not cached: each get asks the core component again and rejects a null context.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final CoreComponent coreComponent;

      ContextProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.context());
      }
    }

    private static final class ImageLoaderProvider implements Provider<ImageLoader> {
      private final CoreComponent coreComponent;

      ImageLoaderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ImageLoader get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.imageLoader());
      }
    }
  }
}
