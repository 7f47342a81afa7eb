/*
 * Supplies CreateNewAccountFragmentFactoryImpl objects to Dagger through the Factory interface.
 * The product is built with a no-argument constructor, so create returns one shared factory, while
 * get returns a new object on each call.
 */
package com.miralio.createnew.impl.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CreateNewAccountFragmentFactoryImpl_Factory
    implements Factory<CreateNewAccountFragmentFactoryImpl> {
  /**
   * Keeps no reference to earlier results; any sharing of the product must come from the component
   * that calls get.
   */
  @Override
  public CreateNewAccountFragmentFactoryImpl get() {
    return newInstance();
  }

  public static CreateNewAccountFragmentFactoryImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static CreateNewAccountFragmentFactoryImpl newInstance() {
    return new CreateNewAccountFragmentFactoryImpl();
  }

  public abstract static class InstanceHolder {
    public static final CreateNewAccountFragmentFactoryImpl_Factory INSTANCE = new CreateNewAccountFragmentFactoryImpl_Factory();

    public static CreateNewAccountFragmentFactoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
