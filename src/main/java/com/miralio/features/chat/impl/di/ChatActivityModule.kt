/*
 * Dagger module for the chat activity. It binds the conversation storage interface to its
 * implementation and generates the ChatFragment injector, which installs ChatFragmentModule.
 * Fragment bindings can therefore use this activity-level storage binding.
 */
package com.miralio.features.chat.impl.di

import com.miralio.features.chat.impl.data.storages.SupportChatConversationStorage
import com.miralio.features.chat.impl.data.storages.SupportChatConversationStorageImpl
import com.miralio.features.chat.impl.presentation.views.ChatFragment
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal interface ChatActivityModule {

    @Binds
    fun SupportChatConversationStorage(impl: SupportChatConversationStorageImpl): SupportChatConversationStorage

    @ContributesAndroidInjector(modules = [ChatFragmentModule::class])
    fun fragment(): ChatFragment
}
