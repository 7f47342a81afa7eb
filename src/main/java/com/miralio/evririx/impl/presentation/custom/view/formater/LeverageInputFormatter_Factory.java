/*
 * Produces LeverageInputFormatter objects for Dagger. The factory has no dependencies, so create()
 * always returns one shared factory, while get() and newInstance() make a new formatter each time.
 */
package com.miralio.evririx.impl.presentation.custom.view.formater;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeverageInputFormatter_Factory implements Factory<LeverageInputFormatter> {
  @Override
  public LeverageInputFormatter get() {
    return newInstance();
  }

  public static LeverageInputFormatter_Factory create() {
    // Hands back the holder's single instance, which is created once on first use of
    // InstanceHolder.
    return InstanceHolder.instance();
  }

  public static LeverageInputFormatter newInstance() {
    return new LeverageInputFormatter();
  }

  /**
   * Static holder class whose only job is to keep the one shared factory instance.
   */
  public abstract static class InstanceHolder {
    public static final LeverageInputFormatter_Factory INSTANCE = new LeverageInputFormatter_Factory();

    public static LeverageInputFormatter_Factory instance() {
      return INSTANCE;
    }
  }
}
