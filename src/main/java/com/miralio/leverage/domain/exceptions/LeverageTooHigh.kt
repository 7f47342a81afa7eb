package com.miralio.leverage.domain.exceptions

/**
 * Unchecked exception with no message or cause; callers tell it apart by class.
 */
internal class LeverageTooHigh : RuntimeException()
