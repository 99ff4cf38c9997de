/*
 * Dagger module whose single method makes dagger.android provide a subcomponent, so
 * ImagePermissionDialog can receive members injection.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.image_picker.di;

import com.alnenor.pozdravleniya.feature.imageeditor.image_picker.ImagePermissionDialog;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public interface ImagePickerBindingModule {

    @ContributesAndroidInjector
    ImagePermissionDialog bindImagePermissionDialog();

}
