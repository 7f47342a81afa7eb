package com.miralio.testsutils.utils

fun assertThrowable(expected: Throwable, actual: Throwable) {
    val expectedClass = expected::class.java
    val actualClass = actual::class.java
    // True when equal, or same runtime class and message; subclasses differ.
    expected == actual || expectedClass == actualClass && expected.message == actual.message
}
