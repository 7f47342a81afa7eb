/*
 * Holds one PremierProgress value in a read-only property.
 */
package app.premier.state

import com.miralio.premier.api.domain.models.PremierProgress

class PremierStateHolder(val premierProgress: PremierProgress)
