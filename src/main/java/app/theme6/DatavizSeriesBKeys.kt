/*
 * Names the six series-B dataviz colors. Each ColorRef pairs a dotted key under dataviz.b with a
 * lambda that reads the field of the same path from its argument.
 */
package app.theme6

/**
 * Dataviz series B color keys.
 */
object DatavizSeriesBKeys {
    val colorA = ColorRef("dataviz.b.a") { it.dataviz.b.a }
    val colorB = ColorRef("dataviz.b.b") { it.dataviz.b.b }
    val colorC = ColorRef("dataviz.b.c") { it.dataviz.b.c }
    val colorD = ColorRef("dataviz.b.d") { it.dataviz.b.d }
    val colorE = ColorRef("dataviz.b.e") { it.dataviz.b.e }
    val colorF = ColorRef("dataviz.b.f") { it.dataviz.b.f }
}
