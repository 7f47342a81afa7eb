/*
 * FeatureTag whose single shared instance always reports container id 0.
 */
package app.defaults2;

import com.miralio.navigation.api.FeatureTag;

public final class ZeroViewIdProvider implements FeatureTag {
   public static final ZeroViewIdProvider INSTANCE = new ZeroViewIdProvider();

   @Override
   public final int getContainerId() {
      return 0;
   }
}
