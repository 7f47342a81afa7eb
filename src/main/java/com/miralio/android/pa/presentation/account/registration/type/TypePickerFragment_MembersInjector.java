/*
 * Fills the injectable fields of a TypePickerFragment from five Dagger providers. On each
 * injectMembers call, the child fragment injector is set first through the shared base-class
 * injector. The fragment's own fields then follow: presenter, navigator, and the factories for
 * account type details and titles. Each provider is queried once per call, and each static inject
 * method assigns one field directly, so the fields must be reachable from this package.
 */
package com.miralio.android.pa.presentation.account.registration.type;

import com.miralio.android.pa.navigation.Navigator;
import com.miralio.android.pa.presentation.account.registration.type.factories.AccountTypeDetailsFactory;
import com.miralio.android.pa.presentation.account.registration.type.factories.AccountTypeTitleFactory;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TypePickerFragment_MembersInjector implements MembersInjector<TypePickerFragment> {
    /**
     * Used only by the base-class injector, so that fragments nested in TypePickerFragment can be
     * injected.
     */
    public final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

    public final Provider<TypePickerPresenter> presenterProvider;

    public final Provider<Navigator> navigatorProvider;

    /**
     * The details factory obtained here is itself assembled from five smaller factories by
     * AccountTypeDetailsFactory_Factory.
     */
    public final Provider<AccountTypeDetailsFactory> accountTypeDetailsFactoryProvider;

    /**
     * AccountTypeTitleFactory has no dependencies, so this provider may hand out a single factory
     * object held in that factory's InstanceHolder.
     */
    public final Provider<AccountTypeTitleFactory> accountTypeTitleFactoryProvider;

    public TypePickerFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> injectorProvider,
                                              Provider<TypePickerPresenter> presenterProvider,
                                              Provider<Navigator> navigatorProvider,
                                              Provider<AccountTypeDetailsFactory> accountTypeDetailsFactoryProvider,
                                              Provider<AccountTypeTitleFactory> accountTypeTitleFactoryProvider) {
        this.injectorProvider = injectorProvider;
        this.presenterProvider = presenterProvider;
        this.navigatorProvider = navigatorProvider;
        this.accountTypeDetailsFactoryProvider = accountTypeDetailsFactoryProvider;
        this.accountTypeTitleFactoryProvider = accountTypeTitleFactoryProvider;
    }

    /**
     * Wraps the five providers without calling any of them; work is deferred until injectMembers.
     */
    public static MembersInjector<TypePickerFragment> create(
            Provider<DispatchingAndroidInjector<Object>> injectorProvider,
            Provider<TypePickerPresenter> presenterProvider, Provider<Navigator> navigatorProvider,
            Provider<AccountTypeDetailsFactory> accountTypeDetailsFactoryProvider,
            Provider<AccountTypeTitleFactory> accountTypeTitleFactoryProvider) {
        return new TypePickerFragment_MembersInjector(injectorProvider, presenterProvider, navigatorProvider, accountTypeDetailsFactoryProvider, accountTypeTitleFactoryProvider);
    }

    /**
     * Injecting the same fragment twice overwrites every field with newly obtained values, since
     * nothing checks whether a field is already set.
     */
    @Override
    public void injectMembers(TypePickerFragment instance) {
        DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, injectorProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectNavigator(instance, navigatorProvider.get());
        injectAccountTypeDetailsFactory(instance, accountTypeDetailsFactoryProvider.get());
        injectAccountTypeTitleFactory(instance, accountTypeTitleFactoryProvider.get());
    }

    /**
     * The annotation names the exact field written. The assignment takes any value, null included.
     */
    @InjectedFieldSignature("com.miralio.android.pa.presentation.account.registration.type.TypePickerFragment.presenter")
    public static void injectPresenter(TypePickerFragment instance, TypePickerPresenter presenter) {
        instance.presenter = presenter;
    }

    @InjectedFieldSignature("com.miralio.android.pa.presentation.account.registration.type.TypePickerFragment.navigator")
    public static void injectNavigator(TypePickerFragment instance, Navigator navigator) {
        instance.navigator = navigator;
    }

    /**
     * Stores the details factory on the fragment as given, with no copy or check.
     */
    @InjectedFieldSignature("com.miralio.android.pa.presentation.account.registration.type.TypePickerFragment.accountTypeDetailsFactory")
    public static void injectAccountTypeDetailsFactory(TypePickerFragment instance,
            AccountTypeDetailsFactory accountTypeDetailsFactory) {
        instance.accountTypeDetailsFactory = accountTypeDetailsFactory;
    }

    /**
     * Stores the title factory on the fragment as given, with no copy or check.
     */
    @InjectedFieldSignature("com.miralio.android.pa.presentation.account.registration.type.TypePickerFragment.accountTypeTitleFactory")
    public static void injectAccountTypeTitleFactory(TypePickerFragment instance,
            AccountTypeTitleFactory accountTypeTitleFactory) {
        instance.accountTypeTitleFactory = accountTypeTitleFactory;
    }
}
