/*
 * Keys for the simple-data dataviz palette: a background, four numbered shades and a second
 * background. Each is a dotted key plus a reader of the matching field.
 */
package app.theme6

/**
 * Dataviz simple-data color keys.
 */
object DatavizSimpleDataKeys {
    val background = ColorRef("dataviz.simpleData.background") { it.dataviz.simpleData.background }
    val color100 = ColorRef("dataviz.simpleData.color100") { it.dataviz.simpleData.color100 }
    val color300 = ColorRef("dataviz.simpleData.color300") { it.dataviz.simpleData.color300 }
    val color500 = ColorRef("dataviz.simpleData.color500") { it.dataviz.simpleData.color500 }
    val color700 = ColorRef("dataviz.simpleData.color700") { it.dataviz.simpleData.color700 }
    /**
     * This is separate from background above, with its own key and its own field.
     */
    val backgroundA0 = ColorRef("dataviz.simpleData.backgroundA0") { it.dataviz.simpleData.backgroundA0 }
}
