/*
 * Dagger factory for EntryCreateWelcomeAccountsImpl, which takes no constructor arguments. Callers
 * obtain the shared factory through create, and each get or newInstance call constructs a separate
 * instance.
 */
package com.miralio.android.pa.di.feature.entry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EntryCreateWelcomeAccountsImpl_Factory implements Factory<EntryCreateWelcomeAccountsImpl> {
  @Override
  public EntryCreateWelcomeAccountsImpl get() {
    return newInstance();
  }

  public static EntryCreateWelcomeAccountsImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static EntryCreateWelcomeAccountsImpl newInstance() {
    return new EntryCreateWelcomeAccountsImpl();
  }

  /**
   * Keeps the shared factory in a static final field; the JVM initializes it once, on first access
   * to this nested class.
   */
  public abstract static class InstanceHolder {
    public static final EntryCreateWelcomeAccountsImpl_Factory INSTANCE = new EntryCreateWelcomeAccountsImpl_Factory();

    public static EntryCreateWelcomeAccountsImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
