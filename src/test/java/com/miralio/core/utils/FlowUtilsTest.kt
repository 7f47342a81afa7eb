package com.miralio.core.utils

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** singleValueFlow, which the watch list's Popular and Top movers tabs and its sorts load their lists through. */
class FlowUtilsTest {

    @Test
    fun aCollectorThatTakesOnlyTheFirstValueLeavesItLoadedOnce() = runBlocking {
        var loads = 0
        val flow = singleValueFlow { ++loads }
        assertEquals(listOf(1, 1), listOf(flow.first(), flow.first()))
        assertEquals(1, loads)
    }
}
