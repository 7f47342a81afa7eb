/*
 * Keeps one FeatureScope per FeatureTag in a map, building it on first request from a fresh
 * ObjectDelegate, the tag's featureId and the shared result dispatcher.
 */
package app.feature

import com.miralio.navigation.api.FeatureTag
import app.navigation.result.ResultDispatcher
import app.wrapper.ObjectDelegate
import unnamed.TaggedDelegate

class FeatureScopeRegistry(
  val resultWire: ResultDispatcher
) {

  val cache = mutableMapOf<FeatureTag, FeatureScope>()

  /**
   * Возвращает FeatureScope для featureTag, создавая его при первом обращении
   */
  fun getOrCreate(featureTag: FeatureTag): FeatureScope {
      val cache = cache

      var scope = cache[featureTag]
      // A repeated tag, matched by FeatureTag equality, gets the cached scope back, so its
      // cicerone and featureId are reused rather than rebuilt.
      if (scope == null) {
          scope = FeatureScope(
              cicerone = ObjectDelegate(TaggedDelegate(20)),
              featureId = featureTag.featureId(),
              globalResultWire = resultWire
          )
          cache[featureTag] = scope
      }
      return scope
  }
}
