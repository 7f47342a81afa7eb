package com.miralio.leverage.domain.exceptions

/**
 * Unchecked exception carrying no message or cause, recognised only by its type.
 */
internal class LeverageTooLow : RuntimeException()
