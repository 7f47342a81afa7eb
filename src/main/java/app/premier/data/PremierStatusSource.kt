/*
 * Carries an ExdSummaryRepository reference as a plain holder with no logic.
 */
package app.premier.data

import app.exd2.ExdSummaryRepository

class PremierStatusSource(
  val repository: ExdSummaryRepository
)
