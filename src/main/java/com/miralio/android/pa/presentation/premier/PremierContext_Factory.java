/*
 * Supplies PremierContext objects, which need no dependencies: create() always returns the one
 * shared factory held in InstanceHolder, while each get() or newInstance() call builds a new
 * PremierContext.
 */
package com.miralio.android.pa.presentation.premier;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.miralio.core.di.ProfileScope")
@QualifierMetadata
@DaggerGenerated
public final class PremierContext_Factory implements Factory<PremierContext> {
  @Override
  public PremierContext get() {
    return newInstance();
  }

  public static PremierContext_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PremierContext newInstance() {
    return new PremierContext();
  }

  /**
   * Java initializes this holder the first time it is used, such as by create(), so INSTANCE is
   * made only then.
   */
  public abstract static class InstanceHolder {
    public static final PremierContext_Factory INSTANCE = new PremierContext_Factory();

    public static PremierContext_Factory getInstance() {
      return INSTANCE;
    }
  }
}
