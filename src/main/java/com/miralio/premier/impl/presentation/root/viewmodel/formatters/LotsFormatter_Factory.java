/*
 * Gives Dagger a way to build LotsFormatter, which takes no constructor arguments. create hands
 * out one shared factory object, and each get makes a new LotsFormatter.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.formatters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LotsFormatter_Factory implements Factory<LotsFormatter> {
  @Override
  public LotsFormatter get() {
    return newInstance();
  }

  public static LotsFormatter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static LotsFormatter newInstance() {
    return new LotsFormatter();
  }

  public abstract static class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized; the factory holds no state, so one object
     * can serve every caller.
     */
    public static final LotsFormatter_Factory INSTANCE = new LotsFormatter_Factory();

    public static LotsFormatter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
