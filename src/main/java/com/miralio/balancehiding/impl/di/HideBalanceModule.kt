/*
 * Dagger bindings that map each balance-hiding interface to its implementation as an
 * application-wide singleton.
 */
package com.miralio.balancehiding.impl.di

import com.miralio.balancehiding.api.HideBalanceContext
import com.miralio.balancehiding.api.HideBalanceListener
import com.miralio.balancehiding.api.data.storage.HideBalanceStorage
import com.miralio.balancehiding.impl.HideBalanceListenerImpl
import com.miralio.balancehiding.impl.data.storage.HideBalanceStorageImpl
import com.miralio.balancehiding.impl.utils.sensor.DeviceFlipListener
import com.miralio.balancehiding.impl.utils.sensor.DeviceFlipListenerImpl
import com.miralio.balancehiding.impl.utils.sensor.HideBalanceMutableContext
import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@AttachToApplicationComponent
@Module
internal interface HideBalanceModule {

    @Binds
    @Singleton
    fun hideBalanceListener(impl: HideBalanceListenerImpl): HideBalanceListener

    /**
     * HideBalanceMutableContext is itself a singleton, so the listener that writes the flag and
     * the readers of HideBalanceContext share one instance.
     */
    @Binds
    @Singleton
    fun hideBalanceContext(impl: HideBalanceMutableContext): HideBalanceContext

    @Binds
    @Singleton
    fun hideBalanceStorage(impl: HideBalanceStorageImpl): HideBalanceStorage

    /**
     * HideBalanceListenerImpl gets this flip listener through its constructor.
     */
    @Binds
    @Singleton
    fun deviceFlipListener(impl: DeviceFlipListenerImpl): DeviceFlipListener
}
