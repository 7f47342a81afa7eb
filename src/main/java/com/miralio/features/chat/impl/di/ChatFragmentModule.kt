/*
 * Builds the chat screen's graph inside the ChatFragment injector subcomponent. ChatViewModel is
 * added to a class-keyed ViewModel map, and navigation objects come from a factory tagged for
 * chat. Each interface the screen needs is bound to an implementation. With @Binds, Dagger builds
 * each implementation through its own @Inject constructor, so any class bound here must be
 * injectable that way. Because none of these bindings carries a scope, each request gets a new
 * instance unless the implementation class is scoped itself.
 */
package com.miralio.features.chat.impl.di

import androidx.lifecycle.ViewModel
import com.miralio.features.chat.impl.data.compressors.FileCompressor
import com.miralio.features.chat.impl.data.compressors.FileCompressorImpl
import com.miralio.features.chat.impl.data.factories.AttachmentFactory
import com.miralio.features.chat.impl.data.factories.AttachmentFactoryImpl
import com.miralio.features.chat.impl.data.factories.FileFactory
import com.miralio.features.chat.impl.data.factories.FileFactoryImpl
import com.miralio.features.chat.impl.data.providers.ConfigurationProvider
import com.miralio.features.chat.impl.data.providers.ConfigurationProviderImpl
import com.miralio.features.chat.impl.data.repositories.ChatRepositoryImpl
import com.miralio.features.chat.impl.data.services.ChatFileService
import com.miralio.features.chat.impl.data.services.ChatFileServiceImpl
import com.miralio.features.chat.impl.data.services.ChatServiceManager
import com.miralio.features.chat.impl.data.services.ChatServiceManagerImpl
import com.miralio.features.chat.impl.data.timer.TimerImpl
import com.miralio.features.chat.impl.domain.repositories.ChatRepository
import com.miralio.features.chat.impl.domain.timer.Timer
import com.miralio.features.chat.impl.presentation.formatters.TimeFormatter
import com.miralio.features.chat.impl.presentation.formatters.TimeFormatterImpl
import com.miralio.features.chat.impl.presentation.routers.ChatFeatureTag
import com.miralio.features.chat.impl.presentation.routers.ChatRouter
import com.miralio.features.chat.impl.presentation.routers.ChatRouterImpl
import com.miralio.features.chat.impl.presentation.viewmodels.ChatViewModel
import com.miralio.features.chat.impl.presentation.viewmodels.factories.BottomPanelFactory
import com.miralio.features.chat.impl.presentation.viewmodels.factories.BottomPanelFactoryImpl
import com.miralio.features.chat.impl.presentation.viewmodels.factories.DateChipFactory
import com.miralio.features.chat.impl.presentation.viewmodels.factories.DateChipFactoryImpl
import com.miralio.features.chat.impl.presentation.viewmodels.factories.FeedbackMessageFactory
import com.miralio.features.chat.impl.presentation.viewmodels.factories.FeedbackMessageFactoryImpl
import com.miralio.features.chat.impl.presentation.viewmodels.factories.FloatingAlertFactory
import com.miralio.features.chat.impl.presentation.viewmodels.factories.FloatingAlertFactoryImpl
import com.miralio.features.chat.impl.presentation.viewmodels.factories.MessageListFactory
import com.miralio.features.chat.impl.presentation.viewmodels.factories.MessageListFactoryImpl
import com.miralio.features.chat.impl.presentation.viewmodels.factories.MessageTextFactory
import com.miralio.features.chat.impl.presentation.viewmodels.factories.MessageTextFactoryImpl
import com.miralio.features.chat.impl.presentation.viewmodels.factories.PartnerAttachmentMessageFactory
import com.miralio.features.chat.impl.presentation.viewmodels.factories.PartnerAttachmentMessageFactoryImpl
import com.miralio.features.chat.impl.presentation.viewmodels.factories.PartnerInfoFactory
import com.miralio.features.chat.impl.presentation.viewmodels.factories.PartnerInfoFactoryImpl
import com.miralio.features.chat.impl.presentation.viewmodels.factories.PartnerTextMessageFactory
import com.miralio.features.chat.impl.presentation.viewmodels.factories.PartnerTextMessageFactoryImpl
import com.miralio.features.chat.impl.presentation.viewmodels.factories.ScreenFactory
import com.miralio.features.chat.impl.presentation.viewmodels.factories.ScreenFactoryImpl
import com.miralio.features.chat.impl.presentation.viewmodels.factories.TopAlertFactory
import com.miralio.features.chat.impl.presentation.viewmodels.factories.TopAlertFactoryImpl
import com.miralio.features.chat.impl.presentation.viewmodels.factories.TypingIndicatorFactory
import com.miralio.features.chat.impl.presentation.viewmodels.factories.TypingIndicatorFactoryImpl
import com.miralio.features.chat.impl.presentation.viewmodels.factories.UserStatusLineFactory
import com.miralio.features.chat.impl.presentation.viewmodels.factories.UserStatusLineFactoryImpl
import com.miralio.features.chat.impl.presentation.viewmodels.factories.UserTextMessageFactory
import com.miralio.features.chat.impl.presentation.viewmodels.factories.UserTextMessageFactoryImpl
import com.miralio.navigation.api.NavigationFactory
import com.miralio.navigation.api.NavigationProvider
import com.miralio.navigation.api.Router
import com.miralio.navigation.api.RouterHolder
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [ChatFragmentModule.Navigation::class])
internal interface ChatFragmentModule {

