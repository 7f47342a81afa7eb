/*
 * Wires the verificator feature into the application graph: the OTP notification factory, a
 * notification listener, signature generation, the opener, and Android injection of
 * VerificatorActivity. Most entries bind an interface to its implementation. The factory and the
 * listener instead join multibound collections, so other contributions to the same map or set sit
 * beside them.
 */
package com.miralio.features.welnelia.verificator.impl.di

import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.commons.notifications.api.factories.NotificationFactory
import com.miralio.commons.notifications.api.listeners.NotificationListener
import com.miralio.features.welnelia.verificator.api.presentation.utils.VerificatorOpener
import com.miralio.features.welnelia.verificator.impl.domain.usecases.GenerateSignatureUseCase
import com.miralio.features.welnelia.verificator.impl.domain.usecases.GenerateSignatureUseCaseImpl
import com.miralio.features.welnelia.verificator.impl.presentation.di.VerificatorActivityModule
import com.miralio.features.welnelia.verificator.impl.presentation.notifications.VerificatorNotificationFactory
import com.miralio.features.welnelia.verificator.impl.presentation.notifications.VerificatorNotificationListener
import com.miralio.features.welnelia.verificator.impl.presentation.utils.VerificatorOpenerImpl
import com.miralio.features.welnelia.verificator.impl.presentation.views.VerificatorActivity
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import dagger.multibindings.IntoSet
import dagger.multibindings.StringKey

@AttachToApplicationComponent
@Module
internal interface VerificatorModule {

    /**
     * Adds an entry under the "OTP" key of the String-keyed NotificationFactory map. Any other
     * binding with the same key in that map makes the Dagger graph fail.
     */
    @Binds
    @IntoMap
    @StringKey("OTP")
    fun verificatorNotificationFactory(impl: VerificatorNotificationFactory): NotificationFactory

    /**
     * Adds this listener to the set of NotificationListener bindings, together with any other
     * contributions to that set.
     */
    @Binds
    @IntoSet
    fun verificatorNotificationListener(impl: VerificatorNotificationListener): NotificationListener

    @Binds
    fun generateSignatureUseCase(impl: GenerateSignatureUseCaseImpl): GenerateSignatureUseCase

    @Binds
    fun verificatorOpener(impl: VerificatorOpenerImpl): VerificatorOpener

    /**
     * Generates a subcomponent that injects VerificatorActivity. VerificatorActivityModule adds
     * the injector for its flow fragment.
     */
    @ContributesAndroidInjector(modules = [VerificatorActivityModule::class])
    fun verificatorActivity(): VerificatorActivity
}
