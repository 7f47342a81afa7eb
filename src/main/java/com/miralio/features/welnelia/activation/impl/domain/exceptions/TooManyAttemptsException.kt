/*
 * Thrown by ActivateWelneLiaUseCaseImpl when the response's errorCode is TOO_MANY_ATTEMPTS.
 */
package com.miralio.features.welnelia.activation.impl.domain.exceptions

class TooManyAttemptsException : RuntimeException()
