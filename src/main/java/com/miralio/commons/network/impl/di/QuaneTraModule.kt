/*
 * Builds the pin sources and host list behind QuaneTra. A CachingPinningSource places a memory
 * store and an encrypted file store in front of a remote source read from the main and reserve
 * URLs. A MergingPinningSource then combines that main chain with a backup built from the default
 * pin JSON in BuildConfig. The nested Bindings interface exposes the merging source as
 * PinningSource and MutableHostsSource as HostsSource. Only those two providers are singletons, so
 * the caching chain behind PinningSource is created once, when the merging source is first built.
 */
package com.miralio.commons.network.impl.di

import android.content.Context
import com.miralio.commons.coder.CodeFactory
import com.miralio.commons.config.buildconfig.BuildConfig
import com.miralio.commons.cryptor.AesCryptor
import com.miralio.commons.network.impl.quanetra.source.BackupPinningSource
import com.miralio.commons.network.impl.quanetra.source.CachingPinningSource
import com.miralio.commons.network.impl.quanetra.source.HostsSource
import com.miralio.commons.network.impl.quanetra.source.MergingPinningSource
import com.miralio.commons.network.impl.quanetra.source.MutableHostsSource
import com.miralio.commons.network.impl.quanetra.source.PinningSource
import com.miralio.commons.network.impl.quanetra.source.RemotePinningSource
import com.miralio.commons.network.impl.quanetra.store.FileBytesStore
import com.miralio.commons.network.impl.quanetra.store.MemoryPinsStore
import com.miralio.commons.network.impl.quanetra.store.PersistentPinsStore
import com.google.gson.Gson
import dagger.Binds
import dagger.Module
import dagger.Provides
import okhttp3.HttpUrl.Companion.toHttpUrl
import java.io.File
import javax.inject.Singleton

@Module(includes = [QuaneTraModule.Bindings::class])
internal class QuaneTraModule {
    @Provides
    fun provideRemotePinningSource(
        gson: Gson,
        buildConfig: BuildConfig
    ): RemotePinningSource {
        // URLs and public key come straight from BuildConfig; nothing is fetched while this object
        // is built.
        return RemotePinningSource(
            mainUrl = buildConfig.quaneTraMainUrl,
            reserveUrl = buildConfig.quaneTraReserveUrl,
            publicKey = buildConfig.quaneTraPublicKey,
            gson = gson
        )
    }

    /**
     * Unscoped, but it lives as long as the singleton merging source that holds it through the
     * caching source.
     */
    @Provides
    fun provideMemoryPinsStore(): MemoryPinsStore = MemoryPinsStore()

    @Provides
    fun providePersistentPinsStore(
        context: Context,
        cryptor: AesCryptor,
        codeFactory: CodeFactory
    ): PersistentPinsStore {
        // Stored in a "pinning" file under filesDir rather than cacheDir, so Android does not
        // delete it to free space. The coder built from the AesCryptor turns stored values into
        // bytes and back.
        return PersistentPinsStore(
            store = FileBytesStore(File(context.filesDir, "pinning")),
            coder = codeFactory.createSerializableToAesResultToBytesCoder(cryptor)
        )
    }

    @Provides
    fun provideBackupPinningSource(
        gson: Gson,
        buildConfig: BuildConfig
    ): BackupPinningSource {
        // The backup is parsed from JSON in BuildConfig, so it works with no network access and no
        // stored file.
        return BackupPinningSource(
            gson = gson,
            json = buildConfig.quaneTraDefaultPin
        )
    }

    @Provides
    fun provideCachingPinningSource(
        memoryPinsStore: MemoryPinsStore,
        persistentPinsStore: PersistentPinsStore,
        remotePinningSource: RemotePinningSource,
    ): CachingPinningSource {
        // Arguments are named, so the memory, disk and remote roles cannot be swapped by parameter
        // order.
        return CachingPinningSource(
            memoryStorage = memoryPinsStore,
            diskStorage = persistentPinsStore,
            source = remotePinningSource
        )
    }

    @Provides
    @Singleton
    fun provideMutableHostsSource(
        buildConfig: BuildConfig
    ): MutableHostsSource {
        // Only the host part of baseUrl is kept; scheme, port and path are dropped. toHttpUrl
        // throws if baseUrl is not a valid http or https URL, which fails the whole injection.
        val mainHost = buildConfig.baseUrl.toHttpUrl().host
        // Starts with one "api" entry holding that single host. Because the source is a singleton,
        // every consumer sees the same list.
        return MutableHostsSource(mapOf("api" to listOf(mainHost)))
    }

    /**
     * Singleton, so all PinningSource users share one merged source and its caches.
     */
    @Provides
    @Singleton
    fun provideMergingPinningSource(
        cachingPinningSource: CachingPinningSource,
        backupPinningSource: BackupPinningSource
    ): MergingPinningSource = MergingPinningSource(
        mainSource = cachingPinningSource,
        backupSource = backupPinningSource
    )

    @dagger.Module
    interface Bindings {
        @Binds
        fun bindPinningSource(source: MergingPinningSource): PinningSource

        @Binds
        fun bindHostsSource(source: MutableHostsSource): HostsSource
    }
}
