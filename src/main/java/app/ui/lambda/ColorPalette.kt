package app.ui.lambda

enum class ColorPalette {
    ERROR,
    SECONDARY,
    WARNING,
    PRIMARY
}
