/*
 * Routes HandleMiraRioRequest effects to a CombinedListener that runs SuspendBodyHolder on the io
 * dispatcher, passing each command along with the store. Closing the handler closes that listener.
 */
package app.effects

import app.build.AppBuildConfig
import app.chart.state.ChartCommand
import app.chart.state.HandleMiraRioRequest
import com.miralio.core.utils.CoroutineDispatchers
import app.init.MiraRioLazyInitializer
import store.Store
import app.util.toLogTag
import app.mirario.SuspendBodyHolder
import kotlin.reflect.KClass

 internal class MiraRioEffectHandler (
     dispatchers: CoroutineDispatchers,
     val buildConfig: AppBuildConfig,
     val requestHandlersProvider: Set<Any>
 ) : EffectHandler {

     /**
      * The key is fixed at construction. RouterEffectHandler instead reads its key from its
      * listener.
      */
     override val key: KClass<*> = HandleMiraRioRequest::class

     val tag = "MiraRioRequestEffectHandler".toLogTag()
     /**
      * The MiraRioLazyInitializer is created during construction and receives this handler, but
      * the value is only computed on the first read.
      */
     val deferred by lazy(MiraRioLazyInitializer(this))

     /**
      * Requests are processed on the io dispatcher, under the name
      * "HandleMiraRioRequestEffectHandler".
      */
     private val processor = CombinedListener(
         HandleMiraRioRequest::class.java.simpleName + "EffectHandler",
         dispatchers.io,
         SuspendBodyHolder(this)
     )

     override fun handle(
         effect: Any,
         consumer: Store
     ) {
         // The cast throws ClassCastException for any effect that is not a ChartCommand.
         val command = (effect as ChartCommand)
         processor.handle(command, consumer)
     }
     override fun close() {
         processor.close()
     }

 }
