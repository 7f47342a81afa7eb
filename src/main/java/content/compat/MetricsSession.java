/*
 * Pairs a tag with a per-instance lock object and, on API level S or later, with a kind-0
 * ContentInfoWrapper holding a LogSessionId that starts as the default id. Below S, compat stays
 * null.
 */
package content.compat;

import android.media.metrics.LogSessionId;
import android.os.Build;

import java.util.Objects;

public final class MetricsSession {
   public final ContentInfoWrapper compat;
   public final Object lock;
   public final String tag;

   static {
      // Builds an instance with an empty tag when the class loads and discards it.
      new MetricsSession("");
   }

   public MetricsSession(String tag) {
      this.tag = tag;
      ContentInfoWrapper compat;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
         compat = new ContentInfoWrapper(0);
      } else {
         compat = null;
      }

      this.compat = compat;
      this.lock = new Object();
   }

   /**
    * Needs compat to be non-null, which holds only on API level S and above.
    */
   public synchronized LogSessionId getLogSessionId() {
      return (LogSessionId) this.compat.value;
   }

   public boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return result;
      } else if (!(other instanceof MetricsSession)) {
         return false;
      } else {
         MetricsSession session = (MetricsSession)other;
         // Each instance creates its own lock, and Object equality is identity, so two distinct
         // instances never compare equal.
         if (!Objects.equals(this.tag, session.tag) || !Objects.equals(this.compat, session.compat) || !Objects.equals(this.lock, session.lock)) {
            result = false;
         }

         return result;
      }
   }

   public int hashCode() {
      return Objects.hash(this.tag, this.compat, this.lock);
   }
}
