/*
 * Registers the app's Glide module for annotation processing, keeping all default options.
 */
package it.evviria.niceoview.utils;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class GlideModuleApp extends AppGlideModule {
}
