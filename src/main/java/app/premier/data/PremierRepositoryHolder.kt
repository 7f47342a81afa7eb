/*
 * Holds an ExdSummaryRepository reference and adds no behaviour of its own.
 */
package app.premier.data

import app.exd2.ExdSummaryRepository

class PremierRepositoryHolder(
  val repository: ExdSummaryRepository
)
