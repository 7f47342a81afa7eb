/*
 * Supplies ValriRoMapper objects, which take no constructor arguments, from a stateless factory
 * that callers reach through create().
 */
package com.miralio.android.pa.valriro.data.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValriRoMapper_Factory implements Factory<ValriRoMapper> {
  @Override
  public ValriRoMapper get() {
    // Sharing the factory does not share the mapper: each get() still returns a new
    // ValriRoMapper.
    return newInstance();
  }

  // create() never allocates; it hands back the single InstanceHolder.INSTANCE, built when the
  // holder class is first initialized.
  public static ValriRoMapper_Factory create() {
    return InstanceHolder.instance();
  }

  // Both get() and direct callers build the mapper here, through its no-argument constructor.
  public static ValriRoMapper newInstance() {
    return new ValriRoMapper();
  }

  public abstract static class InstanceHolder {
    public static final ValriRoMapper_Factory INSTANCE = new ValriRoMapper_Factory();

    public static ValriRoMapper_Factory instance() {
      return INSTANCE;
    }
  }
}
