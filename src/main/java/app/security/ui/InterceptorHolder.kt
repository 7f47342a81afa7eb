/*
 * Wraps a TalsecInterceptor instance in a plain holder class.
 */
package app.security.ui

import com.miralio.talsec.impl.TalsecInterceptor

class InterceptorHolder(val talsecInterceptor: TalsecInterceptor)
