/*
 * Interceptor whose request and response handlers do nothing, so intercepted traffic is only
 * consumed.
 */
package com.miralio.terminal.data

import javax.inject.Inject

class RetailSocketInterceptor @Inject constructor() : TerminalSocketInterceptor() {

    override fun handleRequest(request: Request) {

    }

    override fun handleResponse(text: String) {

    }
}
