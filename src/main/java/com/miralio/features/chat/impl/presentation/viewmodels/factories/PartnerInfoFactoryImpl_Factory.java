/*
 * Supplies PartnerInfoFactoryImpl, a no-argument type whose interface, PartnerInfoFactory, is a
 * dependency of the feedback, attachment, text and typing indicator factories; create returns one
 * shared factory object from InstanceHolder.
 */
package com.miralio.features.chat.impl.presentation.viewmodels.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PartnerInfoFactoryImpl_Factory implements Factory<PartnerInfoFactoryImpl> {
  // Each call constructs a new PartnerInfoFactoryImpl; this method never reuses an earlier
  // instance.
  @Override
  public PartnerInfoFactoryImpl get() {
    return newInstance();
  }

  public static PartnerInfoFactoryImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static PartnerInfoFactoryImpl newInstance() {
    return new PartnerInfoFactoryImpl();
  }

  public abstract static class InstanceHolder {
    public static final PartnerInfoFactoryImpl_Factory INSTANCE = new PartnerInfoFactoryImpl_Factory();

    public static PartnerInfoFactoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
