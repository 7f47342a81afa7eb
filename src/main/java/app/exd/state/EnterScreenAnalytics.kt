package app.exd.state

import app.popup.model.ExdOrigin

/**
 * A tracking effect that records the origin the screen was entered from.
 */
internal data class EnterScreenAnalytics(val origin: ExdOrigin) : TrackEffects
