package com.miralio.testsutils.utils

fun assertThrowable(expected: Throwable, actual: Throwable) {
    val expectedClass = expected::class.java
    val actualClass = actual::class.java
    // Passes when equal, or same runtime class and message; subclasses differ. Otherwise fails.
    if (!(expected == actual || expectedClass == actualClass && expected.message == actual.message)) {
        throw AssertionError("Expected <$expected> but was <$actual>")
    }
}
