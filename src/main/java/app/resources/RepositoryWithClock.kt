/*
 * Pairs a Muxer with an AppResources and has no behavior of its own.
 */
package app.resources

import data.AppResources
import date.Muxer

class RepositoryWithClock(
  val nowDateFactory: Muxer,
  val repository: AppResources
)
