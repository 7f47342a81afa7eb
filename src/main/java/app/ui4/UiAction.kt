package app.ui4

/**
 * An action sent from a screen's UI to whoever handles it; the subtypes tell clicks, keys and input apart.
 */
interface UiAction
