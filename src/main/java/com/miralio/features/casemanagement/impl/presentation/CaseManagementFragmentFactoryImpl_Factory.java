/*
 * Supplies CaseManagementFragmentFactoryImpl objects to Dagger through the Factory interface. A
 * single shared factory object lives in InstanceHolder and is reached through create(), while
 * get() calls the no-argument constructor each time. Any caching is therefore left to the
 * component that holds this factory.
 */
package com.miralio.features.casemanagement.impl.presentation;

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
public final class CaseManagementFragmentFactoryImpl_Factory implements Factory<CaseManagementFragmentFactoryImpl> {
  @Override
  public CaseManagementFragmentFactoryImpl get() {
    return newInstance();
  }

  public static CaseManagementFragmentFactoryImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CaseManagementFragmentFactoryImpl newInstance() {
    return new CaseManagementFragmentFactoryImpl();
  }

  // The nested holder class is only initialised when create() first reads INSTANCE, so the shared
  // factory is built lazily by the JVM's class-initialisation rules.
  public abstract static class InstanceHolder {
    public static final CaseManagementFragmentFactoryImpl_Factory INSTANCE = new CaseManagementFragmentFactoryImpl_Factory();

    public static CaseManagementFragmentFactoryImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
