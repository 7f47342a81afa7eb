package app.popup2

/**
 * Content displayed inside the tooltip.
 * */
sealed interface TooltipContent {

    val hasCloseButton: Boolean
        get() = false
}
