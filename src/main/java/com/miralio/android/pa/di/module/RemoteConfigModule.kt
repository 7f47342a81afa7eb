/*
 * Builds the app's RemoteConfig by putting defaults from a bundled JSON asset in front of the
 * experiment client. Each typed getter looks in the local map first and asks the client only when
 * the key is missing or, for integers, cannot be parsed. The generic getters parse the string that
 * getString resolves with Gson, so they follow the same order. The module also supplies the APK
 * update checker and the startup config, whose failure callback reports through the support chat
 * tracker.
 */
package com.miralio.android.pa.di.module

import android.content.Context
import com.amplitude.experiment.ExperimentClient
import com.miralio.android.pa.analytics.SupportChatOpeningTracker
import com.miralio.android.pa.config.StartupConfig
import com.miralio.android.pa.utils.FirebaseUtils
import com.miralio.android.pa.utils.getBoolean
import com.miralio.android.pa.utils.getInt
import com.miralio.android.pa.utils.getString
import com.miralio.commons.config.buildconfig.BuildConfig
import com.miralio.commons.network.api.clients.ThirdPartyClient
import com.miralio.pa.data.datasource.network.api.OtherApi
import com.miralio.pa.data.datasource.network.api.RemoteConfig
import com.miralio.stories.data.repository.extend.ApkUpdateInfo
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import java.lang.reflect.Type
import javax.inject.Provider
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Module
class RemoteConfigModule {

    @Provides
    @Singleton
    fun provideRemoteConfig(
        context: Context,
        client: ExperimentClient,
        gson: Gson,
        buildConfig: BuildConfig,
    ): RemoteConfig {
        // Loaded once, because the binding is a singleton. A missing or unreadable asset gives an
        // empty map, and every lookup then goes to the client.
        val map = loadDefaultConfig(buildConfig, context)

        return object : RemoteConfig {
            override fun getBoolean(key: String): Boolean? {
                // toBoolean never returns null, so a key that is present locally never reaches the
                // client: "yes" gives false and "TRUE" gives true.
                val v = map[key] as String?
                return v?.toBoolean() ?: client.getBoolean(key)
            }

            override fun getString(key: String): String? {
                var v = map[key] as String?
                // Local defaults win; remote values count only when non-empty
                if (v == null) {
                    v = client.getString(key)
                    if (v == null || v.isEmpty()) v = null
                }
                return v
            }

            override fun getInt(key: String): Int? {
                // toIntOrNull lets a malformed default fall through: "12a" becomes null, and
                // client.getInt decides.
                val v = map[key] as String?
                return v?.toIntOrNull() ?: client.getInt(key)
            }

            override fun <T> get(key: String, clazz: Class<T>): T? {
                return try {
                    // When getString returns null, Gson returns null. Malformed JSON or a type
                    // mismatch is caught and also gives null.
                    gson.fromJson<T>(getString(key), clazz)
                } catch (e: Exception) {
                    null
                }
            }

            override fun <T> get(key: String, type: Type): T? {
                return try {
                    gson.fromJson<T>(getString(key), type)
                } catch (e: Exception) {
                    null
                }
            }
        }
    }

    fun loadDefaultConfig(buildConfig: BuildConfig, context: Context): Map<String, Any> {
        val raw = try {
            context.assets.open("primary_config.json").bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            e.printStackTrace()
            return emptyMap()
        }

        // The raw asset text and the build's configCondition both go to FirebaseUtils. If this
        // step fails, the method also returns an empty map instead of failing injection.
        return try {
            FirebaseUtils.getDefaultValues(
                raw,
                buildConfig.configCondition,
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return emptyMap()
        }
    }

    @Provides
    @Singleton
    fun provideApkInfo(@ThirdPartyClient client: OkHttpClient, buildConfig: BuildConfig): ApkUpdateInfo =
        ApkUpdateInfo(client, "https://updates.example/apk/version.txt", buildConfig)

    /**
     * OtherApi comes through a Provider, so an instance is obtained only when StartupConfig calls
     * get. The lambda lets StartupConfig report its failure without depending on the tracker
     * itself.
     */
    @Provides
    @Singleton
    fun provideStartUpRemoteConfig(
        gson: Gson,
        otherApi: Provider<OtherApi>,
        supportChatOpeningTracker: SupportChatOpeningTracker,
    ): StartupConfig = StartupConfig(gson, otherApi) { supportChatOpeningTracker.catchStartupConfigFailed() }
}
