/*
 * Attaches chat to the application-level graph. It generates the ChatActivity injector, which
 * installs ChatActivityModule, and binds the public ChatNavigator interface to its internal
 * implementation.
 */
package com.miralio.features.chat.impl.di

import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.features.chat.api.ChatNavigator
import com.miralio.features.chat.impl.presentation.views.ChatActivity
import com.miralio.features.chat.impl.utils.ChatNavigatorImpl
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
@AttachToApplicationComponent
internal interface ChatGlobalModule {
    /**
     * Dagger uses only the return type and the listed modules here; the method name has no effect
     * on the generated injector.
     */
    @ContributesAndroidInjector(modules = [ChatActivityModule::class])
    fun bindSalesForceChatActivity(): ChatActivity

    @Binds
    fun bindChatNavigator(chatNavigatorImpl: ChatNavigatorImpl): ChatNavigator
}
