/*
 * Supplies the Named-qualified String array of chat tags from ApplicationModule.provideChatTags
 * and throws NullPointerException if the array is null. An empty array passes the check.
 */
package com.miralio.android.pa.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApplicationModule_ProvideChatTagsFactory implements Factory<String[]> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideChatTagsFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * Unscoped: each call returns whatever array the module hands back at that time, and no copy is
   * made here.
   */
  @Override
  public String[] get() {
    return provideChatTags(module);
  }

  public static ApplicationModule_ProvideChatTagsFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideChatTagsFactory(module);
  }

  public static String[] provideChatTags(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatTags());
  }
}
