/*
 * Supplies GroupTitleFactoryImpl objects that need no inputs. get and newInstance each build a
 * fresh instance through the no-argument constructor, while create hands back one shared factory
 * object kept in the nested holder class.
 */
package com.miralio.calendar.presentation.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GroupTitleFactoryImpl_Factory implements Factory<GroupTitleFactoryImpl> {
  @Override
  public GroupTitleFactoryImpl get() {
    return newInstance();
  }

  public static GroupTitleFactoryImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static GroupTitleFactoryImpl newInstance() {
    return new GroupTitleFactoryImpl();
  }

  public abstract static class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first loaded, so every create call returns this same
     * factory object.
     */
    public static final GroupTitleFactoryImpl_Factory INSTANCE = new GroupTitleFactoryImpl_Factory();

    public static GroupTitleFactoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
