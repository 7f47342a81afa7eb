/*
 * Supplies FileChooserCallbackFactoryImpl objects to Dagger. The product needs no dependencies, so
 * create() reuses one stateless factory object, and get() delegates to newInstance() to build a
 * new product on each call.
 */
package com.miralio.commons.mfp.impl.filechooser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FileChooserCallbackFactoryImpl_Factory implements Factory<FileChooserCallbackFactoryImpl> {
  @Override
  public FileChooserCallbackFactoryImpl get() {
    return newInstance();
  }

  public static FileChooserCallbackFactoryImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static FileChooserCallbackFactoryImpl newInstance() {
    return new FileChooserCallbackFactoryImpl();
  }

  public abstract static class InstanceHolder {
    /**
     * Set once by JVM class initialization, on first use of InstanceHolder.
     */
    public static final FileChooserCallbackFactoryImpl_Factory INSTANCE = new FileChooserCallbackFactoryImpl_Factory();

    public static FileChooserCallbackFactoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
