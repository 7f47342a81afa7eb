/*
 * Keeps one object in value whose type depends on kind. Kind 2 holds a ContentInfo, kind 0 holds a
 * LogSessionId that starts as the default id, kind 3 holds what h1.b_2.u(Boolean.FALSE) returns,
 * and kind 1 holds the result of v4.c_2.a. Each accessor casts value to the type it expects, so
 * calling one on the wrong kind throws ClassCastException. build turns the kind-1 builder into a
 * new kind-2 wrapper inside v4.g_2. findScrollCaptureTarget uses this object only as an argument
 * to the callback it creates.
 */
package content.compat;

import android.content.ClipData;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.metrics.LogSessionId;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.ScrollCaptureTarget;

import androidx.compose.ui.platform.AndroidComposeView;

import app.lambda.o0_2;

import a3.b0_2;
import a3.t_2;

import g22.e0_2;

import java.util.Objects;
import java.util.function.Consumer;

import kotlin.collections.x_2;
import kotlin.coroutines.CoroutineContext;

import p3.k_2;

import ui.layout.r1_2;

import app.compose5.l_2;

import s2.n1_2;

import app.ui.order.z0_2;

public final class ContentInfoWrapper implements v4.d_2, v4.f_2 {
   // Tells which role this instance serves; value holds the object that role works on.
   public final int kind;
   public Object value;

   /**
    * Only kind 3 gets its own value here; every other kind passed in, 1 and 2 included, gets the
    * default log session id. The two constructors at the end set kinds 1 and 2 with their proper
    * values.
    */
   public ContentInfoWrapper(int kind) {
      this.kind = kind;
      switch (kind) {
         case 3:
            value = h1.b_2.u(Boolean.FALSE);
            return;
         default:
            value = LogSessionIdCompat.defaultId();
            return;
      }
   }

   @Override
   public void a(Uri uri) {
      ((ContentInfo.Builder) value).setLinkUri(uri);
   }

   @Override
   public void b(int flags) {
      ((ContentInfo.Builder) value).setFlags(flags);
   }

   @Override
   public v4.g_2 build() {
      // Builds the ContentInfo and wraps it with the kind-2 constructor, whose requireNonNull
      // rejects a null result.
      return new v4.g_2(new ContentInfoWrapper(((ContentInfo.Builder) value).build()));
   }

   // Sorts the scroll capture candidates and offers the last one as a target.
   public void findScrollCaptureTarget(AndroidComposeView view, t_2 owner, CoroutineContext context, Consumer consumer) {
      // Collects candidates into j1.b_2, which is backed by an array of 16, by passing its add
      // method to l_2.v over owner.a().
      j1.b_2 candidates = new j1.b_2(new z2.f_2[16]);
      l_2.v(owner.a(), 0, new bx0.c_2(1, candidates, j1.b_2.class, "add", "add(Ljava/lang/Object;)Z", 8, 7));
      b0_2 comparator = xy1.a_2.a(z2.b_2.h, z2.b_2.i);
      // Sorts only slots 0 up to f, the filled count, so unused trailing array entries are left
      // out.
      x_2.q(candidates.d, comparator, 0, candidates.f);
      int size = candidates.f;
      // An empty list yields null, and the method then returns without ever calling consumer.
      z2.f_2 candidate = (z2.f_2) (size == 0 ? null : candidates.d[size - 1]);
      if (candidate == null) {
         return;
      }
      k_2 bounds = candidate.c;
      l22.c_2 scope = e0_2.c(context);
      z2.c_2 callback = new z2.c_2(candidate.a, bounds, scope, this, view);
      n1_2 coordinates = candidate.d;
      z1.b_2 boundsInRoot = r1_2.h(coordinates).p(coordinates, true);
      long position = bounds.c();
      // The target rect comes from the candidate's bounds in the root, while setScrollBounds below
      // gets the candidate's own bounds.
      Rect rect = o0_2.r(z0_2.t0(boundsInRoot));
      // Unpacks position with x in the high 32 bits and y in the low 32 bits, so
      // 0x0000000A00000014 gives Point(10, 20).
      Point point = new Point((int) (position >> 32), (int) (position & 0xffffffffL));
      ScrollCaptureTarget target = new ScrollCaptureTarget(view, rect, point, callback);
      target.setScrollBounds(o0_2.r(bounds));
      consumer.accept(target);
   }

   /**
    * Needs value to be a LogSessionId. It passes to a6.b_2.j whether value still equals the
    * default id before storing the new one.
    */
   public void setLogSessionId(LogSessionId logSessionId) {
      a6.b_2.j(((LogSessionId) value).equals(LogSessionIdCompat.defaultId()));
      value = logSessionId;
   }

   /**
    * e, f, g and h all need a kind-2 wrapper whose value is a ContentInfo.
    */
   @Override
   public int e() {
      return ((ContentInfo) value).getSource();
   }

   @Override
   public ClipData f() {
      return ((ContentInfo) value).getClip();
   }

   @Override
   public int g() {
      return ((ContentInfo) value).getFlags();
   }

   @Override
   public ContentInfo h() {
      return (ContentInfo) value;
   }

   @Override
   public void setExtras(Bundle extras) {
      ((ContentInfo.Builder) value).setExtras(extras);
   }

   @Override
   public String toString() {
      // Only kind 2 gets the ContentInfoCompat text; every other kind falls back to Object's
      // class-and-hash form.
      switch (kind) {
         case 2:
            return "ContentInfoCompat{" + (ContentInfo) value + "}";
         default:
            return super.toString();
      }
   }

   public ContentInfoWrapper(ContentInfo wrapped) {
      this.kind = 2;
      Objects.requireNonNull(wrapped);
      this.value = wrapped;
   }

   /**
    * value is whatever v4.c_2.a returns, and a, b, setExtras and build cast it to
    * ContentInfo.Builder.
    */
   public ContentInfoWrapper(ClipData clip, int source) {
      this.kind = 1;
      this.value = v4.c_2.a(clip, source);
   }
}
