/*
 * Finds an entry's index by calling indexOf on j, after casting the entry to c_2.
 */
package chart.crosshair

import sp1.b_2
import sp1.c_2
import sp1.h_2

internal class IndexedDataSet(yVals: MutableList<h_2>) : b_2(yVals) {
    var barWidth: Float = 1.0f

    override fun a(e: h_2): Int {
        return j.indexOf(e as c_2)
    }
}
