/*
 * Creates PublicKeyCoderImpl objects with no dependencies. create() hands out the single factory
 * kept in InstanceHolder; get() and newInstance() each return a newly constructed
 * PublicKeyCoderImpl.
 */
package com.miralio.commons.push.impl.coders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PublicKeyCoderImpl_Factory implements Factory<PublicKeyCoderImpl> {
    @Override
    public PublicKeyCoderImpl get() {
        return newInstance();
    }

    public static PublicKeyCoderImpl_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static PublicKeyCoderImpl newInstance() {
        return new PublicKeyCoderImpl();
    }

    /**
     * INSTANCE is built once, when this holder class is first initialized.
     */
    public abstract static class InstanceHolder {
        public static final PublicKeyCoderImpl_Factory INSTANCE = new PublicKeyCoderImpl_Factory();

        public static PublicKeyCoderImpl_Factory getInstance() {
            return INSTANCE;
        }
    }
}
