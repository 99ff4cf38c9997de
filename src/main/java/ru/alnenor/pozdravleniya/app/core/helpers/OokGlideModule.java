/*
 * Registers the app's Glide module through @GlideModule without overriding any AppGlideModule
 * defaults.
 */
package ru.alnenor.pozdravleniya.app.core.helpers;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class OokGlideModule extends AppGlideModule {

}
