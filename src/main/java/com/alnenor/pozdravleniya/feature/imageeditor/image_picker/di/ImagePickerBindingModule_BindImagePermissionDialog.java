/*
 * Registers the injector subcomponent for ImagePermissionDialog. Its builder is bound into the map
 * of AndroidInjector factories, keyed by the dialog class, which dagger.android consults when a
 * dialog asks to be injected.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.image_picker.di;

import com.alnenor.pozdravleniya.feature.imageeditor.image_picker.ImagePermissionDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ImagePickerBindingModule_BindImagePermissionDialog.ImagePermissionDialogSubcomponent.class)
public abstract class ImagePickerBindingModule_BindImagePermissionDialog {
  /**
   * Never instantiated; the class only holds bindings.
   */
  private ImagePickerBindingModule_BindImagePermissionDialog() {}

  @Binds
  @IntoMap
  @ClassKey(ImagePermissionDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ImagePermissionDialogSubcomponent.Builder builder);

  /**
   * The subcomponent lists no modules of its own, so injecting the dialog draws only on bindings
   * visible from the parent component.
   */
  @Subcomponent
  public interface ImagePermissionDialogSubcomponent
      extends AndroidInjector<ImagePermissionDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ImagePermissionDialog> {}
  }
}
