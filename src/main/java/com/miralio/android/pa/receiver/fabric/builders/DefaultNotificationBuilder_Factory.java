/*
 * Supplies DefaultNotificationBuilder objects, which need no dependencies. The factory therefore
 * keeps no state, and create() hands every caller the same factory object.
 */
package com.miralio.android.pa.receiver.fabric.builders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultNotificationBuilder_Factory implements Factory<DefaultNotificationBuilder> {
  @Override
  public DefaultNotificationBuilder get() {
    return newInstance();
  }

  public static DefaultNotificationBuilder_Factory create() {
    return InstanceHolder.instance();
  }

  public static DefaultNotificationBuilder newInstance() {
    return new DefaultNotificationBuilder();
  }

  /**
   * INSTANCE is set when the JVM first initializes this holder class, which happens on the first
   * create() call. The JVM runs that initialization only once, even under concurrent calls.
   */
  public abstract static class InstanceHolder {
    public static final DefaultNotificationBuilder_Factory INSTANCE = new DefaultNotificationBuilder_Factory();

    public static DefaultNotificationBuilder_Factory instance() {
      return INSTANCE;
    }
  }
}
