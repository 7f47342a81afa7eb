/*
 * Supplies DateProviderImpl objects, which need no inputs. Both get and newInstance build a fresh
 * object on each call, while create hands back one shared factory kept in InstanceHolder.
 */
package com.miralio.deposit.offer.domain.date;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DateProviderImpl_Factory implements Factory<DateProviderImpl> {
  @Override
  public DateProviderImpl get() {
    return newInstance();
  }

  public static DateProviderImpl_Factory create() {
    // The factory holds no state, so a single shared instance can serve every caller.
    return InstanceHolder.getInstance();
  }

  public static DateProviderImpl newInstance() {
    return new DateProviderImpl();
  }

  public abstract static class InstanceHolder {
    public static final DateProviderImpl_Factory INSTANCE = new DateProviderImpl_Factory();

    public static DateProviderImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
