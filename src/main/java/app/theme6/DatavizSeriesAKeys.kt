/*
 * Names the six series-A dataviz colors, colorA to colorF. Each ColorRef pairs a dotted key string
 * with a lambda that reads the matching dataviz.a field from its argument.
 */
package app.theme6

/**
 * Dataviz series A color keys.
 */
object DatavizSeriesAKeys {
    val colorA = ColorRef("dataviz.a.a") { it.dataviz.a.a }
    val colorB = ColorRef("dataviz.a.b") { it.dataviz.a.b }
    val colorC = ColorRef("dataviz.a.c") { it.dataviz.a.c }
    val colorD = ColorRef("dataviz.a.d") { it.dataviz.a.d }
    val colorE = ColorRef("dataviz.a.e") { it.dataviz.a.e }
    val colorF = ColorRef("dataviz.a.f") { it.dataviz.a.f }
}
