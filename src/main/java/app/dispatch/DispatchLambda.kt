/*
 * Implements one (Any?) -> Any? function whose branch is chosen once, at construction, by
 * caseIndex. Each call casts arg to the type its branch expects and returns Unit, a computed value
 * or null. A null or differently typed argument makes that cast throw. Branch 13 is the largest:
 * it builds fourteen definitions in a fixed order and hands each one to the module passed in. The
 * instance holds only caseIndex, so it may be invoked any number of times.
 */
package app.dispatch

import android.content.Context
import android.os.Bundle
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.Fragment
import app.sync2.AppConfig
import app.auth.AppRuntimeHelper
import app.auth.AuthStateHolder
import app.auth.BiometricAuthenticator
import app.auth.BiometricKeyCreator
import app.auth.BiometricKeyRemover
import app.auth.BiometricStateProvider
import app.auth.InstrumentValidator
import app.auth.LoginManagerHolder
import app.auth.LoginManagerHolder2
import app.auth.LoginRepositoryHolder
import app.auth.LogoutAction
import app.auth.SessionLoginRunner
import app.auth.TokenLoginAction
import app.factory2.FactoryDispatcher
import com.miralio.navigation.api.BackButtonListener
import keyed.KeyedItem
import kotlin.reflect.KClass
import ui.support.OptionsFlowFactory

/**
 * Single-argument function whose behaviour is selected by [caseIndex].
 */
