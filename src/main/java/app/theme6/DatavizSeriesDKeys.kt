/*
 * Names the six series-D dataviz colors. Each ColorRef pairs a dotted key under dataviz.d with a
 * lambda that reads the field of the same path from its argument.
 */
package app.theme6

/**
 * Dataviz series D color keys.
 */
object DatavizSeriesDKeys {
    val colorA = ColorRef("dataviz.d.a") { it.dataviz.d.a }
    val colorB = ColorRef("dataviz.d.b") { it.dataviz.d.b }
    val colorC = ColorRef("dataviz.d.c") { it.dataviz.d.c }
    val colorD = ColorRef("dataviz.d.d") { it.dataviz.d.d }
    val colorE = ColorRef("dataviz.d.e") { it.dataviz.d.e }
    val colorF = ColorRef("dataviz.d.f") { it.dataviz.d.f }
}
