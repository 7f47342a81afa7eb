/*
 * Supplies FirebaseEventMapper objects through Dagger's Factory interface; the mapper has no
 * dependencies, so the factory holds no state, create() shares one factory, and each get() builds
 * a fresh mapper.
 */
package com.miralio.commons.analytics.impl.services.firebase;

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
    "KotlinInternalInJava"
})
public final class FirebaseEventMapper_Factory implements Factory<FirebaseEventMapper> {
  @Override
  public FirebaseEventMapper get() {
    return newInstance();
  }

  public static FirebaseEventMapper_Factory create() {
    return InstanceHolder.instance();
  }

  public static FirebaseEventMapper newInstance() {
    return new FirebaseEventMapper();
  }

  public abstract static class InstanceHolder {
    /**
     * The JVM creates this when it first initializes InstanceHolder, and every create() then
     * returns it.
     */
    public static final FirebaseEventMapper_Factory INSTANCE = new FirebaseEventMapper_Factory();

    public static FirebaseEventMapper_Factory instance() {
      return INSTANCE;
    }
  }
}
