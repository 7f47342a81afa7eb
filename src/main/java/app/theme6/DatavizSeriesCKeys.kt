/*
 * Names the six series-C dataviz colors. Each ColorRef pairs a dotted key under dataviz.c with a
 * lambda that reads the field of the same path from its argument.
 */
package app.theme6

/**
 * Dataviz series C color keys.
 */
object DatavizSeriesCKeys {
    val colorA = ColorRef("dataviz.c.a") { it.dataviz.c.a }
    val colorB = ColorRef("dataviz.c.b") { it.dataviz.c.b }
    val colorC = ColorRef("dataviz.c.c") { it.dataviz.c.c }
    val colorD = ColorRef("dataviz.c.d") { it.dataviz.c.d }
    val colorE = ColorRef("dataviz.c.e") { it.dataviz.c.e }
    val colorF = ColorRef("dataviz.c.f") { it.dataviz.c.f }
}
