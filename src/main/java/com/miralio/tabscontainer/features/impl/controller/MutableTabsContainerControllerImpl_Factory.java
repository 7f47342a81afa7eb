/*
 * Hands Dagger a way to build MutableTabsContainerControllerImpl, which needs no dependencies.
 * create() returns one shared factory kept in a nested holder, while get() and newInstance() call
 * the constructor anew each time. get() keeps nothing between calls, so this class does not apply
 * the Singleton scope recorded in the metadata.
 */
package com.miralio.tabscontainer.features.impl.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MutableTabsContainerControllerImpl_Factory implements Factory<MutableTabsContainerControllerImpl> {
  @Override
  public MutableTabsContainerControllerImpl get() {
    return newInstance();
  }

  public static MutableTabsContainerControllerImpl_Factory create() {
    return MutableTabsContainerControllerInstanceHolder.getInstance();
  }

  public static MutableTabsContainerControllerImpl newInstance() {
    return new MutableTabsContainerControllerImpl();
  }

  public abstract static class MutableTabsContainerControllerInstanceHolder {
    /**
     * Created once, when the holder class is initialised, and returned by every create() call.
     */
    public static final MutableTabsContainerControllerImpl_Factory INSTANCE = new MutableTabsContainerControllerImpl_Factory();

    public static MutableTabsContainerControllerImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
