/*
 * Forwards each analytics call to every registered AnalyticService. Setters run on the caller's
 * thread, while events are queued onto one background thread, so they are sent in the order they
 * were submitted without blocking the caller. Each service call is wrapped on its own, so an
 * exception from one service is logged and the remaining services still receive the call.
 */
package com.miralio.commons.analytics.impl

import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event
import analytics4.UserProperty
import com.miralio.commons.analytics.impl.services.AnalyticService
import com.miralio.commons.logger.Logger
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class AppAnalyticsImpl(
  private val services: Set<AnalyticService>
) : AppAnalytics {

  /**
   * Having only one worker thread is what keeps events in the order sendEvent was called.
   */
  private val executor: Executor = Executors.newSingleThreadExecutor()
  private val logger = Logger.get(this)

  override fun setPushToken(token: String) {
    logger.debug("setPushToken $token")
    services.forEach {
      try {
        it.setPushToken(token)
      } catch (t: Exception) {
        logger.error(t)
      }
    }
  }

  override fun setUserId(id: String?) {
    logger.debug("setUserId $id")
    services.forEach {
      try {
        it.setUserId(id)
      } catch (t: Exception) {
        logger.error(t)
      }
    }
  }

  override fun setLanguage(language: String) {
    logger.debug("setLanguage $language")
    services.forEach {
      try {
        it.setLanguage(language)
      } catch (t: Exception) {
        logger.error(t)
      }
    }
  }

  override fun setUserProperty(property: UserProperty) {
    logger.debug("sendUserProperties ${property.name} -> ${property.value}")
    services.forEach {
      try {
        it.setUserProperty(property)
      } catch (t: Exception) {
        logger.error(t)
      }
    }
  }

  /**
   * The inner catch isolates each service; the outer catch logs anything thrown while walking the
   * set itself.
   */
  private fun dispatchEvent(event: Event) {
    try {
      services.forEach {
        try {
          it.send(event)
        } catch (t: Exception) {
          logger.error(t)
        }
      }
    } catch (t: Exception) {
      logger.error(t)
    }
  }

  override fun sendEvent(event: Event) {
    logger.debug("sendEvent: ${event.name} ${event.attrs}")
    // Only the dispatch is deferred; the debug log above still runs on the caller's thread.
    executor.execute {
      dispatchEvent(event)
    }
  }
}
