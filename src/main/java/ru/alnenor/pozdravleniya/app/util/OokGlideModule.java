/*
 * Registers the app's Glide module so Glide's annotation processor generates GlideApp.
 */
package ru.alnenor.pozdravleniya.app.util;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class OokGlideModule extends AppGlideModule {
}
