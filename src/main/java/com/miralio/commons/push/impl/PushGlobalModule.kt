/*
 * Dagger module that tells the graph which implementation class serves each push interface:
 * repositories, a mapper, a coder, a key store, a device wrapper and use cases. It is an interface
 * of abstract @Binds methods, so it holds no logic; Dagger generates the wiring, and each Impl
 * class must itself be injectable, typically through an @Inject constructor. Only the four
 * repositories carry @Singleton, so one instance of each is shared within the scoped component.
 * The other bindings yield a new instance per injection unless their class declares its own scope.
 * The module is marked @AttachToApplicationComponent and is internal to its Kotlin module.
 */
package com.miralio.commons.push.impl

import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.commons.push.api.repositories.PushKeysRepository
import com.miralio.commons.push.api.repositories.PushSettingsRepository
import com.miralio.commons.push.api.usecases.AreOsPushesEnabledUseCase
import com.miralio.commons.push.api.usecases.AsyncSyncPushDataUseCase
import com.miralio.commons.push.api.usecases.GetDeviceModelNameUseCase
import com.miralio.commons.push.api.usecases.SetPushTokenUseCase
import com.miralio.commons.push.api.usecases.SyncPushDataUseCase
import com.miralio.commons.push.impl.coders.PublicKeyCoder
import com.miralio.commons.push.impl.coders.PublicKeyCoderImpl
import com.miralio.commons.push.impl.device.Device
import com.miralio.commons.push.impl.device.DeviceImpl
import com.miralio.commons.push.impl.keystore.KeyStore
import com.miralio.commons.push.impl.keystore.KeyStoreImpl
import com.miralio.commons.push.impl.mappers.PushDeviceMapper
import com.miralio.commons.push.impl.mappers.PushDeviceMapperImpl
import com.miralio.commons.push.impl.repositories.PushDeviceRepository
import com.miralio.commons.push.impl.repositories.PushDeviceRepositoryImpl
import com.miralio.commons.push.impl.repositories.PushKeysRepositoryImpl
import com.miralio.commons.push.impl.repositories.PushSettingsRepositoryImpl
import com.miralio.commons.push.impl.repositories.PushTaskRepository
import com.miralio.commons.push.impl.repositories.PushTaskRepositoryImpl
import com.miralio.commons.push.impl.usecases.AreOsPushesEnabledUseCaseImpl
import com.miralio.commons.push.impl.usecases.AsyncSyncPushDataUseCaseImpl
import com.miralio.commons.push.impl.usecases.CleanUpDataUseCase
import com.miralio.commons.push.impl.usecases.CleanUpDataUseCaseImpl
import com.miralio.commons.push.impl.usecases.GetDeviceModelNameUseCaseImpl
import com.miralio.commons.push.impl.usecases.SetPushTokenUseCaseUseCaseImpl
import com.miralio.commons.push.impl.usecases.SyncPushDataUseCaseImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
@AttachToApplicationComponent
internal interface PushGlobalModule {
    /* Repositories */

    @Binds
    @Singleton
    fun pushTaskRepository(impl: PushTaskRepositoryImpl): PushTaskRepository

    @Binds
    @Singleton
    fun pushDeviceRepository(impl: PushDeviceRepositoryImpl): PushDeviceRepository

    @Binds
    @Singleton
    fun pushKeysRepository(impl: PushKeysRepositoryImpl): PushKeysRepository

    /**
     * Dagger allows one binding per type, so binding PushSettingsRepository again in another
     * module installed in the same component would fail with a duplicate-binding error.
     */
    @Binds
    @Singleton
    fun pushSettingsRepository(impl: PushSettingsRepositoryImpl): PushSettingsRepository

    /* Mappers */

    @Binds
    fun pushDeviceMapper(impl: PushDeviceMapperImpl): PushDeviceMapper

    /* Coders */

    @Binds
    fun publicKeyCoder(impl: PublicKeyCoderImpl): PublicKeyCoder

    /* Other */

    @Binds
    fun keyStore(impl: KeyStoreImpl): KeyStore

    @Binds
    fun device(impl: DeviceImpl): Device

    /* UseCases */

    @Binds
    fun syncPushDataUseCase(impl: SyncPushDataUseCaseImpl): SyncPushDataUseCase

    /**
     * This binds the separate AsyncSyncPushDataUseCase contract to its own implementation,
     * independent of the suspending SyncPushDataUseCase binding above.
     */
    @Binds
    fun asyncSyncPushDataUseCase(impl:  AsyncSyncPushDataUseCaseImpl): AsyncSyncPushDataUseCase

    @Binds
    fun setPushTokenUseCase(impl: SetPushTokenUseCaseUseCaseImpl): SetPushTokenUseCase

    @Binds
    fun getDeviceModelNameUseCase(impl: GetDeviceModelNameUseCaseImpl): GetDeviceModelNameUseCase

    @Binds
    fun areOsPushesEnabledUseCase(impl: AreOsPushesEnabledUseCaseImpl): AreOsPushesEnabledUseCase

    @Binds
    fun cleanUpDataUseCase(impl: CleanUpDataUseCaseImpl): CleanUpDataUseCase
}
