package app.exd.state

/**
 * An effect that sends an analytics event.
 */
interface TrackEffects
