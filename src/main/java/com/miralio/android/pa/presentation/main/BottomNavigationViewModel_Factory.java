/*
 * Hands Dagger BottomNavigationViewModel objects that need no dependencies: create returns one
 * shared factory, and each get call builds a new view model.
 */
package com.miralio.android.pa.presentation.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BottomNavigationViewModel_Factory implements Factory<BottomNavigationViewModel> {
  @Override
  public BottomNavigationViewModel get() {
    return newInstance();
  }

  public static BottomNavigationViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static BottomNavigationViewModel newInstance() {
    return new BottomNavigationViewModel();
  }

  public abstract static class InstanceHolder {
    /**
     * Set once, when the JVM first initializes InstanceHolder, which it does under a lock, so
     * every create call returns this same object.
     */
    public static final BottomNavigationViewModel_Factory INSTANCE = new BottomNavigationViewModel_Factory();

    public static BottomNavigationViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
