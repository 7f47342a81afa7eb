/*
 * Supplies DefaultListFiller objects for Dagger with no dependencies; one shared factory lives in
 * a nested holder, and each get() still builds a new filler.
 */
package com.miralio.commons.listfiller.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultListFiller_Factory implements Factory<DefaultListFiller> {
  @Override
  public DefaultListFiller get() {
    return newInstance();
  }

  public static DefaultListFiller_Factory create() {
    return DefaultListFillerHolder.instance();
  }

  public static DefaultListFiller newInstance() {
    return new DefaultListFiller();
  }

  /**
   * INSTANCE is set when this holder class is first loaded, which the JVM does once and
   * thread-safely, so create() always returns the same factory.
   */
  public abstract static class DefaultListFillerHolder {
    public static final DefaultListFiller_Factory INSTANCE = new DefaultListFiller_Factory();

    public static DefaultListFiller_Factory instance() {
      return INSTANCE;
    }
  }
}
