/*
 * Has Dagger generate a subcomponent that injects ChatFragment, with ChatFragmentModule supplying
 * the bindings available inside that subcomponent.
 */
package com.miralio.android.pa.di.module.chat

import com.miralio.features.chat.impl.di.ChatFragmentModule
import com.miralio.features.chat.impl.presentation.views.ChatFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal interface ChatActivityModule {

    @ContributesAndroidInjector(modules = [ChatFragmentModule::class])
    fun fragment(): ChatFragment
}
