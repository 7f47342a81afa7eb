/*
 * Supplies px extension properties that turn Float and Int values into pixels through
 * Utils.convertToPxf, using the Context given to invoke.
 */
package com.miralio.chart

import android.content.Context

interface PixelConverter {
    val Float.px: Float
    val Int.px: Float

    companion object {
        operator fun invoke(context: Context): PixelConverter {
            return object : PixelConverter {
                override val Float.px: Float
                    get() = Utils.convertToPxf(this, context)

                /**
                 * Int values are widened to Float and reuse the Float conversion.
                 */
                override val Int.px: Float
                    get() = toFloat().px
            }
        }
    }
}
