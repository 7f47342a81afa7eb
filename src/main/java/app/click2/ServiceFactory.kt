/*
 * Acts as one Provider whose fixed id chooses what get() builds, each time from the set that
 * setProvider returns. Ids 0, 1 and 2 build a ClickDispatcher, an EffectRouter and a Store. Every
 * other id builds a CompositeMessagesProvider.
 */
package app.click2

import inject.DependencyProvider
import javax.inject.Provider
import welnelia.tracking.WelneLiaTrackingHolder
import app.navigation13.ScreenFactory
import app.effects.EffectRouter
import app.ui.order.AppUtils
import app.dispatch12.DispatchLambda
import app.messages.CompositeMessagesProvider
import reducers.ReducerDefaults
import store.Store

/** Builds the binding selected by [id] from the set supplied by [setProvider]. */
class ServiceFactory(val setProvider: DependencyProvider, val id: Int) : Provider<Any> {
  @Suppress("UNCHECKED_CAST")
  override fun get(): Any = when (id) {
  0 -> 
   {
  val set: Set<WelneLiaTrackingHolder> = setProvider.get() as Set<WelneLiaTrackingHolder>
  ClickDispatcher(set)
}
1 -> 
   {
  val buildConfig = ScreenFactory(28)
  val set = setProvider.get() as Set<Nothing>
  EffectRouter(buildConfig, set)
}
2 -> 
   {
  val set = setProvider.get() as Set<Nothing>
  val buildConfig = ScreenFactory(28)
  val store = Store()
  // Each call to get() with id 2 creates and wires a new Store rather than reusing one.
  store.actionReducers = set
  store.buildConfig = buildConfig
  val defaultReducers = ReducerDefaults.values
  store.logger = AppUtils.named("ActionsReducer")
  // Kotlin's lazy defers DispatchLambda until combinedReducer is first read. By then
  // actionReducers, buildConfig and logger have been assigned above.
  store.combinedReducer = lazy(DispatchLambda(29, store))
  store
}
else -> 
   {
  val set = setProvider.get() as Set<Nothing>
  CompositeMessagesProvider(set)
}
}
}
