package app.alnotro.model

/**
 * State of the create-password continue button: a label (ButtonLabel), a countdown (DisabledState) or LoadingState.
 */
interface ButtonState