class DispatchLambda(
    private val caseIndex: Int,
) : (Any?) -> Any? {

    /**
     * Branches with no work return Unit. Any caseIndex outside 0 to 28 falls to the final branch
     * and also returns Unit.
     */
    override fun invoke(arg: Any?): Any? {
        when (caseIndex) {
            // Calls a() on the argument only for its effect. A null or wrongly typed arg makes the
            // cast throw before a() runs.
            0 -> {
                (arg as s2.o0_2).a()
                return Unit
            }
            1 -> {
                return Unit
            }
            2 -> {
                return Unit
            }
            3 -> {
                // Reads three values from the map through h1.b_2.w: the Context under
                // LocalContext, a p3.c_2 and an optional a0.v1_2. Only the last may be absent.
                // When it is null the branch returns null; otherwise it builds an a0.q_2 from the
                // context, the p3.c_2 and the config's a and b.
                val map = arg as p1.f_2
                val context = h1.b_2.w(map, LocalContext) as Context
                val density = h1.b_2.w(map, t2.q1_2.h) as p3.c_2
                val config = h1.b_2.w(map, a0.w1_2.a) as a0.v1_2?
                return if (config != null) a0.q_2(context, density, config.a, config.b) else null
            }
            4 -> {
                val receiver = arg as a3.a0_2
                // Passes the receiver and the fixed a3.g_2.c to a3.w_2.c.a, and discards any
                // result.
                a3.w_2.c.a(receiver, a3.g_2.c)
                return Unit
            }
            5 -> {
                // arg must be a non-null Int, which is unboxed and handed to the a0.j2_2
                // constructor.
                return a0.j2_2(arg as Int)
            }
            6 -> {
                val offset = arg as z1.a_2
                val packed1 = offset.a
                // offset.a holds two 32-bit float bit patterns, with x in the high half and y in
                // the low half. The mask drops the top bit of each half before the comparison with
                // the constant, so the sign of either part does not change the branch taken. Both
                // halves are decoded into a y.l_2 only on a mismatch.
                val result: Any = if ((0x7fffffff7fffffffL and packed1) != 9205357640488583168L) {
                    val x = java.lang.Float.intBitsToFloat((packed1 shr 32).toInt())
                    val yValue = java.lang.Float.intBitsToFloat((offset.a and 0xffffffffL).toInt())
                    y.l_2(x, yValue)
                } else {
                    // When the masked value equals the constant, no floats are decoded and the
                    // shared a1.w0_2.a is returned instead.
                    a1.w0_2.a
                }
                return result
            }
            7 -> {
                val vector = arg as y.l_2
                val high = java.lang.Float.floatToRawIntBits(vector.a).toLong()
                // Does the reverse of the unpacking in branch 6. The raw bits of a go to the high
                // 32 bits and those of b to the low 32 bits. The mask stops a negative b from
                // sign-extending over a. For a = 1.0f and b = 2.0f the bits are 0x3F800000 and
                // 0x40000000, giving 0x3F80000040000000.
                val packed = (java.lang.Float.floatToRawIntBits(vector.b).toLong() and 0xffffffffL) or (high shl 32)
                return z1.a_2(packed)
            }
            8 -> {
                return Unit
            }
            9 -> {
                return Unit
            }
            10 -> {
                return Unit
            }
            11 -> {
                // Branches 11 and 12 are identical: both return the KeyedItem's key unchanged.
                val item = arg as KeyedItem
                return item.key
            }
            12 -> {
                val item = arg as KeyedItem
                return item.key
            }
            13 -> {
                val module = arg as n42.a_2
                // Every definition below shares this qualifier, the Factory kind and an empty
                // secondary-type list. The definitions differ only in the class and in the
                // dispatcher object built for it.
                val httpClientModule = AppConfig(2)
                val defaultQualifier = q42.a_2.e
                val factoryKind = j42.c_2.Factory
                val noSecondaryTypes = emptyList<KClass<*>>()
                val httpClientDef = j42.a_2(
                    defaultQualifier, OptionsFlowFactory::class, httpClientModule, factoryKind, noSecondaryTypes
                )
                val httpClientCached = l42.a_2(httpClientDef)
                // The first definition, for OptionsFlowFactory with AppConfig(2), is only added
                // through module.a. It is the only definition not also passed to j42.d_2.
                module.a(httpClientCached)
                val okHttpClientModule = FactoryDispatcher(4)
                val okHttpClientDef = j42.a_2(
                    defaultQualifier,
                    AuthStateHolder::class,
                    okHttpClientModule,
                    factoryKind,
                    noSecondaryTypes
                )
                val okHttpClientCached = l42.a_2(okHttpClientDef)
                module.a(okHttpClientCached)
                // From here on, each definition is first added with module.a and then passed with
                // the same module to j42.d_2, in that order. Each FactoryDispatcher index belongs
                // to the class in its own block, so the class and the index must be changed
                // together.
                j42.d_2(module, okHttpClientCached)
                val loggingInterceptorModule = FactoryDispatcher(5)
                val loggingInterceptorDef = j42.a_2(
                    defaultQualifier,
                    LoginManagerHolder::class,
                    loggingInterceptorModule,
                    factoryKind,
                    noSecondaryTypes
                )
                val loggingInterceptorCached = l42.a_2(loggingInterceptorDef)
                module.a(loggingInterceptorCached)
                j42.d_2(module, loggingInterceptorCached)
                val logoutModule = FactoryDispatcher(6)
                val logoutDef = j42.a_2(
                    defaultQualifier, AppRuntimeHelper::class, logoutModule, factoryKind, noSecondaryTypes
                )
                val logoutCached = l42.a_2(logoutDef)
                module.a(logoutCached)
                j42.d_2(module, logoutCached)
                val sessionRunnerModule = FactoryDispatcher(7)
                val sessionRunnerDef = j42.a_2(
                    defaultQualifier, LogoutAction::class, sessionRunnerModule, factoryKind, noSecondaryTypes
                )
                val sessionRunnerCached = l42.a_2(sessionRunnerDef)
                module.a(sessionRunnerCached)
                j42.d_2(module, sessionRunnerCached)
                val swipeBehaviorModule = FactoryDispatcher(8)
                val swipeBehaviorDef = j42.a_2(
                    defaultQualifier, LoginManagerHolder2::class, swipeBehaviorModule, factoryKind, noSecondaryTypes
                )
                val swipeBehaviorCached = l42.a_2(swipeBehaviorDef)
                module.a(swipeBehaviorCached)
                j42.d_2(module, swipeBehaviorCached)
                val repositoryModule = FactoryDispatcher(9)
                val repositoryDef = j42.a_2(
                    defaultQualifier, SessionLoginRunner::class, repositoryModule, factoryKind, noSecondaryTypes
                )
                val repositoryCached = l42.a_2(repositoryDef)
                module.a(repositoryCached)
                j42.d_2(module, repositoryCached)
                val dataSourceModule = FactoryDispatcher(10)
                val dataSourceDef = j42.a_2(
                    defaultQualifier, TokenLoginAction::class, dataSourceModule, factoryKind, noSecondaryTypes
                )
                val dataSourceCached = l42.a_2(dataSourceDef)
                module.a(dataSourceCached)
                j42.d_2(module, dataSourceCached)
                val loginManagerModule = FactoryDispatcher(11)
                val loginManagerDef = j42.a_2(
                    defaultQualifier, LoginRepositoryHolder::class, loginManagerModule, factoryKind, noSecondaryTypes
                )
                val loginManagerCached = l42.a_2(loginManagerDef)
                module.a(loginManagerCached)
                j42.d_2(module, loginManagerCached)
                val retrofitModule = FactoryDispatcher(12)
                val retrofitDef = j42.a_2(
                    defaultQualifier, BiometricKeyCreator::class, retrofitModule, factoryKind, noSecondaryTypes
                )
                val retrofitCached = l42.a_2(retrofitDef)
                module.a(retrofitCached)
                j42.d_2(module, retrofitCached)
                // The dispatcher index wraps back to 0 here. Indices 0 to 3 serve the last four
                // classes, after 4 to 12 served the nine before them.
                val loginServiceModule = FactoryDispatcher(0)
                val loginServiceDef = j42.a_2(
                    defaultQualifier, BiometricStateProvider::class, loginServiceModule, factoryKind, noSecondaryTypes
                )
                val loginServiceCached = l42.a_2(loginServiceDef)
                module.a(loginServiceCached)
                j42.d_2(module, loginServiceCached)
                val validationModule = FactoryDispatcher(1)
                val validationDef = j42.a_2(
                    defaultQualifier, InstrumentValidator::class, validationModule, factoryKind, noSecondaryTypes
                )
                val validationCached = l42.a_2(validationDef)
                module.a(validationCached)
                j42.d_2(module, validationCached)
                val validationRunnerModule = FactoryDispatcher(2)
                val validationRunnerDef = j42.a_2(
                    defaultQualifier, BiometricAuthenticator::class, validationRunnerModule, factoryKind, noSecondaryTypes
                )
                val validationRunnerCached = l42.a_2(validationRunnerDef)
                module.a(validationRunnerCached)
                j42.d_2(module, validationRunnerCached)
                val mappingFactoryModule = FactoryDispatcher(3)
                val mappingFactoryDef = j42.a_2(
                    defaultQualifier, BiometricKeyRemover::class, mappingFactoryModule, factoryKind, noSecondaryTypes
                )
                val mappingFactoryCached = l42.a_2(mappingFactoryDef)
                module.a(mappingFactoryCached)
                j42.d_2(module, mappingFactoryCached)
                // All fourteen definitions have now gone to module.a, and thirteen of them also to
                // j42.d_2.
                return Unit
            }
            14 -> {
                return Unit
            }
            15 -> {
                // A new empty Bundle with zero initial capacity is created on each call, so no two
                // callers get the same instance.
                return Bundle(0)
            }
            16 -> {
                val fragment = arg as Fragment
                val parent = fragment.parentFragment
                // The parent is returned only when it implements BackButtonListener and
                // parentFragmentManager.I() returns 1. A fragment with no parent yields null.
                val result = if (parent != null && fragment.parentFragmentManager.I() == 1 && parent is BackButtonListener) {
                    parent
                } else {
                    null
                }
                return result
            }
            17 -> {
                val fragment = arg as Fragment
                // Unlike branch 16, this returns the parent without any checks. It returns null
                // when the fragment has no parent.
                return fragment.parentFragment
            }
            18 -> {
                return Unit
            }
            19 -> {
                return Unit
            }
            20 -> {
                return Unit
            }
            21 -> {
                val map = arg as p1.f_2
                val context = h1.b_2.w(map, LocalContext) as Context
                // android.software.leanback is the Android feature reported by TV devices. On
                // those devices c0.d_2.b is chosen, and on all others c0.b_2.c.
                return if (context.packageManager.hasSystemFeature("android.software.leanback"))
                    c0.d_2.b
                else
                    c0.b_2.c
            }
            22 -> {
                // Ignores its argument and always returns true.
                return true
            }
            23 -> {
                return Unit
            }
            24 -> {
                val change = arg as m2.v_2
                // Yields true for every value of change.i except 2, which yields false.
                val result = change.i != 2
                return result
            }
            25 -> {
                return Unit
            }
            26 -> {
                return Unit
            }
            27 -> {
                // Returns p3.j built from zero, whatever the argument is.
                return p3.j(0L)
            }
            28 -> {
                return Unit
            }
            else -> {
                return Unit
            }
        }
    }
}
