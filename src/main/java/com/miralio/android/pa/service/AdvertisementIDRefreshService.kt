/*
 * Fetches the device's advertising ID from Google Play services and stores it in app config and as
 * an analytics user property. askRefresh enqueues an intent with action refresh; onCreate injects
 * the fields before onHandleWork dispatches that action to refreshAdvertisingId. Failures when
 * enqueueing or fetching are logged, not thrown.
 */
package com.miralio.android.pa.service

import android.content.Context
import android.content.Intent

import androidx.core.app.JobIntentService
import androidx.core.app.JobIntentServiceX

import com.miralio.android.pa.analytics.AdvertisementIDUserProperty
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.commons.logger.Logger
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import dagger.android.AndroidInjection

import javax.inject.Inject

class AdvertisementIDRefreshService : JobIntentServiceX() {

    @Inject
    lateinit var appAnalytics: AppAnalytics

    @Inject
    lateinit var config: AppConfig

    private val logger = Logger.get(this)

    companion object {
        fun askRefresh(context: Context) {
            try {
                val intent = Intent()
                intent.action = "refresh"
                // 101 is the job id for this service class; JobIntentService expects the same id
                // on every enqueue for one class.
                JobIntentService.enqueueWork(context, AdvertisementIDRefreshService::class.java, 101, intent)
            } catch (e: Exception) {
                Logger.get("AdvertisementIDRefreshService").error(e)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Injection follows super.onCreate and sets the lateinit fields before any work is
        // handled; reading them earlier throws.
        AndroidInjection.inject(this)
    }

    override fun onHandleWork(intent: Intent) {
        when (intent.action) {
            "refresh" -> {
                refreshAdvertisingId()
            }
        }
    }

    private fun refreshAdvertisingId() {
        try {
            if (GoogleApiAvailability.getInstance()
                    .isGooglePlayServicesAvailable(applicationContext) == ConnectionResult.SUCCESS
            ) {
                val info = AdvertisingIdClient.getAdvertisingIdInfo(this)
                val advertisingId = info?.id
                // A null id leaves the stored config value unchanged, while the user property
                // below is still set, with null.
                advertisingId?.let {
                    config.setAdvertisingId(advertisingId)
                }
                val advertisementIDUserProperty = AdvertisementIDUserProperty(advertisingId)
                appAnalytics.setUserProperty(advertisementIDUserProperty)
            }
        } catch (exception: Exception) {
            logger.error(exception)
        }
    }
}
