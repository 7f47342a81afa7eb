/*
 * Supplies DrawableProviderImpl, which has a no-argument constructor, to Dagger. create returns
 * one stateless factory shared through InstanceHolder, and each get delegates to newInstance for a
 * new DrawableProviderImpl.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.provider.drawable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DrawableProviderImpl_Factory implements Factory<DrawableProviderImpl> {
  @Override
  public DrawableProviderImpl get() {
    // Nothing is cached between calls, so each request through this factory yields a separate
    // DrawableProviderImpl.
    return newInstance();
  }

  public static DrawableProviderImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DrawableProviderImpl newInstance() {
    return new DrawableProviderImpl();
  }

  public abstract static class InstanceHolder {
    public static final DrawableProviderImpl_Factory INSTANCE = new DrawableProviderImpl_Factory();

    public static DrawableProviderImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
