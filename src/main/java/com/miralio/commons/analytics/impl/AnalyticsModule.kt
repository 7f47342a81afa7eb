/*
 * Dagger module that wires up analytics: each AnalyticService provided here goes into a set, and
 * that set is handed to a singleton AppAnalyticsImpl. Firebase and Amplitude each contribute one
 * service, and Amplitude contributes a no-op service when the build config disables it. The
 * Firebase provider also saves Firebase identifiers into an AnalyticsRepository backed by the
 * general key-value storage.
 */
package com.miralio.commons.analytics.impl

import android.content.Context
import com.amplitude.api.AmplitudeClient
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.impl.repository.AnalyticsRepository
import com.miralio.commons.analytics.impl.repository.AnalyticsRepositoryImpl
import com.miralio.commons.analytics.impl.services.AmplitudeAnalyticService
import com.miralio.commons.analytics.impl.services.AnalyticService
import com.miralio.commons.analytics.impl.services.firebase.FirebaseAnalyticService
import com.miralio.commons.analytics.impl.services.firebase.FirebaseEventMapper
import com.miralio.commons.config.buildconfig.BuildConfig
import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.persistance.keyvalue.KeyValueStorage
import com.miralio.persistance.keyvalue.qualifiers.GeneralStorage
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

@AttachToApplicationComponent
@Module
class AnalyticsModule {

    @Provides
    @Singleton
    fun provideAppAnalytics(services: Set<@JvmSuppressWildcards AnalyticService>): AppAnalytics {
        return AppAnalyticsImpl(services)
    }

    @Provides
    @IntoSet
    @Singleton
    fun provideFirebaseAnalyticService(
        context: Context,
        analyticsRepository: AnalyticsRepository,
        firebaseEventMapper: FirebaseEventMapper
    ): AnalyticService {
        val instance = FirebaseAnalytics.getInstance(context)
        // The app instance id arrives asynchronously and is stored only when the task succeeds; a
        // failed task leaves the stored value unchanged.
        instance.appInstanceId.addOnSuccessListener {
            analyticsRepository.firebaseAppInstanceId = it
        }
        // The instance id is fetched only when the repository does not yet hold one.
        if (analyticsRepository.firebaseInstanceId == null) {
            // The read runs on the IO dispatcher, so this provider returns without waiting for it.
            MainScope().launch(Dispatchers.IO) {
                // Failures while reading the instance id are ignored
                runCatching {
                    analyticsRepository.firebaseInstanceId =
                        instance.firebaseInstanceId
                }
            }
        }
        return FirebaseAnalyticService(instance, firebaseEventMapper)
    }

    @Provides
    @IntoSet
    @Singleton
    fun provideAmplitudeAnalyticService(amplitude: AmplitudeClient, buildConfig: BuildConfig): AnalyticService {
        // Returning EMPTY instead of skipping the contribution still gives @IntoSet a value, so
        // the set always has an Amplitude entry.
        return if (buildConfig.amplitudeEnabled) {
            AmplitudeAnalyticService(amplitude)
        } else {
            AnalyticService.EMPTY
        }
    }

    @Provides
    @Singleton
    fun provideAnalyticsRepository(@GeneralStorage storage: KeyValueStorage): AnalyticsRepository {
        return AnalyticsRepositoryImpl(storage)
    }
}
