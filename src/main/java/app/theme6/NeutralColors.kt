/*
 * Neutral palette tokens whose resolvers come from ThemeShapeReader, with the alert and state
 * tokens nested beneath.
 */
package app.theme6

object NeutralColors {
    /**
     * Every ThemeShapeReader member passed here has to be a composable lambda that returns Color,
     * because that is the only resolver type ColorRef accepts.
     */
    val main = ColorRef("neutral.main", ThemeShapeReader.shapeBottomRounded)
    val ultralight = ColorRef("neutral.ultralight", ThemeShapeReader.shapeStartRounded)
    val light = ColorRef("neutral.light", ThemeShapeReader.shapeRounded)
    val dark = ColorRef("neutral.dark", ThemeShapeReader.shapeSquare)
    val contrast = ColorRef("neutral.contrast", ThemeShapeReader.shapePill)
    val brandedContent = ColorRef("neutral.brandedContent", ThemeShapeReader.shapeCircle)
    val link = ColorRef("neutral.link", ThemeShapeReader.shapeCut)

    val linkTooltip = ColorRef("neutral.linkTooltip", ThemeShapeReader.shapeTopRounded)
    val alert = NeutralAlertStates

    val states = NeutralStates
}
