/*
 * Supplies ValriRoMapper objects through one shared factory instance; get() and newInstance() both
 * call the no-argument constructor, so each request yields a new mapper.
 */
package com.miralio.valriro.impl.data.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValriRoMapper_Factory implements Factory<ValriRoMapper> {
  @Override
  public ValriRoMapper get() {
    return newInstance();
  }

  public static ValriRoMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ValriRoMapper newInstance() {
    return new ValriRoMapper();
  }

  /**
   * Holder for the lone factory object that create() returns, initialized when this class is first
   * used.
   */
  public abstract static class InstanceHolder {
    public static final ValriRoMapper_Factory INSTANCE = new ValriRoMapper_Factory();

    public static ValriRoMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
