/*
 * Provides the bindings shared by the new account flow and its child screens, reading kind, origin
 * and platform straight from the NewAccountFragmentFlow instance the subcomponent was built for.
 * Account settings state is a ViewModel owned by that flow fragment, and the presenter doubles as
 * the password context, so fragments injected through Injectors share both within one flow.
 */
package com.miralio.createnew.impl.di

import androidx.lifecycle.ViewModelProvider
import com.miralio.android.pa.api.model.Platform
import com.miralio.commons.analytics.api.Origin
import com.miralio.core.di.FragmentScope
import com.miralio.createnew.impl.presentation.passwords.PasswordsFragment
import com.miralio.createnew.impl.presentation.passwords.SetPasswordContext
import com.miralio.createnew.impl.presentation.registration.main.NewAccountFragmentFlow
import com.miralio.createnew.impl.presentation.registration.main.NewAccountPresenter
import com.miralio.createnew.impl.presentation.registration.main.SettingsWrapperFragment
import com.miralio.createnew.impl.presentation.registration.main.navigator.NewAccountRouter
import com.miralio.createnew.impl.presentation.registration.main.navigator.NewAccountRouterImpl
import com.miralio.createnew.impl.presentation.settings.AccountSettingsContext
import com.miralio.createnew.impl.presentation.settings.AccountSettingsFragment
import com.miralio.createnew.impl.presentation.type.TypePickerFragment
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Named

@Module(includes = [NewAccountActivityModule.Injectors::class])
internal class NewAccountActivityModule {

    /**
     * ViewModelProvider keyed on the flow fragment returns the same AccountSettingsContext to
     * every child screen and keeps it across configuration changes while the flow fragment's view
     * model store lives.
     */
    @FragmentScope
    @Provides
    fun provideAccountSettingsContext(fragment: NewAccountFragmentFlow): AccountSettingsContext {
        return ViewModelProvider(fragment).get(AccountSettingsContext::class.java)
    }

    @Provides
    @Named("kind")
    fun provideKind(fragment: NewAccountFragmentFlow): Boolean = fragment.kind

    @Provides
    fun provideOrigin(fragment: NewAccountFragmentFlow): Origin? {
        return fragment.origin
    }

    @Provides
    fun providePlatform(fragment: NewAccountFragmentFlow): Platform {
        return fragment.platform
    }

    @Provides
    fun newAccountRouter(newAccountRouter: NewAccountRouterImpl): NewAccountRouter {
        return newAccountRouter
    }

    /**
     * Child fragment injectors become subcomponents of the flow's subcomponent, so those fragments
     * can inject everything provided in the outer module.
     */
    @Module
    internal interface Injectors {

        @ContributesAndroidInjector
        fun provideTypePickerFragment(): TypePickerFragment

        @ContributesAndroidInjector
        fun provideWelcomeSettingsFragment(): AccountSettingsFragment

        @ContributesAndroidInjector
        fun providePasswordsFragment(): PasswordsFragment

        @ContributesAndroidInjector
        fun provideSettingsWrapperFragment(): SettingsWrapperFragment
    }

    @FragmentScope
    @Provides
    fun provideCreateNewAccountContext(presenter: NewAccountPresenter): SetPasswordContext {
        return presenter
    }
}