    /**
     * Puts ChatViewModel into the multibound ViewModel map under its class key, so consumers of
     * the map can find it by class. A second binding with the same key is a compile-time error.
     */
    @Binds
    @IntoMap
    @ClassKey(ChatViewModel::class)
    fun viewModel(model: ChatViewModel): ViewModel

    @Module
    class Navigation {

        @Provides
        @Chat
        fun factory(navigationProvider: NavigationProvider): NavigationFactory {
            return navigationProvider.provide(ChatFeatureTag)
        }

        @Provides
        @Chat
        fun router(@Chat factory: NavigationFactory): Router {
            return factory.createRouter()
        }

        @Provides
        @Chat
        fun routerHolder(@Chat factory: NavigationFactory): RouterHolder {
            return factory.createRouterHolder()
        }
    }

    @Binds
    fun configurationProvider(impl: ConfigurationProviderImpl): ConfigurationProvider

    @Binds
    fun chatRepository(impl: ChatRepositoryImpl): ChatRepository

    @Binds
    fun chatFileService(impl: ChatFileServiceImpl): ChatFileService

    /**
     * Bound like the other services; its lifetime follows whatever scope ChatServiceManagerImpl
     * declares, since none is given here.
     */
    @Binds
    fun chatServiceManager(impl: ChatServiceManagerImpl): ChatServiceManager

    // Factories
    @Binds
    fun attachmentFactory(impl: AttachmentFactoryImpl): AttachmentFactory

    /**
     * Under the Factories heading, most bindings come from the viewmodels.factories package.
     * AttachmentFactory and FileFactory are the exceptions, because they come from the data
     * layer's factories package.
     */
    @Binds
    fun bottomPanelFactory(impl: BottomPanelFactoryImpl): BottomPanelFactory

    @Binds
    fun dateChipFactory(impl: DateChipFactoryImpl): DateChipFactory

    @Binds
    fun feedbackMessageFactory(impl: FeedbackMessageFactoryImpl): FeedbackMessageFactory

    @Binds
    fun fileFactory(impl: FileFactoryImpl): FileFactory

    @Binds
    fun messageListFactory(impl: MessageListFactoryImpl): MessageListFactory

    @Binds
    fun partnerAttachmentMessageFactory(impl: PartnerAttachmentMessageFactoryImpl): PartnerAttachmentMessageFactory

    @Binds
    fun partnerTextMessageFactory(impl: PartnerTextMessageFactoryImpl): PartnerTextMessageFactory

    @Binds
    fun userTextMessageFactory(impl: UserTextMessageFactoryImpl): UserTextMessageFactory

    @Binds
    fun screenStateFactory(impl: ScreenFactoryImpl): ScreenFactory

    @Binds
    fun topAlertFactory(impl: TopAlertFactoryImpl): TopAlertFactory

    @Binds
    fun floatingAlertFactory(impl: FloatingAlertFactoryImpl): FloatingAlertFactory

    @Binds
    fun typingIndicatorFactory(impl: TypingIndicatorFactoryImpl): TypingIndicatorFactory

    @Binds
    fun userStatusLineFactory(impl: UserStatusLineFactoryImpl): UserStatusLineFactory

    @Binds
    fun messageTextFactory(impl: MessageTextFactoryImpl): MessageTextFactory

    @Binds
    fun partnerInfoFactory(impl: PartnerInfoFactoryImpl): PartnerInfoFactory

    // Others

    @Binds
    fun fileCompressor(impl: FileCompressorImpl): FileCompressor

    @Binds
    fun router(impl: ChatRouterImpl): ChatRouter

    @Binds
    fun timeFormatter(impl: TimeFormatterImpl): TimeFormatter

    /**
     * TimerImpl stores its pending job in an instance field and has no scope annotation. Each
     * injection of Timer therefore gets a separate instance, and cancel() only stops waits started
     * through that same instance.
     */
    @Binds
    fun timer(impl: TimerImpl): Timer
}
