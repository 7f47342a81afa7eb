/*
 * Builds a new dependency-free ListPresenter on every get call. The create method hands out one
 * shared factory, which is held in a nested class and so is built only when first used.
 */
package com.miralio.core.presentation.dialog.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListPresenter_Factory implements Factory<ListPresenter> {
  @Override
  public ListPresenter get() {
    return newInstance();
  }

  public static ListPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ListPresenter newInstance() {
    return new ListPresenter();
  }

  public abstract static class InstanceHolder {
    public static final ListPresenter_Factory INSTANCE = new ListPresenter_Factory();
  }
}
