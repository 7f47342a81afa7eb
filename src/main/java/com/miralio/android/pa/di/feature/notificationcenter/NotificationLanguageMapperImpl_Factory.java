/*
 * Produces NotificationLanguageMapperImpl objects, which take no constructor arguments, through a
 * factory that is shared by every caller of create.
 */
package com.miralio.android.pa.di.feature.notificationcenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationLanguageMapperImpl_Factory implements Factory<NotificationLanguageMapperImpl> {
  @Override
  public NotificationLanguageMapperImpl get() {
    // get reads no fields, so the one shared factory returns a new mapper on every call.
    return newInstance();
  }

  public static NotificationLanguageMapperImpl_Factory create() {
    return NotificationLanguageMapperFactoryHolder.getInstance();
  }

  public static NotificationLanguageMapperImpl newInstance() {
    return new NotificationLanguageMapperImpl();
  }

  public abstract static class NotificationLanguageMapperFactoryHolder {
    /**
     * Created once when the holder class is initialized. The holder is abstract and only exposes
     * this field, so create never makes a second factory.
     */
    public static final NotificationLanguageMapperImpl_Factory INSTANCE = new NotificationLanguageMapperImpl_Factory();

    public static NotificationLanguageMapperImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
