/*
 * Holds one EvreNorRepository, exposed as premierReportsRepository, with no other state or
 * behavior.
 */
package premier.reports

import app.premier.report2.EvreNorRepository

class PremierReportsHolder(
    val premierReportsRepository: EvreNorRepository
)
