/*
 * Supplies CountryPickerFragmentFactoryImpl objects through Dagger's Factory interface. The
 * implementation takes no dependencies, so one shared factory object, kept in a nested holder
 * class, serves every request, while get() still builds a new instance on each call.
 */
package com.miralio.features.countrypicker.impl.presentation.factories;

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
    "KotlinInternalInJava",
    "cast"
})
public final class CountryPickerFragmentFactoryImpl_Factory implements Factory<CountryPickerFragmentFactoryImpl> {
  @Override
  public CountryPickerFragmentFactoryImpl get() {
    return newInstance();
  }

  // Returns the shared INSTANCE instead of allocating. The holder class is initialized on its
  // first access, under normal Java class loading rules.
  public static CountryPickerFragmentFactoryImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CountryPickerFragmentFactoryImpl newInstance() {
    return new CountryPickerFragmentFactoryImpl();
  }

  public abstract static class InstanceHolder {
    public static final CountryPickerFragmentFactoryImpl_Factory INSTANCE = new CountryPickerFragmentFactoryImpl_Factory();

    public static CountryPickerFragmentFactoryImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
