package com.miralio.watchlist.presentation.groups

import com.miralio.terminal.connection.model.Instrument

/** Returns the instruments unchanged. */
internal val identityListMapper: (List<Instrument>) -> List<Instrument> = { src -> src }
