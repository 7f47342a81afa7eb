/*
 * Keeps one lazily created ImageLoaderRef for the process. The loader comes from the pending
 * callback's delegate when that yields one; otherwise a default coil ImageLoader is built from the
 * context.
 */
package app.push.cache;

import android.content.Context;

import coil.ImageLoader;
import app.image.CallbackWrapper;

import com.google.firebase.messaging.x_2;

public final class MessagingHolder {

    public static final MessagingHolder INSTANCE = new MessagingHolder();

    public static volatile ImageLoaderRef instance;

    public static CallbackWrapper instanceCallback;

   // Lazily creates the shared loader, preferring the one supplied by the pending callback.
   public static final ImageLoaderRef getClient(Context context) {
      // Double-checked locking: the volatile read avoids the lock once the loader exists. The
      // second read under the lock stops two threads from both creating one.
      ImageLoaderRef current = MessagingHolder.instance;
      if (current == null) {
         ImageLoaderRef r;
         synchronized (MessagingHolder.INSTANCE) {
            r = MessagingHolder.instance;
            if (r == null) {
               CallbackWrapper callback = MessagingHolder.instanceCallback;
               ImageLoaderRef created;
               // A default loader is built when no callback is pending or when the delegate's t()
               // returns null.
               if (callback == null || (created = ((x_2) callback.delegate.value).t()) == null) {
                  context.getApplicationContext();
                  created = new ImageLoader.Builder(context).build();
               }
               // The callback is dropped once a loader has been stored, so its reference is not
               // kept.
               instanceCallback = null;
               MessagingHolder.instance = created;
               return created;
            }
         }
         return r;
      }
      return current;
   }
}
