package com.miralio.leverage.domain.exceptions

/**
 * Message-less unchecked exception type, distinguished from its siblings purely by class.
 */
internal class UnsupportedUnlimitedLeverage : RuntimeException()
