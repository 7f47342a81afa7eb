/*
 * Defines a closeable handler that receives each effect together with a consumer for follow-up
 * actions.
 */
package com.miralio.commons.mvi

import java.io.Closeable

interface EffectHandler<out A, in E> : Closeable {

    fun handle(effect: E, consumer: ActionConsumer<in A>)
}
