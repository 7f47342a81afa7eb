/*
 * Collects pointer positions into two per-axis sample buffers and fits polynomials to samples by
 * least squares. accumulateSamples unpacks each position into x and y and feeds both axes with
 * timestamps, resetting them at a gesture start or after an idle gap. solveLeastSquares
 * orthonormalizes a power basis into Q and R, then back-substitutes for the coefficients.
 */
package app.math.curve

import kotlin.collections.n0_2
import kotlin.collections.x_2
import m2.PointerEvent
import m2.SampleBatchFlags
import p2.Preconditions
import z1.OffsetValue

object CurveMath {

    fun accumulateSamples(pair: VelocityTrackerPair, event: PointerEvent, time: Long) {
        val xAxis = pair.xAxis
        val yAxis = pair.yAxis
        val isStart = SampleBatchFlags.isStart(event)
        val eventTime = event.timestamp
        // A start event resets both axes' indices and lastTime before any sample of the new
        // gesture is added.
        if (isStart) {
            x_2.o(xAxis.samples, null)
            xAxis.index = 0
            x_2.o(yAxis.samples, null)
            yAxis.index = 0
            pair.lastTime = 0
        }
        if (!SampleBatchFlags.isIdle(event)) {
            val batchHistory = (event.samples ?: n0_2.d).iterator()
            while (batchHistory.hasNext()) {
                val eventBatch = batchHistory.next()
                val actionBatch = eventBatch.time

                // addOffset returns x and y packed in one Long: the high 32 bits are x's float
                // bits and the low 32 bits are y's.
                val j = OffsetValue.addOffset(eventBatch.offset, time)
                val x = Float.fromBits((j shr 32).toInt())
                val y = Float.fromBits((j and 4294967295L).toInt())

                xAxis.addDataPoint(x, actionBatch)
                yAxis.addDataPoint(y, actionBatch)
            }
            // The event's own position is added last, stamped with the event time rather than a
            // batch time.
            val j2 = OffsetValue.addOffset(event.position, time)
            val x2 = Float.fromBits((j2 shr 32).toInt())
            val y2 = Float.fromBits((j2 and 4294967295L).toInt())

            xAxis.addDataPoint(x2, eventTime)
            yAxis.addDataPoint(y2, eventTime)
        }
        // Drop the collected samples when an idle event arrives after a pause longer than 40
        if (SampleBatchFlags.isIdle(event) && eventTime - pair.lastTime > 40) {
            x_2.o(xAxis.samples, null)
            xAxis.index = 0
            x_2.o(yAxis.samples, null)
            yAxis.index = 0
            pair.lastTime = 0
        }
        // This runs after any reset, so lastTime always ends as this event's timestamp for the
        // next gap check.
        pair.lastTime = eventTime
    }

    fun dotProduct(a: FloatArray, b: FloatArray): Float {
        var f = 0.0f
        // b must hold at least a.size elements.
        val size = a.size
        for (i in 0..<size) {
            f += a[i] * b[i]
        }
        return f
    }

    // Least squares polynomial fit of degree up to 2, via Gram-Schmidt QR decomposition and back substitution
    fun solveLeastSquares(xs: FloatArray, ys: FloatArray, size: Int, outCoefficients: FloatArray) {
        if (!(size != 0)) {
            Preconditions.fail("At least one point must be provided")
        }
        // The degree is size − 1 capped at 2: one point fits a constant, two fit a line, and three
        // or more fit a parabola.
        val minOf = if (2 < size) 2.coerceAtLeast(0) else size - 1

        // Row k of this array holds the raw powers x^k of each point.
        val orthonormalBasis = Array(minOf + 1) { FloatArray(size) }
        for (i in 0..<size) {
            orthonormalBasis[0][i] = 1.0f
            var i2 = 1
            while (i2 <= minOf) {
                val f = orthonormalBasis[i2 - 1][i] * xs[i]
                orthonormalBasis[i2][i] = f
                i2++
            }
        }

        val orthoBasis = Array(minOf + 1) { FloatArray(size) }
        val rMatrix = Array(minOf + 1) { FloatArray(minOf + 1) }

        for (i in 0..minOf) {
            val f2 = orthoBasis[i]
            orthonormalBasis[i].copyInto(f2, 0, 0, size)

            // Subtracts the projection onto each row that has already been orthonormalized.
            for (j in 0..<i) {
                val v = orthoBasis[j]
                val b = dotProduct(f2, v)
                    for((idx,ths) in (0..<size).withIndex())
                    {
                        f2[idx]-= v[idx]*b

                    }
            }

            val b2: Float = dotProduct(f2, f2)
            var f4 = kotlin.math.sqrt(b2.toDouble()).toFloat()

            // Floors the norm so that dependent powers, such as when all x are equal, don't cause
            // a division by zero.
            if (f4 < 1.0E-6f) {
                f4 = 1.0E-6f
            }

            val f5 = 1.0f / f4
            for(idx in(0..<size))
            {
                f2[idx]*= f5
            }

            val m = rMatrix[i]
            for (j in 0..minOf) {
                // R is upper triangular: R[i][j] = q_i · x^j for j ≥ i.
                m[j] = if (j < i) {
                    0.0f
                }
                else {
                    dotProduct(f2, orthonormalBasis[j])
                }
            }
        }

        // Solves R·c = Qᵀy from the top degree down. For degree 2, c2 = q2·y / R22, then c1 =
        // (q1·y − R12·c2) / R11. outCoefficients needs degree + 1 slots.
        for (i in minOf downTo 0) {
            val vector2 = orthoBasis[i]
            var b3 = dotProduct(vector2, ys)
            val m_ = rMatrix[i]

            if (i + 1 <= minOf) {
                var i3 = minOf
                while (true) {
                    b3 -= m_[i3] * outCoefficients[i3]

                    if (i3 == i + 1) break
                    i3--
                }
            }
            outCoefficients[i] = b3 / m_[i]
        }
    }
}
