/*
 * Wires the certificate-pin sources and the host list they apply to. PinningSource resolves to a
 * singleton MergingPinningSource. Its primary is a CachingPinningSource over a memory store, an
 * encrypted file store and a remote source, and its secondary is a BackupPinningSource built from
 * embedded JSON. HostsSource resolves to a singleton MutableHostsSource seeded with the gateway
 * host under the name api.
 */
package com.miralio.android.pa.di.module.network

import android.content.Context
import com.miralio.android.pa.networking.quanetra.source.BackupPinningSource
import com.miralio.android.pa.networking.quanetra.source.CachingPinningSource
import com.miralio.android.pa.networking.quanetra.source.HostsSource
import com.miralio.android.pa.networking.quanetra.source.MergingPinningSource
import com.miralio.android.pa.networking.quanetra.source.MutableHostsSource
import com.miralio.android.pa.networking.quanetra.source.PinningSource
import com.miralio.android.pa.networking.quanetra.source.RemotePinningSource
import com.miralio.android.pa.networking.quanetra.store.MemoryPinsStore
import com.miralio.android.pa.networking.quanetra.store.PersistentPinsStore
import com.miralio.android.pa.utils.io.FileBytesStore
import com.miralio.commons.coder.impl.AesResultToBytesCoder
import com.miralio.commons.coder.impl.BytesToAesResultCoder
import com.miralio.commons.coder.impl.SerializableToAesResultToBytesCoder
import com.miralio.commons.coder.impl.SerializableToBytesCoder
import com.miralio.commons.cryptor.AesCryptor
import com.miralio.pa.data.datasource.secrets.KeyStore
import com.google.gson.Gson
import dagger.Binds
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Singleton
import okhttp3.HttpUrl.Companion.toHttpUrl

@Module(
    includes = [QuaneTraModule.Bindings::class]
)
internal class QuaneTraModule {

    @Module
    internal interface Bindings {
        /**
         * These bindings point the interfaces at the singleton providers below, so every
         * PinningSource and HostsSource injection shares one instance.
         */
        @Binds
        fun bindPinningSource(source: MergingPinningSource): PinningSource

        @Binds
        fun bindHostsSource(source: MutableHostsSource): HostsSource
    }

    @Provides
    fun provideBackupPinningSource(gson: Gson): BackupPinningSource {
        return BackupPinningSource(gson, PRIMARY_BACKUP_PINS)
    }

    @Provides
    fun provideMemoryPinsStore(): MemoryPinsStore {
        return MemoryPinsStore()
    }

    @Provides
    fun providePersistentPinsStore(
        context: Context,
        cryptor: AesCryptor,
        keyStore: KeyStore
    ): PersistentPinsStore {
        // The file is stored under filesDir, which survives restarts and is not cleared the way
        // cacheDir can be.
        val filesStore = FileBytesStore(
            file = File(context.filesDir, "pinning")
        )

        // Writing chains three coders. The String is serialized to bytes, then encrypted by
        // AesCryptor with the key that PinningKeySupplier reads from KeyStore on each call. The
        // encryption result is then turned into bytes for the file.
        val coder = SerializableToAesResultToBytesCoder<String>(
            SerializableToBytesCoder(),
            BytesToAesResultCoder(
                cryptor = cryptor,
                supplier = PinningKeySupplier(keyStore)
            ),
            AesResultToBytesCoder()
        )

        return PersistentPinsStore(
            filesStore = filesStore,
            coder = coder
        )
    }

    @Provides
    fun provideRemotePinningSource(gson: Gson): RemotePinningSource {
        return RemotePinningSource(
            primaryAddress = PRIMARY_HTTPS_ADDRESS,
            secondaryAddress = SECONDARY_HTTPS_ADDRESS,
            publicKey = PUBLIC_KEY_FOR_SECURE_REQUESTS,
            gson = gson
        )
    }

    @Provides
    fun provideCachingPinningSource(
        memoryPinsStore: MemoryPinsStore,
        persistentPinsStore: PersistentPinsStore,
        remotePinningSource: RemotePinningSource
    ): CachingPinningSource {
        // This provider is unscoped like both stores, so each call builds fresh store objects; the
        // singleton merger keeps the instance it received.
        return CachingPinningSource(
            memoryPinsStore = memoryPinsStore,
            persistentPinsStore = persistentPinsStore,
            pinningSource = remotePinningSource
        )
    }

    @Singleton
    @Provides
    fun provideMutableHostsSource(): MutableHostsSource {
        // toHttpUrl() throws IllegalArgumentException on a malformed URL. host drops the scheme
        // and path, so the map starts as api mapped to a one-element list holding the host name.
        return MutableHostsSource(
            initialHostsMap = mapOf(
                BASE_API_NAME to listOf(BASE_URL.toHttpUrl().host)
            )
        )
    }

    @Singleton
    @Provides
    fun provideMergingPinningSource(
        cachingPinningSource: CachingPinningSource,
        backupPinningSource: BackupPinningSource
    ): MergingPinningSource {
        return MergingPinningSource(
            primarySource = cachingPinningSource,
            secondarySource = backupPinningSource
        )
    }

    companion object {

        /**
         * Same key as the first entry in PRIMARY_BACKUP_PINS, linking the seeded host to its
         * backup pin.
         */
        private const val BASE_API_NAME = "api"
        private const val BASE_URL = "https://gateway.example/api/"

        private const val PRIMARY_HTTPS_ADDRESS = "https://cdn1.example/pins.json"
        private const val SECONDARY_HTTPS_ADDRESS = "https://cdn2.example/pins.json"
        private const val PUBLIC_KEY_FOR_SECURE_REQUESTS =
            "MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEUzorlOvu7YKzsV1hMCMm8gmsXNB0e2TmJev/bmxhCRwMVs/BlXlvW75L6Lbux6xpo7L0a2BNPt0vLjblTSNC1A=="

        /**
         * JSON object mapping names to lists of sha256/ pin strings. The api entry matches
         * BASE_API_NAME, while api-backup has no host seeded here.
         */
        private const val PRIMARY_BACKUP_PINS =
            "{\"api\":[\"sha256/4a6cPehI7OG6cuDZka5NDZ7FR8a60d3auda+sKfg4Ng=\"]," +
                    " \"api-backup\":[\"sha256/FEzVOUp4dF3gI0ZVPRJhFbSJVXR+uQmMH65xhs1glH4=\"]}"
    }
}
