/*
 * Supplies UrlValidator objects, which need no inputs. Each get builds a new one, while create
 * returns the single stateless factory kept in InstanceHolder.
 */
package com.miralio.feature.notificationcenter.data.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UrlValidator_Factory implements Factory<UrlValidator> {
  @Override
  public UrlValidator get() {
    return newInstance();
  }

  public static UrlValidator_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static UrlValidator newInstance() {
    return new UrlValidator();
  }

  public abstract static class InstanceHolder {
    /**
     * Created when InstanceHolder is first used, which under the JVM's class-initialisation rules
     * happens lazily and exactly once.
     */
    public static final UrlValidator_Factory INSTANCE = new UrlValidator_Factory();

    public static UrlValidator_Factory getInstance() {
      return INSTANCE;
    }
  }
}
