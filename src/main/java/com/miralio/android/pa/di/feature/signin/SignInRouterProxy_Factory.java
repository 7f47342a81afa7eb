/*
 * Creates SignInRouterProxy instances through its no-argument constructor. The factory itself
 * keeps no state, so create always returns one shared factory held in InstanceHolder.
 */
package com.miralio.android.pa.di.feature.signin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignInRouterProxy_Factory implements Factory<SignInRouterProxy> {
    @Override
    public SignInRouterProxy get() {
        return newInstance();
    }

    public static SignInRouterProxy_Factory create() {
        // Returns the shared factory rather than allocating a new one, which works because the
        // factory has no fields.
        return InstanceHolder.instance();
    }

    public static SignInRouterProxy newInstance() {
        // A new proxy is built on every call; the factory does not cache it.
        return new SignInRouterProxy();
    }

    /**
     * The JVM initializes a nested class on first use, so INSTANCE is created the first time
     * create runs.
     */
    public abstract static class InstanceHolder {
        public static final SignInRouterProxy_Factory INSTANCE = new SignInRouterProxy_Factory();

        public static SignInRouterProxy_Factory instance() {
            return INSTANCE;
        }
    }
}
