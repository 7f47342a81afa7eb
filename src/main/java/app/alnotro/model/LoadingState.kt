package app.alnotro.model

/**
 * The continue button shows its loader and ignores taps.
 */
object LoadingState : ButtonState
