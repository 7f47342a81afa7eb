/*
 * Thrown by ActivateWelneLiaUseCaseImpl when the response's errorCode is INVALID_CODE.
 */
package com.miralio.features.welnelia.activation.impl.domain.exceptions

class InvalidCodeException : RuntimeException()
