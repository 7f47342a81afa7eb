/*
 * Tells Dagger which implementation to supply for each MFP API interface the program injects. Each
 * @Binds method takes the implementation as its parameter and returns the interface, so Dagger
 * builds the implementation through its own injectable constructor and hands it out wherever the
 * interface is requested. The module is marked with AttachToApplicationComponent as well as
 * Module.
 */
package com.miralio.commons.mfp.impl.di

import com.miralio.commons.mfp.impl.consumers.AnalyticsEventConsumerImpl
import com.miralio.commons.mfp.impl.emitters.MfpEmitterFactoryImpl
import com.miralio.commons.mfp.impl.filechooser.FileChooserCallbackFactoryImpl
import com.miralio.commons.mfp.impl.inflater.MfpWebViewInflaterImpl
import com.miralio.commons.mfp.impl.models.factories.HostConfigJsonFactory
import com.miralio.commons.mfp.impl.models.factories.HostConfigJsonFactoryImpl
import com.miralio.commons.mfp.impl.models.factories.InitConfigJsonFactory
import com.miralio.commons.mfp.impl.models.factories.InitConfigJsonFactoryImpl
import com.miralio.commons.mfp.impl.url.MfpUrlProviderImpl
import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.comons.mfp.api.consumers.AnalyticsEventConsumer
import com.miralio.comons.mfp.api.emitters.MfpEmitterFactory
import com.miralio.comons.mfp.api.filechooser.FileChooserCallbackFactory
import com.miralio.comons.mfp.api.inflater.MfpWebViewInflater
import com.miralio.comons.mfp.api.url.MfpUrlProvider
import dagger.Binds
import dagger.Module

@[Module AttachToApplicationComponent]
interface MfpModule {
    /**
     * No scope annotation appears on these bindings, so the emitter and file chooser factories,
     * whose classes declare no scope, are created anew for each injection.
     */
    @Binds
    fun mfpEmitterFactory(impl: MfpEmitterFactoryImpl): MfpEmitterFactory
    @Binds
    fun hostConfigJsonFactory(impl: HostConfigJsonFactoryImpl): HostConfigJsonFactory
    @Binds
    fun initConfigJsonFactory(impl: InitConfigJsonFactoryImpl): InitConfigJsonFactory
    @Binds
    fun bindMfpHostUrlProvider(impl: MfpUrlProviderImpl): MfpUrlProvider
    @Binds
    fun bindAnalyticsEventConsumer(impl: AnalyticsEventConsumerImpl): AnalyticsEventConsumer
    @Binds
    fun bindFileChooserCallbackFactory(impl: FileChooserCallbackFactoryImpl): FileChooserCallbackFactory
    @Binds
    fun bindMfpWebViewInflater(impl: MfpWebViewInflaterImpl): MfpWebViewInflater
}
