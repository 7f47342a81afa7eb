package com.miralio.chart.renderer

/**
 * The screen edge a badge sits near.
 */
enum class BadgeGravity {
    Top,
    Bottom,
}
