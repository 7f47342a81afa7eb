/*
 * Produces WebViewIntentFactoryImpl objects for Dagger. The intent factory has a no-argument
 * constructor, so this factory keeps no fields and is shared as a single instance.
 */
package com.miralio.webview.impl.presentation.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebViewIntentFactoryImpl_Factory implements Factory<WebViewIntentFactoryImpl> {
  @Override
  public WebViewIntentFactoryImpl get() {
    // A fresh intent factory is returned on each call. Any sharing would have to come from scoping
    // in the component.
    return newInstance();
  }

  public static WebViewIntentFactoryImpl_Factory create() {
    // All create() calls return the same factory object held by InstanceHolder.
    return InstanceHolder.getInstance();
  }

  public static WebViewIntentFactoryImpl newInstance() {
    return new WebViewIntentFactoryImpl();
  }

  public abstract static class InstanceHolder {
    public static final WebViewIntentFactoryImpl_Factory INSTANCE = new WebViewIntentFactoryImpl_Factory();

    public static WebViewIntentFactoryImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
