/*
 * Routes many unrelated callback, source and listener interfaces through one class that holds only
 * a kind code and an untyped target, both fixed at construction. The secondary constructors each
 * pair one kind number with one target object. The interface methods that use target cast it back
 * to the type they need, so an instance only works for the methods matching its target. Only
 * dispatchSuspend and onApplyWindowInsets branch on kind. The companion keeps one shared instance,
 * created on first request from the application context with kind 0, behind synchronized
 * accessors.
 */
package app.dispatch15

import account4.AccountModel
import accountinfo.AccountInfo
import accountmore.AccountMoreMarketRepository
import accountsource.AccountSource
import action.SuspendAction
import android.app.Activity
import android.content.Context
import android.graphics.DashPathEffect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.miralio.features.exd.impl.presentation.popups.available.views.fragments.ExdRalroRexDialog
import com.miralio.features.terminal.impl.presentation.instrument.hmr.views.HmrPeriodsFragment
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.internal.measurement.i3_2
import com.google.android.recaptcha.internal.h6_2
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import app.measurement.c1_2
import app.measurement.d1_2
import app.measurement.h3_2
import app.measurement.i0_2
import app.measurement.x0_2
import exdbinding.ExdRalroRexBinding
import flows.FlowSource
import flows.IndexedFlow
import app.ui.binding5.FragmentHmrPeriodsBinding
import instrument.InstrumentRepository
import java.io.File
import java.util.Optional
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.math.abs
import kotlin.math.sign
import lambdas.ContextLambda
import notifications.NotificationsRepository
import repository.Repository
import routerprovider.RouterProvider
import app.navigation8.RouterHolder
import screen.BackHandler
import screen.CloseHandler
import suppliers.IndexedSupplier
import app.dispatch15.b_2

/**
 * kind and target must agree: for example, kind 17 carries an AccountModel and kind 5 a
 * ClassLoader, and the methods cast target without checking kind.
 */
