/*
 * Fills the injectable fields of an AccountSettingsFragment from four Dagger providers. The
 * providers are stored once, through the constructor or create, and each injectMembers call asks
 * every provider for a value and writes it into the fragment. The child fragment injector is set
 * first through the shared base-class injector, then the presenter, navigator and execution mode
 * string provider. The static inject methods each do a single field write, can be called on their
 * own, and assign the fragment's fields directly, so those fields must be visible from this
 * package.
 */
package com.miralio.android.pa.presentation.account.registration.settings;

import com.miralio.android.pa.navigation.Navigator;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.features.account.executionmode.api.utils.provider.ExecutionModeStringProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AccountSettingsFragment_MembersInjector implements MembersInjector<AccountSettingsFragment> {
    /**
     * Supplies the DispatchingAndroidInjector handed to the base-class injector, so the fragment
     * can inject its own child fragments.
     */
    public final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

    public final Provider<AccountSettingsPresenter> presenterProvider;

    public final Provider<Navigator> navigatorProvider;

    public final Provider<ExecutionModeStringProvider> executionModeStringProvider;

    public AccountSettingsFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> injectorProvider,
                                                   Provider<AccountSettingsPresenter> presenterProvider,
                                                   Provider<Navigator> navigatorProvider,
                                                   Provider<ExecutionModeStringProvider> executionModeStringProvider) {
        this.injectorProvider = injectorProvider;
        this.presenterProvider = presenterProvider;
        this.navigatorProvider = navigatorProvider;
        this.executionModeStringProvider = executionModeStringProvider;
    }

    /**
     * Only wraps the four providers in a new injector; no provider is queried until injectMembers
     * runs.
     */
    public static MembersInjector<AccountSettingsFragment> create(
            Provider<DispatchingAndroidInjector<Object>> injectorProvider,
            Provider<AccountSettingsPresenter> presenterProvider,
            Provider<Navigator> navigatorProvider,
            Provider<ExecutionModeStringProvider> executionModeStringProvider) {
        return new AccountSettingsFragment_MembersInjector(injectorProvider, presenterProvider, navigatorProvider, executionModeStringProvider);
    }

    @Override
    public void injectMembers(AccountSettingsFragment instance) {
        // Each get here runs once per injectMembers call; whether it yields a new or shared object
        // depends on how that type is bound in the component, not on this class.
        DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, injectorProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectNavigator(instance, navigatorProvider.get());
        injectExecutionModeStringProvider(instance, executionModeStringProvider.get());
    }

    /**
     * The annotation records the fully qualified field this method writes. The method assigns
     * without checking, so a null argument leaves the field null.
     */
    @InjectedFieldSignature("com.miralio.android.pa.presentation.account.registration.settings.AccountSettingsFragment.presenter")
    public static void injectPresenter(AccountSettingsFragment instance,
            AccountSettingsPresenter presenter) {
        instance.presenter = presenter;
    }

    @InjectedFieldSignature("com.miralio.android.pa.presentation.account.registration.settings.AccountSettingsFragment.navigator")
    public static void injectNavigator(AccountSettingsFragment instance, Navigator navigator) {
        instance.navigator = navigator;
    }

    @InjectedFieldSignature("com.miralio.android.pa.presentation.account.registration.settings.AccountSettingsFragment.executionModeStringProvider")
    public static void injectExecutionModeStringProvider(AccountSettingsFragment instance,
            ExecutionModeStringProvider executionModeStringProvider) {
        instance.executionModeStringProvider = executionModeStringProvider;
    }
}
