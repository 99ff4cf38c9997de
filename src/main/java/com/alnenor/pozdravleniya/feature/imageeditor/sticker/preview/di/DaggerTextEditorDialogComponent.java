/*
 * Wires TextEditorDialogFragment from a TextEditorDialogModule and the CoreComponent, and the
 * Builder requires both. initialize wraps the module's dialog factory in DoubleCheck, so
 * textEditorDialog returns the same fragment on every call for this component. inject sets only
 * the fragment's log from CoreComponent and does not go through that cached provider, so it acts
 * on whichever fragment is passed in.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview.di;

import com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview.TextEditorDialogFragment;
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview.TextEditorDialogFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;

public final class DaggerTextEditorDialogComponent implements TextEditorDialogComponent {
  /**
   * Read on each inject to get the activity log service, which must not be null.
   */
  private CoreComponent coreComponent;

  private Provider<TextEditorDialogFragment> provideTextEditorDialogProvider;

  private DaggerTextEditorDialogComponent(Builder builder) {
    this.coreComponent = builder.coreComponent;
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The first get() creates the fragment through the module; later calls return that stored
    // object.
    this.provideTextEditorDialogProvider = DoubleCheck.provider(TextEditorDialogModule_ProvideTextEditorDialogFactory.create(builder.textEditorDialogModule));
  }

  @Override
  public void inject(TextEditorDialogFragment fragment) {
    injectTextEditorDialogFragment(fragment);
  }

  @Override
  public TextEditorDialogFragment textEditorDialog() {
    return provideTextEditorDialogProvider.get();
  }

  private TextEditorDialogFragment injectTextEditorDialogFragment(TextEditorDialogFragment instance) {
    // Throws NullPointerException if the core component yields no log service.
    TextEditorDialogFragment_MembersInjector.injectLog(instance, Preconditions.checkNotNull(coreComponent.activityLogService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private TextEditorDialogModule textEditorDialogModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    public TextEditorDialogComponent build() {
      // Both requirements throw IllegalStateException when unset; neither has a default.
      Preconditions.checkBuilderRequirement(textEditorDialogModule, TextEditorDialogModule.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerTextEditorDialogComponent(this);
    }

    public Builder textEditorDialogModule(TextEditorDialogModule textEditorDialogModule) {
      this.textEditorDialogModule = Preconditions.checkNotNull(textEditorDialogModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }
  }
}