class MultiHandler(
  @JvmField val kind: Int,
  @JvmField val target: Any?,
) : a5.l_2<a5.c_2, b5.c_2>,
  c91.a_2,
  v4.t_2,
  cs1.l3_2,
  d0.b_2,
  FlowSource,
  e52.l_2<c32.t0_2, Optional<Any?>>,
  AccountSource,
  CloseHandler,
  BackHandler,
  io.sentry.v3_2,
  SFMCSdkReadyListener,
  SuspendAction {
  /**
   * Reads the AccountModel target and copies number, balance, currency and leverage value into a
   * new AccountInfo, passing the negation of isReal as the second argument; a fresh wrapper is
   * built on every read.
   */
  override val source: j22.j
    get() {
      val acc = target as AccountModel
      val info = AccountInfo(acc.number, !acc.isReal, acc.balance, null, 0.0, acc.currency, acc.leverage.value)
      return an0.l_2(20, info)
    }

  override fun b(bundle: Bundle?, event: String?) {
    val t = target as h3_2
    // TextUtils.isEmpty is true for both null and "", so either case records the "_err" message
    // when a client exists and posts nothing.
    if (TextUtils.isEmpty(event)) {
      val client = t.o
      if (client != null) {
        val log = client.l
        c1_2.f(log)
        log.i.c("_err", "AppId not known when logging event")
      }
      return
    }
    // A non-empty event is wrapped together with this handler, the bundle and code 10, and handed
    // to the object returned by t().
    t.t().v1(d1_2(this, event, bundle, 10))
  }

  /**
   * Same effect as navigateBack; both expect the RouterHolder target set by the kind 20
   * constructor.
   */
  override suspend fun runSuspend() {
    (target as RouterHolder).exit()
  }

  override fun close() {
    (target as Activity).finish()
  }

  /**
   * Each read builds a new call object and flow from this handler, wrapped with index 0, so
   * separate reads never return the same flow instance.
   */
  override val flow: j22.j
    get() {
      val call = h6_2(this, null, 12)
      val f = an0.l_2(call)
      return IndexedFlow(f, 0)
    }

  override fun e(e: b5.c_2) {
    val continuation = target as g22.m_2<a5.c_2>
    // The error is delivered only when w() returns true; onResult applies the same guard on the
    // success path.
    if (continuation.w()) {
      continuation.resumeWith(Result.failure(e))
    }
  }

  override fun f(z0: io.sentry.z0_2, q5: io.sentry.q5_2): androidx.credentials.playservices.b_2? {
    h9.i_2.K(z0, "Scopes are required")
    h9.i_2.K(q5, "SentryOptions is required")

    val t = target as io.sentry.android.core.m_2

    val cacheDirPath = t.d.cacheDirPath

    // The cache path comes from the target's d, while the logger, serializer, flush timeout and
    // queue size all come from the options passed in; a missing or rejected path logs at ERROR and
    // yields null.
    if (cacheDirPath != null && id.a_2.b(q5.logger, cacheDirPath)) {
      val sender = io.sentry.z_2(z0, q5.serializer, q5.logger, q5.flushTimeoutMillis, q5.maxQueueSize)
      val logger = q5.logger
      val cacheDir = File(cacheDirPath)
      return androidx.credentials.playservices.b_2(logger, cacheDirPath, sender, cacheDir)
    } else {
      q5.logger.q(io.sentry.u4_2.ERROR, "No cache dir path is defined in options.")
      return null
    }
  }

  override suspend fun g(
    scope: c0.k1_2,
    offset: Float,
    velocity: Float,
    onAnimationStep: Function1<Float, Unit>,
  ): d0.a_2 {
    val state = y.c_2.b(0.0f, velocity, 28)
    // The target distance keeps the magnitude of offset but takes the direction of velocity:
    // offset -120 with velocity 800 gives 120, and offset 120 with velocity -800 gives -120.
    val distance = abs(offset)
    return d0.m_2.b(scope, sign(velocity) * distance, offset, state, target as y.s0_2, onAnimationStep)
  }

  override fun h(s0: io.sentry.s0_2, s1: String?): Boolean {
    // Uses the same path check that f applies to the cache dir.
    return id.a_2.b(s0, s1)
  }

  /**
   * Listeners are not stored; register and unregister have no effect.
   */
  fun register(listener: j6.e_2?) {
  }

  // Kind 11 compares the counter with 2; otherwise the notifications flag decides whether to update.
  suspend fun dispatchSuspend(): Any {
    // The return type is Any because kind 11 returns a Boolean and every other kind returns Unit.
    when (kind) {
      11 -> {
        val getCounter = target as suspend () -> Int
        val i = getCounter()
        // Counter values up to 2 give true and anything higher gives false, e.g. 2 gives true and
        // 3 gives false.
        if (i > 2) {
          return false
        } else {
          return true
        }
      }
      else -> {
        val e = target as NotificationsRepository
        val f = e.observeFlag()
        // j22.u_2.x turns the flag flow into a value that is cast to Boolean, so a non-Boolean
        // result throws ClassCastException here.
        val x = j22.u_2.x(f)
        if ((x as Boolean)) {
          e.update()
        }
        return Unit
      }
    }
  }

  fun resolveClass(request: k02.l_2): d02.n_2? {
    val c = request.a
    val packageName = c.a
    // Dots in the relative name become '$', the JVM binary form for nested classes, and the
    // package is prefixed unless packageName.a.c() holds: package "a.b" with "Outer.Inner" gives
    // "a.b.Outer$Inner".
    val binaryName = c.b.a.a.replace('.', '$')
    val fullName: String = if (packageName.a.c()) {
      binaryName
    } else {
      packageName.a.a + "." + binaryName
    }
    val e = target as ClassLoader
    val cl = sx1.d_2.T(e, fullName)
    // A failed lookup returns null rather than throwing.
    if (cl != null) {
      return d02.n_2(cl)
    }
    return null
  }

  override fun l(b: y42.b_2): CharSequence {
    val steps = target as Array<CharSequence>
    // b.a() is treated as 1-based, so 1 reads steps[0] and 7 reads steps[6]; the kind 28
    // constructor guarantees seven entries, and any value outside 1..7 throws
    // ArrayIndexOutOfBoundsException.
    return steps[b.a() - 1]
  }

  fun getEmptyPanel(): f6.a_2? {
    return null
  }

  fun getCache(): j6.c_2 {
    return target as j6.c_2
  }

  fun getDashEffect(): DashPathEffect {
    val x = target as Lazy<DashPathEffect>
    return x.value
  }

  override fun onApplyWindowInsets(view: View, windowInsets: v4.p1_2): v4.p1_2 {
    when (kind) {
      7 -> {
        val e = target as ExdRalroRexDialog
        // Kind 7 copies component d of the g(15) insets into the dialog root's bottom padding and
        // keeps the other three paddings.
        val systemWindowInsets = windowInsets.a.g(15)
        val root = (e.binding as ExdRalroRexBinding).root
        root.setPadding(
          root.paddingLeft,
          root.paddingTop,
          root.paddingRight,
          systemWindowInsets.d,
        )
        return windowInsets
      }
      15 -> {
        val e = target as HmrPeriodsFragment
        // Kind 15 copies component b of the same insets into the toolbar's top padding instead.
        val systemWindowInsets = windowInsets.a.g(15)
        val binding = e.binding as FragmentHmrPeriodsBinding
        binding.toolbarView.setPadding(
          binding.toolbarView.paddingLeft,
          systemWindowInsets.b,
          binding.toolbarView.paddingRight,
          binding.toolbarView.paddingBottom,
        )
        return windowInsets
      }

      else -> {
      }
    }
    // Every other kind treats target as a CoordinatorLayout and reacts only when the insets differ
    // from the stored p, so repeated identical insets skip the layout request.
    val systemWindowInsets = windowInsets.a
    val e = target as CoordinatorLayout
    if (e.p != windowInsets) {
      e.p = windowInsets
      // q records whether d() is positive; the layout draws when q holds or it has a background,
      // which is why setWillNotDraw receives the negation.
      e.q = windowInsets.d() > 0
      val willNotDraw = e.q || e.background != null
      e.setWillNotDraw(!willNotDraw)

      if (!systemWindowInsets.o()) {
        val childCount = e.childCount
        for (i in 0..<childCount) {
          val child = e.getChildAt(i)
          if (child.fitsSystemWindows && (child.layoutParams as h4.e_2).a != null && systemWindowInsets.o()) {
            break
          }
        }
      }

      e.requestLayout()
    }
    return windowInsets
  }

  override fun onResult(result: a5.c_2) {
    val e = target as g22.m_2<a5.c_2>
    if (e.w()) {
      e.resume(result)
    }
  }

  fun getInstallId(): UUID {
    return x5.f_2.a
  }

  override fun navigateBack(): Unit {
    (target as RouterHolder).exit()
  }

  fun getStatus(): Int {
    return 1
  }

  /**
   * A Continuation may be resumed only once, so this listener must fire at most once per instance.
   */
  override fun ready(sdk: SFMCSdk) {
    val e = target as Continuation<SFMCSdk>
    e.resume(sdk)
  }

  fun onAudioSinkError(e: Exception) {
    // The error is always logged first; it reaches the event dispatcher only when its handler is
    // non-null.
    a6.b_2.p("MediaCodecAudioRenderer", "Audio sink error", e)
    val s = target as i6.f0_2
    val eventDispatcher = s.s1
    val handler = eventDispatcher.b
    if (handler != null) {
      handler.post(i6.h_2(eventDispatcher, e, 8))
    }
  }

  fun unregister(listener: j6.e_2?) {
  }

  fun isDisabled(s1: String?): Boolean {
    return false
  }

  override fun w(o: c32.t0_2): Optional<Any?> {
    val t = target as e52.l_2<c32.t0_2, Any?>
    // A null result from the wrapped target becomes Optional.empty() instead of null.
    return Optional.ofNullable(t.w(o))
  }

  @Synchronized
  fun clearPreferences() {
    // Clearing holds both this instance's monitor and the storage's own lock, so code that takes
    // only lock t.a is also excluded.
    val t = target as b_2
    val lock = t.a
    lock.lock()
    try {
      t.b.edit().clear().apply()
    } finally {
      lock.unlock()
    }
  }

  fun logWithArgs(level: Int, message: String?, args: List<*>, useFirst: Boolean, useLast: Boolean) {
    val d = (target as x0_2).d as c1_2
    // level is shifted down by one: 1 picks p, 2 picks j, k or i, 4 picks q, 5 picks m, n or l,
    // and any other level, including 3, picks o.
    val w: i0_2 = when (level - 1) {
      0 -> {
        val be = d.l
        c1_2.f(be)
        be.p
      }
      1 -> {
        val be = d.l
        c1_2.f(be)
        // useFirst wins; otherwise a false useLast selects the second choice and a true one the
        // third.
        when {
          useFirst -> be.j
          !useLast -> be.k
          else -> be.i
        }
      }
      3 -> {
        val be = d.l
        c1_2.f(be)
        be.q
      }
      4 -> {
        val be = d.l
        c1_2.f(be)
        when {
          useFirst -> be.m
          !useLast -> be.n
          else -> be.l
        }
      }
      else -> {
        val be = d.l
        c1_2.f(be)
        be.o
      }
    }
    // One to three args are passed individually, and the three-argument call puts message first;
    // zero or more than three args log only the message.
    when (args.size) {
      1 -> w.c(args[0], message)
      2 -> w.d(args[0], args[1], message)
      3 -> w.e(message, args[0], args[1], args[2])
      else -> {
        w.b(message)
      }
    }
  }

  companion object {
    @JvmField
    var instance: MultiHandler? = null

    @JvmStatic
    @Synchronized
    fun getInstance(context: Context): MultiHandler {
      // The application context is passed so that the shared instance does not hold the caller's
      // Activity.
      return obtain(context.applicationContext)
    }

    @JvmStatic
    @Synchronized
    fun obtain(context: Context): MultiHandler {
      // The first caller creates the instance with kind 0, which takes the storage path in the
      // constructor; later callers get the same object whatever context they pass.
      if (instance != null) {
        return instance!!
      }
      instance = MultiHandler(context, 0)
      return instance!!
    }

    /**
     * Runs as an argument of the kind 28 delegation, so a null or wrong-size array throws
     * IllegalArgumentException before any instance is created.
     */
    private fun requireSevenItems(steps: Array<CharSequence>?): Array<CharSequence> {
      if (steps == null) {
        throw IllegalArgumentException("Cannot be null")
      }
      if (steps.size != 7) {
        throw IllegalArgumentException("Array must contain exactly 7 elements")
      }
      return steps
    }
  }

  public constructor(context: Context, kind: Int) : this(
    kind,
    when (kind) {
      26 -> lazy(ContextLambda(context, 18))
      else -> b_2.a(context)
    },
  ) {
    // Kind 26 stores only a lazy holder; every other kind builds storage from the context, then
    // reads the default account id and, when it is non-empty, the options saved under the key
    // b_2.f builds from "googleSignInOptions" and that id.
    if (kind != 26) {
      val storage = target as b_2
      storage.b()
      val accountId = storage.d("defaultGoogleSignInAccount")
      if (!TextUtils.isEmpty(accountId)) {
        val options = storage.d(b_2.f("googleSignInOptions", accountId))
        if (options != null) {
          try {
            GoogleSignInOptions.c(options)
          } catch (ignored: a42.b_2) {
            // Stored options that fail to parse are ignored.
          }
        }
      }
    }
  }

  /**
   * Each typed constructor fixes the kind that matches its target, which the casting methods
   * depend on; kind 29 stores the EditText wrapped in i3_2 rather than the view itself.
   */
  public constructor(getCounter: suspend () -> Int) : this(11, getCounter)

  public constructor(activity: androidx.fragment.app.p0_2) : this(6, activity)

  public constructor(router: RouterHolder) : this(20, router)

  public constructor(repository: Repository) : this(4, repository)

  public constructor(notificationsRepository: NotificationsRepository) : this(18, notificationsRepository)

  public constructor(routerProvider: RouterProvider) : this(16, routerProvider)

  public constructor(instrumentRepository: InstrumentRepository) : this(12, instrumentRepository)

  public constructor(accountMoreMarketRepository: AccountMoreMarketRepository) : this(3, accountMoreMarketRepository)

  public constructor(account: AccountModel) : this(17, account)

  public constructor(steps: Array<CharSequence>?) : this(28, requireSevenItems(steps))

  public constructor(classLoader: ClassLoader) : this(5, classLoader)

  public constructor(text: EditText) : this(29, i3_2(text))

  public constructor(kind: Int) : this(
    kind,
    when (kind) {
      // Kind 24 gets e_2 wrapping IndexedSupplier(25), and any other kind gets a new empty
      // HashSet.
      24 -> io.sentry.util.e_2(IndexedSupplier(25))
      else -> HashSet<Any?>()
    },
  )
}
