/*
 * Hands out new PasswordChangedMessageFactoryImpl objects, which take no dependencies, via one
 * factory instance shared through InstanceHolder. Both get() and newInstance call the no-argument
 * constructor.
 */
package com.miralio.account.details.presentation.settings.view.factories.message.password;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PasswordChangedMessageFactoryImpl_Factory implements Factory<PasswordChangedMessageFactoryImpl> {
  @Override
  public PasswordChangedMessageFactoryImpl get() {
    return newInstance();
  }

  public static PasswordChangedMessageFactoryImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static PasswordChangedMessageFactoryImpl newInstance() {
    return new PasswordChangedMessageFactoryImpl();
  }

  public abstract static class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, on the first instance() call. The JVM's
     * class initialization makes this happen once, even across threads.
     */
    public static final PasswordChangedMessageFactoryImpl_Factory INSTANCE = new PasswordChangedMessageFactoryImpl_Factory();

    public static PasswordChangedMessageFactoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
