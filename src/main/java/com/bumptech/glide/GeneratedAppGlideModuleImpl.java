package com.bumptech.glide;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

import au.gov.belleren.dewlp.ffmv.jalvania.app.GlideRequestManager;

/**
 * The app module Glide looks up by this name. Glide's annotation processor writes it for an app with a
 * generated API (GlideApp); it makes Glide hand out GlideRequestManager, which GlideApp.with casts to.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

  GeneratedAppGlideModuleImpl(Context context) {
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return false;
  }

  @Override
  Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }

  @Override
  com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
    return GlideRequestManager::new;
  }
}
