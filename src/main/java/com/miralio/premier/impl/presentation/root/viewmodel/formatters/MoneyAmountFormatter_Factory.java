/*
 * Builds MoneyAmountFormatter objects for Dagger with no dependencies to resolve. create always
 * returns the holder's single factory, while get and newInstance construct a new formatter on each
 * call.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.formatters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoneyAmountFormatter_Factory implements Factory<MoneyAmountFormatter> {
  @Override
  public MoneyAmountFormatter get() {
    return newInstance();
  }

  /**
   * Going through the holder defers creation of the shared factory until create is first called.
   */
  public static MoneyAmountFormatter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MoneyAmountFormatter newInstance() {
    return new MoneyAmountFormatter();
  }

  public abstract static class InstanceHolder {
    public static final MoneyAmountFormatter_Factory INSTANCE = new MoneyAmountFormatter_Factory();

    public static MoneyAmountFormatter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
