package app.startup5

/**
 * The outcome of one startup config request, with the url that was asked.
 */
internal sealed interface StartupConfigResult
