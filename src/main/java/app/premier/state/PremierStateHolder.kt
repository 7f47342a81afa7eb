package app.premier.state

import app.model.value.PremierProgress

class PremierStateHolder(val premierProgress: PremierProgress)
