/*
 * Registers the app-wide key-value storages in the Dagger graph, each a singleton backed by its
 * own named SharedPreferences file: "storage", "dynamic" and "secrets". Only the general storage
 * gets GeneralStorageMigrator; the other two use the default Migrator. A factory is also provided
 * for callers that need storages under names of their own.
 */
package com.miralio.persistence.keyvalue.impl

import android.content.Context
import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.persistance.keyvalue.KeyValueStorage
import com.miralio.persistance.keyvalue.PreferenceKeyValueStorageFactory
import com.miralio.persistance.keyvalue.qualifiers.DynamicStateStorage
import com.miralio.persistance.keyvalue.qualifiers.GeneralStorage
import com.miralio.persistance.keyvalue.qualifiers.SecretsStorage
import com.miralio.persistence.keyvalue.impl.migrations.GeneralStorageMigrator
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@AttachToApplicationComponent
@Module
class KeyValueStorageModule {
    /**
     * Bound under the GeneralStorage qualifier, so injection sites must carry that qualifier to
     * receive this instance.
     */
    @Provides
    @GeneralStorage
    @Singleton
    fun provideKeyValueStorage(context: Context, gson: Gson): KeyValueStorage =
        PreferenceKeyValueStorage(
            name = "storage",
            context = context,
            gson = gson,
            migrator = GeneralStorageMigrator
        )

    /**
     * The factory is a singleton, but each storage it creates is not.
     */
    @Provides
    @Singleton
    fun providePreferenceKeyValueStorageFactory(context: Context, gson: Gson): PreferenceKeyValueStorageFactory =
        PreferenceKeyValueStorageFactoryImpl(context, gson)

    /**
     * Built with the default Migrator, so its file is versioned by that migrator alone.
     */
    @DynamicStateStorage
    @Provides
    @Singleton
    fun provideDynamicStateStorage(context: Context, gson: Gson): KeyValueStorage =
        PreferenceKeyValueStorage("dynamic", context, gson)

    /**
     * Same construction as the dynamic storage; only the file name differs.
     */
    @SecretsStorage
    @Provides
    @Singleton
    fun provideSecretsStorage(context: Context, gson: Gson): KeyValueStorage =
        PreferenceKeyValueStorage("secrets", context, gson)
}
