/*
 * Builds the dependency graph for NewAccountActivity. It turns the launching intent's extras into
 * injectable values and shares activity-wide objects. It also registers three fragments whose
 * generated injectors run as children of the activity's graph, so those fragments get the same
 * AccountSettingsContext and SetPasswordContext instances as the activity. The intent-derived
 * values are unscoped, so every injection reads the extra again.
 */
package com.miralio.android.pa.di.module

import androidx.lifecycle.ViewModelProvider
import com.miralio.commons.analytics.api.Origin
import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.presentation.account.context.AccountSettingsContext
import com.miralio.android.pa.presentation.account.context.SetPasswordContext
import com.miralio.android.pa.presentation.account.registration.main.NewAccountActivity
import com.miralio.android.pa.presentation.account.registration.main.NewAccountPresenter
import com.miralio.android.pa.presentation.account.registration.main.navigator.NewAccountRouter
import com.miralio.android.pa.presentation.account.registration.main.navigator.NewAccountRouterProxy
import com.miralio.android.pa.presentation.account.registration.passwords.PasswordsFragment
import com.miralio.android.pa.presentation.account.registration.settings.AccountSettingsFragment
import com.miralio.android.pa.presentation.account.registration.type.TypePickerFragment
import com.miralio.core.di.ActivityScope
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Named

@Module(includes = [
    NewAccountActivityModule.Injectors::class
])
internal class NewAccountActivityModule {

    @Provides
    @ActivityScope
    fun provideAccountSettingsContext(activity: NewAccountActivity): AccountSettingsContext =
            ViewModelProvider(activity).get(AccountSettingsContext::class.java)

    /**
     * If the extra is absent this yields true.
     */
    @Provides
    @Named("kind")
    fun provideKind(activity: NewAccountActivity) =
            activity.intent.getBooleanExtra("kind", true)

    /**
     * The safe cast turns a missing extra, or one of another type, into null instead of throwing.
     */
    @Provides
    fun provideOrigin(activity: NewAccountActivity) =
        activity.intent.getSerializableExtra("origin") as? Origin

    /**
     * The launching intent must carry a Platform under "platform", because the non-null cast
     * throws during injection otherwise.
     */
    @Provides
    fun providePlatform(activity: NewAccountActivity) =
            activity.intent.getSerializableExtra("platform") as Platform

    @Provides
    fun newAccountRouter(newAccountRouter: NewAccountRouterProxy) = newAccountRouter as NewAccountRouter

    /**
     * Scoped, so every consumer in the activity graph gets the first presenter returned here as
     * its SetPasswordContext.
     */
    @Provides
    @ActivityScope
    fun provideCreateNewAccountContext(presenter: NewAccountPresenter) = presenter as SetPasswordContext

    @Module
    interface Injectors {

        @ContributesAndroidInjector
        fun provideWelcomeSettingsFragment(): AccountSettingsFragment

        @ContributesAndroidInjector
        fun providePasswordsFragment(): PasswordsFragment

        @ContributesAndroidInjector
        fun provideTypePickerFragment(): TypePickerFragment
    }
}
