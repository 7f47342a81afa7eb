/*
 * Creates BottomPanelFactoryImpl, which takes no dependencies, so one stateless factory object is
 * shared through InstanceHolder while get still builds a new instance on each call.
 */
package com.miralio.features.chat.impl.presentation.viewmodels.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BottomPanelFactoryImpl_Factory implements Factory<BottomPanelFactoryImpl> {
  @Override
  public BottomPanelFactoryImpl get() {
    return newInstance();
  }

  public static BottomPanelFactoryImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static BottomPanelFactoryImpl newInstance() {
    return new BottomPanelFactoryImpl();
  }

  // Holding INSTANCE in a nested class means it is created when InstanceHolder is first
  // initialized, on the first create call, and JVM class initialization makes that happen once.
  public abstract static class InstanceHolder {
    public static final BottomPanelFactoryImpl_Factory INSTANCE = new BottomPanelFactoryImpl_Factory();

    public static BottomPanelFactoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
