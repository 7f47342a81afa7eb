/*
 * Supplies the Boolean qualified as CustomLeverageUnlimitedLeverageAvailable by reading it from
 * the CustomLeverageFragment through the CustomLeverageModule singleton. get() resolves the
 * fragment and returns the primitive result, boxed.
 */
package com.miralio.evririx.impl.di;

import com.miralio.evririx.impl.presentation.custom.view.CustomLeverageFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Only a request carrying the CustomLeverageUnlimitedLeverageAvailable qualifier resolves here. A
 * plain Boolean request does not.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.evririx.impl.presentation.custom.viewmodel.CustomLeverageUnlimitedLeverageAvailable")
@DaggerGenerated
public final class CustomLeverageModule_ProvideCustomLeverageUnlimitedLeverageAvailableFactory implements Factory<Boolean>
{
    public final Provider<CustomLeverageFragment> fragmentProvider;

    public CustomLeverageModule_ProvideCustomLeverageUnlimitedLeverageAvailableFactory(
            Provider<CustomLeverageFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Boolean get() {
        // The primitive boolean autoboxes to Boolean here, so the result is never null.
        return provideCustomLeverageUnlimitedLeverageAvailable(fragmentProvider.get());
    }

    public static CustomLeverageModule_ProvideCustomLeverageUnlimitedLeverageAvailableFactory create(
            Provider<CustomLeverageFragment> fragmentProvider) {
        return new CustomLeverageModule_ProvideCustomLeverageUnlimitedLeverageAvailableFactory(fragmentProvider);
    }

    /**
     * A primitive return cannot be null, which is why this method, unlike the object-returning
     * ones, has no checkNotNullFromProvides.
     */
    public static boolean provideCustomLeverageUnlimitedLeverageAvailable(
            CustomLeverageFragment fragment) {
        // Asked again on each call, so the flag reflects the fragment's state at injection time,
        // not at factory creation.
        return CustomLeverageModule.INSTANCE.provideCustomLeverageUnlimitedLeverageAvailable(fragment);
    }
}
