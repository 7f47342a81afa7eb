/*
 * Queues lambdas that produce JavaScript and later feeds each one to a loader as a javascript:
 * URL.
 */
package com.miralio.commons.mfp.impl.js

import java.util.Stack

class JsMethodsStack(
    private val methodsStack: Stack<() -> String> = Stack()
) {

    fun add(method: () -> String): JsMethodsStack {
        methodsStack.add(method)
        return this
    }

    fun execute(loadUrl: (url: String) -> Unit) {
        // Runs in insertion order.
        methodsStack.forEach {
            loadUrl("javascript: ${it()}")
        }
    }

}
