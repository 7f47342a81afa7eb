/*
 * Dagger module for the change-name feature: its nested Binder maps the router and repository
 * interfaces to their implementations and registers an Android injector for
 * ChangeAccountNameFragment. The outer object holds no providers; it pulls Binder in through
 * includes, because @Binds methods must be abstract.
 */
package com.miralio.account.changename.impl.di

import com.miralio.account.changename.impl.data.repositories.ChangeAccountNameRepositoryImpl
import com.miralio.account.changename.impl.domain.repository.ChangeAccountNameRepository
import com.miralio.account.changename.impl.presetation.change.view.ChangeAccountNameFragment
import com.miralio.account.changename.impl.presetation.utils.ChangeAccountNameRouter
import com.miralio.account.changename.impl.presetation.utils.ChangeAccountNameRouterImpl
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [ChangeAccountNameFeatureModule.Binder::class])
internal object ChangeAccountNameFeatureModule {

    @Module
    interface Binder {

        @Binds
        fun bindChangeAccountNameRouterProxy(changeAccountNameRouterImpl: ChangeAccountNameRouterImpl): ChangeAccountNameRouter

        @Binds
        fun bindChangeAccountNameRepository(impl: ChangeAccountNameRepositoryImpl): ChangeAccountNameRepository

        /**
         * Each fragment instance gets its own generated subcomponent with ChangeNameAccountModule
         * installed, so that module can read this fragment's state.
         */
        @ContributesAndroidInjector(modules = [ChangeNameAccountModule::class])
        fun bindChangeAccountNameFragment(): ChangeAccountNameFragment
    }
}
