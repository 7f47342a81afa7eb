/*
 * Supplies CustomerIdGenerator.RandomValueSelector instances, which need no inputs. create()
 * always returns the same factory object from InstanceHolder, while get() and newInstance build a
 * new selector on each call.
 */
package com.miralio.android.pa.utils.initializers.library.appsflier;

import com.miralio.android.pa.utils.initializers.library.appsflier.CustomerIdGenerator.RandomValueSelector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomerIdGenerator_RandomValueSelector_Factory implements Factory<RandomValueSelector> {
  @Override
  public RandomValueSelector get() {
    return newInstance();
  }

  public static CustomerIdGenerator_RandomValueSelector_Factory create() {
    return InstanceHolder.instance();
  }

  public static RandomValueSelector newInstance() {
    return new RandomValueSelector();
  }

  public abstract static class InstanceHolder {
    /**
     * The JVM initializes this field once, on first use of InstanceHolder, and class
     * initialization is thread-safe, so concurrent create() calls still see a single factory.
     */
    public static final CustomerIdGenerator_RandomValueSelector_Factory INSTANCE = new CustomerIdGenerator_RandomValueSelector_Factory();

    public static CustomerIdGenerator_RandomValueSelector_Factory instance() {
      return INSTANCE;
    }
  }
}
