/*
 * Creates UriEncoderImpl objects for Dagger; the constructor takes no arguments, so the factory
 * holds no state.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.viewmodel.encoder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UriEncoderImpl_Factory implements Factory<UriEncoderImpl> {
  @Override
  public UriEncoderImpl get() {
    return newInstance();
  }

  public static UriEncoderImpl_Factory create() {
    // Returns the one shared instance from InstanceHolder rather than a new factory, which works
    // because the factory has no fields; each get() still makes a new UriEncoderImpl.
    return InstanceHolder.getInstance();
  }

  public static UriEncoderImpl newInstance() {
    return new UriEncoderImpl();
  }

  public abstract static class InstanceHolder {
    public static final UriEncoderImpl_Factory INSTANCE = new UriEncoderImpl_Factory();

    public static UriEncoderImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
