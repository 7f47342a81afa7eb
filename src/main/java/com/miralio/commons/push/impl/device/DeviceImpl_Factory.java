/*
 * Creates DeviceImpl objects, which take no arguments. create() returns the one shared factory
 * from InstanceHolder, while get() and newInstance() construct a new DeviceImpl on each call.
 */
package com.miralio.commons.push.impl.device;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceImpl_Factory implements Factory<DeviceImpl> {
    @Override
    public DeviceImpl get() {
        return newInstance();
    }

    public static DeviceImpl_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static DeviceImpl newInstance() {
        return new DeviceImpl();
    }

    /**
     * Creation of INSTANCE waits until this holder is first initialized.
     */
    public abstract static class InstanceHolder {
        public static final DeviceImpl_Factory INSTANCE = new DeviceImpl_Factory();

        public static DeviceImpl_Factory getInstance() {
            return INSTANCE;
        }
    }
}
