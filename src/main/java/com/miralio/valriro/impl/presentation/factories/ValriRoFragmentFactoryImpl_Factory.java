/*
 * Supplies ValriRoFragmentFactoryImpl objects, which take no dependencies, so a single factory
 * object can serve every caller.
 */
package com.miralio.valriro.impl.presentation.factories;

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
public final class ValriRoFragmentFactoryImpl_Factory implements Factory<ValriRoFragmentFactoryImpl> {
  @Override
  public ValriRoFragmentFactoryImpl get() {
    // The factory is shared, but each get still builds a new ValriRoFragmentFactoryImpl.
    return newInstance();
  }

  public static ValriRoFragmentFactoryImpl_Factory create() {
    // No allocation here: the one INSTANCE lives in the nested holder class, which is initialized
    // on first access.
    return InstanceHolder.instance();
  }

  public static ValriRoFragmentFactoryImpl newInstance() {
    return new ValriRoFragmentFactoryImpl();
  }

  public abstract static class InstanceHolder {
    public static final ValriRoFragmentFactoryImpl_Factory INSTANCE = new ValriRoFragmentFactoryImpl_Factory();

    public static ValriRoFragmentFactoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
