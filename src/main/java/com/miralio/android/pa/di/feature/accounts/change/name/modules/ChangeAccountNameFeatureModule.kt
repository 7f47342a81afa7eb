package com.miralio.android.pa.di.feature.accounts.change.name.modules

import com.miralio.account.changename.impl.presetation.change.view.ChangeAccountNameFragment
import com.miralio.account.changename.impl.presetation.utils.ChangeAccountNameRouter
import com.miralio.account.changename.impl.presetation.utils.ChangeAccountNameRouterImpl

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * module of change account name feature
 */
@Module(includes = [ChangeAccountNameFeatureModule.Binder::class])
internal object ChangeAccountNameFeatureModule {

    /**
     * module of change account name feature
     */
    @Module
    interface Binder {

        /**
         * bind router proxy
         */
        @Binds
        fun bindChangeAccountNameRouterProxy(proxy: ChangeAccountNameRouterImpl): ChangeAccountNameRouter

        /**
         * bind change account name fragment into fragment injector
         */
        @ContributesAndroidInjector(modules = [ChangeNameAccountModule::class])
        fun bindChangeAccountNameFragment(): ChangeAccountNameFragment
    }
}
