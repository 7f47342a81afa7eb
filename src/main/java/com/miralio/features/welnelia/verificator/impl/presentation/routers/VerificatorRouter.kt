/*
 * Navigation actions the verificator screens call: close the flow or show the verificator.
 */
package com.miralio.features.welnelia.verificator.impl.presentation.routers

interface VerificatorRouter {
    fun close()
    fun openVerificator()
}
