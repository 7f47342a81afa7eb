package app.feature

import app.navigation.result.ResultDispatcher
import app.ui.callbacks.AppNavigator
import app.push2.NavigationHolder
import app.wrapper.ObjectDelegate
import navigation.NavigatorLifecycleObserver
import unnamed.TaggedDelegate

/**
 * Набор зависимостей одной фичи, построенных поверх общего cicerone.
 */
class FeatureScope(
  val cicerone: ObjectDelegate,
  val featureId: Int,
  val globalResultWire: ResultDispatcher
) {

  /**
   * Создает AppNavigator поверх роутера из cicerone.
   */
  fun createWire(): AppNavigator {
      // Builds a new navigator on each call. Throws ClassCastException unless cicerone.delegate is
      // a TaggedDelegate.
      return AppNavigator(globalResultWire, cicerone.delegate as TaggedDelegate)
  }

  /**
   * Создает NavigatorLifecycleObserver для featureId.
   */
  fun createNavigation(): NavigatorLifecycleObserver {
      // Also requires the delegate's target to be a NavigationHolder, or the second cast throws.
      return NavigatorLifecycleObserver(
          (cicerone.delegate as TaggedDelegate).target as NavigationHolder,
          featureId
      )
  }
}
