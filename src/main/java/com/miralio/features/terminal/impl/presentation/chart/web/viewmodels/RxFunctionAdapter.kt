/*
 * Wraps a Kotlin one-argument function as an RxJava Function so it can be passed to Rx operators.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import io.reactivex.functions.Function

class RxFunctionAdapter(
    private val function: Function1<Any, Any>,
) : Function<Any, Any> {

    @Suppress("unchecked")
    override fun apply(t: Any): Any = function(t)
}
