/*
 * Attaches the margin-call notification to newly created profile or terminal activities, skipping
 * the exact RalsaRexActivity class. Only creation is handled, and every other lifecycle callback
 * is empty.
 */
package com.miralio.android.pa.service

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.activity.ComponentActivity
import com.miralio.android.pa.TraderApp
import com.miralio.features.ralsarex.impl.RalsaRexActivity
import com.miralio.features.terminal.tradingdynamic.DaggerTerminalActivity
import com.miralio.core.presentation.di.DaggerProfileActivity
import javax.inject.Inject

class MarginCallActivityLifecycleListener @Inject constructor(

) : Application.ActivityLifecycleCallbacks {

  /**
   * Runs for each created instance, so a recreated activity subscribes again.
   */
  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    if (activity.isMarginCallEligible) {
      // When no profile component exists, nothing is subscribed.
      val component = TraderApp.profileComponent?.marginCallNotification()
      // If an eligible activity is not a ComponentActivity, this cast throws ClassCastException.
      component?.subscribe(activity as ComponentActivity)
    }
  }

  override fun onActivityStarted(activity: Activity) {
    //Do nothing
  }

  override fun onActivityResumed(activity: Activity) {
    //Do nothing
  }

  override fun onActivityPaused(activity: Activity) {
    //Do nothing
  }

  override fun onActivityStopped(activity: Activity) {
    //Do nothing
  }

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    //Do nothing
  }

  override fun onActivityDestroyed(activity: Activity) {
    //Do nothing
  }

  /**
   * The exclusion compares exact classes, so subclasses of RalsaRexActivity stay eligible.
   */
  private val Activity.isMarginCallEligible: Boolean
    get() = (this::class !in excludedActivityClasses) && (this is DaggerProfileActivity || this is DaggerTerminalActivity)

  /**
   * Declared after the extension property but read only when callbacks run, so it is initialized
   * by then.
   */
  private val excludedActivityClasses = listOf(RalsaRexActivity::class)
}
