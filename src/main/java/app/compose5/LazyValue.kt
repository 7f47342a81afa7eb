/*
 * Gets its value by casting the property's lazyGetter value to LazyValue and returning that
 * object's call() result.
 */
package app.compose5

import app.reflect.LazyInvoker

class LazyValue(
    override val property: ContextState
) : LazyBase(), LazyInvoker {
    override fun invoke(): Any? {
        val getter = property.lazyGetter.value as LazyValue
        return getter.call()
    }
}
