/*
 * Bundles many unrelated callbacks into one class whose two untyped slots, first and second, hold
 * whatever collaborators the chosen constructor received. Each interface method casts the slots to
 * the types it expects, so an instance only works for the methods that match what it was built
 * with, and a mismatched call fails at the cast. The work ranges from building a config client and
 * relaying API responses as success or typed failures, to merging two state flows and resolving
 * the in-app messaging auto-init setting. It also wires a web widget fragment, trims long stack
 * traces and writes a drawable's bitmap to a file. The methods share no state beyond the two
 * slots.
 */
package app.di8

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import app.async.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.MutableStateFlow
import app.bridge3.MultiRoleDelegate
import app.base3.MapViewModelFactory
import app.builders.MapBuilderFactory
import app.cache.ImageRef
import app.client.ConfigClient
import app.codes.StateSource
import app.codes.StateStore
import app.collections.ReferenceArray
import app.combine.CombinedFlow
import app.coroutines3.SignUpViewModel
import app.core.util.FirebaseAppHolder
import app.display.DisplayState
import app.display.DisplayStates
import app.display.ScreenStates
import app.display.ShownCountryDocument
import app.encoding.FlowEmitter
import app.encoding.ImageEncoder
import app.errors.ErrorResponse
import app.events.EventUtils
import app.imagewriter.BitmapResource
import app.imagewriter.ImageWriter
import app.inject.AndroidInjector
import app.json.JsonConverter
import app.limit.LimitReachedException
import app.login.presenter.LoginStateHolder
import app.login.presenter.SignUpCountryViewModel
import app.measurement.CallbackTask
import app.network.ApiCallback
import app.network.ApiClientHolder
import app.network.ApiConfig
import app.network.ApiResponse
import app.network.Call
import app.options.ClientOptions
import app.pool.ArrayPool
import app.retry.Config
import app.retry.ConfigFactory
import app.retry.UpdateSink
import app.savedstate.ScopeContext
import app.savedstate.ScopeObserver
import app.signup.SignUpViewModelProvider
import app.startup4.StartupViewModel
import app.state.StateMapper
import app.task.Taskable
import app.threadlocal.TaskTimeoutException
import app.trace.StackTraceFallback
import app.trace.StackTraceTrimmer
import app.util2.TaggedHandler
import account.BoolPairCombiner
import account5.Country
import account5.CountryCode
import account5.LegalDocuments
import functions.ResponseBody
import com.miralio.features.auth.signup.impl.presentation.webwidget.views.WebWidgetFragment
import com.google.android.gms.tasks.Task
import java.io.File
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.atomic.AtomicBoolean
import provider.ServiceProvider
import web.CrashReportSender

/**
 * Implements eight interfaces. Which slot contents each method needs is fixed by its casts, not by
 * the constructor.
 */
class InAppMessagingAdapter : AndroidInjector, ScopeObserver, Taskable,
    LoginStateHolder, UpdateSink, ApiCallback, ImageEncoder, StackTraceTrimmer {

    /**
     * A plain JVM field that stays mutable after construction, so its type is only checked when a
     * method casts it.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    /**
     * Stores both collaborators as given, with no null or type check.
     */
    constructor(first: Any?, second: Any?) {
        this.first = first
        this.second = second
    }

    /**
     * An argument of 16 gives an empty insertion-ordered set and map. Any other value, for example
     * 0 or 32, gives a reference array of 16 null entries paired with a reference queue, so the
     * argument never sets a size.
     */
    constructor(i: Int) {
        if (i != 16) {
            this.first = ReferenceArray(arrayOfNulls<Reference<*>>(16))
            this.second = ReferenceQueue<Reference<*>>()
        } else {
            this.first = LinkedHashSet<Any?>()
            this.second = LinkedHashMap<Any?, Any?>()
        }
    }

    /**
     * Leaves both slots null, so any method that casts a slot fails until the fields are assigned.
     */
    constructor()

    /**
     * Takes the context from the handler in first and a fresh Config from the factory in second,
     * then pairs them with default ClientOptions. Each call builds a new client.
     */
    override fun createInstance(): Any {
        val context = (this.first as TaggedHandler).context as Context
        val config = (this.second as ConfigFactory).createInstance() as Config
        val options = ClientOptions()
        return ConfigClient(context, config, options)
    }

    /**
     * Forwards a successful HTTP result unchanged to the callback in first. Otherwise it turns the
     * error body into an exception and reports it through that callback's onFailure, so each
     * response triggers exactly one of the two callbacks.
     */
    override fun onResponse(
        call: Call,
        response: ApiResponse<ResponseBody>,
    ) {
        val apiCallback = this.first as ApiCallback

        if (response.rawResponse.isSuccessful) {
            apiCallback.onResponse(call, response)
        } else {
            val apiConfig = this.second as ApiConfig
            var exception: Exception

            val errorBody = response.errorBody
            // A missing body still produces a failure, as an IOException with a fixed message.
            if (errorBody == null) {
                exception = IOException("Empty error body")
            } else {
                try {
                    // A failed read of the body ends in the catch below like a parse failure.
                    val error = errorBody.string()
                    // Parses the body text as an ErrorResponse using the JSON converter held by
                    // the client holder in second's config.
                    val errorResponse =
                        ((apiConfig.clientHolder as ApiClientHolder).converter as JsonConverter).fromJson(
                            ErrorResponse::class.java,
                            error,
                        ) as ErrorResponse
                    exception =
                        if (errorResponse.code() == "LIMIT_REACHED") {
                            LimitReachedException(
                                errorResponse.code(),
                                errorResponse.message(),
                                errorResponse.retryAfter(),
                            )
                        } else {
                            TaskTimeoutException(
                                errorResponse.code(),
                                errorResponse.message(),
                                errorResponse.retryAfter(),
                            )
                        }
                } catch (error: Throwable) {
                    // A failed read, malformed JSON or a failed cast is wrapped, so callers only
                    // ever see the three exception types above.
                    exception = IOException(error)
                }
            }
            apiCallback.onFailure(call, exception)
        }
    }

    /**
     * The cast to a nullable Boolean throws before anything is queued if the argument is not a
     * Boolean. The task, tagged 2 and holding this adapter and the value, runs on the crash
     * sender's executor.
     */
    override fun enqueueUpdate(o: Any?): Task<*> {
        val value = o as Boolean?
        val cr = this.second as CrashReportSender
        return cr.executor.submit(CallbackTask(2, this, value))
    }

    /**
     * Wraps the mutable state flows of the source in first and the store in second in mappers
     * tagged 11 and 12, then combines their latest values with a BoolPairCombiner. Consecutive
     * equal results are dropped, so collectors only see changes.
     */
    fun createMergedStream(): Flow {
        val firstMapper =
            StateMapper(
                (this.first as StateSource).state as MutableStateFlow,
                11,
            )
        val secondMapper =
            StateMapper(
                (this.second as StateStore).state as MutableStateFlow,
                12,
            )
        val combiner = BoolPairCombiner(3, null, 5)
        return CombinedFlow(firstMapper, secondMapper, combiner, 7).distinctUntilChanged()
    }

    /**
     * Resolves auto-init by precedence. A stored auto_init preference wins, then the manifest
     * meta-data flag, and when the manifest lacks that flag the AtomicBoolean in second decides.
     * Each lookup re-reads the holder from the delegate and calls ensureInitialized before using
     * its context.
     */
    fun isAutoInitEnabled(): Boolean {
        val delegate = this.first as MultiRoleDelegate
        val firebaseApp = delegate.value as FirebaseAppHolder
        firebaseApp.ensureInitialized()
        val context = firebaseApp.context as Application
        val sp =
            context.getSharedPreferences("com.google.firebase.inappmessaging", Context.MODE_PRIVATE)
        // The preference is read again. If the key is gone by the second read, the result defaults
        // to true rather than falling through to the manifest.
        if (sp.contains("auto_init")) {
            val firebaseApp2b = delegate.value as FirebaseAppHolder
            firebaseApp2b.ensureInitialized()
            val ctx = firebaseApp2b.context as Application
            val sp2 =
                ctx.getSharedPreferences("com.google.firebase.inappmessaging", Context.MODE_PRIVATE)
            return if (sp2.contains("auto_init")) sp2.getBoolean("auto_init", true) else true
        }

        val firebaseApp3 = delegate.value as FirebaseAppHolder
        firebaseApp3.ensureInitialized()
        val context3: Context = firebaseApp3.context as Application
        // A missing package manager, missing meta-data or a NameNotFoundException all count as no
        // manifest flag.
        val hasManifestFlag =
            try {
                val metaData =
                    context3.packageManager
                        ?.getApplicationInfo(context3.packageName, PackageManager.GET_META_DATA)
                        ?.metaData
                metaData != null &&
                    metaData.containsKey("firebase_inapp_messaging_auto_data_collection_enabled")
            } catch (ignored: PackageManager.NameNotFoundException) {
                false
            }
        // Without a manifest flag the stored runtime setting decides
        if (!hasManifestFlag) {
            return (this.second as AtomicBoolean).get()
        }

        // Reads the manifest a second time to get the flag's value. The final true is only reached
        // if the flag or package lookup disappears between the two reads.
        val firebaseApp4 = delegate.value as FirebaseAppHolder
        firebaseApp4.ensureInitialized()
        val context4: Context = firebaseApp4.context as Application
        try {
            val packageManager = context4.packageManager
            if (packageManager != null) {
                val targetMetadata =
                    packageManager.getApplicationInfo(
                        context4.packageName,
                        PackageManager.GET_META_DATA,
                    )
                if (targetMetadata?.metaData != null &&
                    targetMetadata.metaData.containsKey(
                        "firebase_inapp_messaging_auto_data_collection_enabled",
                    )
                ) {
                    return targetMetadata.metaData.getBoolean(
                        "firebase_inapp_messaging_auto_data_collection_enabled",
                    )
                }
            }
        } catch (ignored: PackageManager.NameNotFoundException) {
        }
        return true
    }

    /**
     * Injects the web widget fragment. Its child injector comes from the component in first, and
     * its view model factory maps SignUpViewModel to the component's presenter and
     * StartupViewModel to the provider in second.
     */
    override fun createFragmentState(target: Any?) {
        val fragment = target as WebWidgetFragment
        val component = this.first as ActivityComponent

        fragment.childFragmentInjector = component.androidInjector()

        val map =
            MapBuilderFactory.build(
                SignUpViewModel::class.java,
                component.presenter as SignUpViewModelProvider,
                StartupViewModel::class.java,
                this.second as ServiceProvider,
            )
        val mapModel = MapViewModelFactory(map)

        fragment.viewModelFactory = mapModel
    }

    /**
     * Publishes the country in first together with the chosen document as the shown document, and
     * only then returns the screen state to idle.
     */
    override fun onDocumentSelected(document: LegalDocuments) {
        val vm = this.second as SignUpCountryViewModel
        val shownDocument = vm.shownDocument
        val state = ShownCountryDocument(this.first as Country, document)
        shownDocument.updateState(null, state)
        vm.screenState.updateState(null, ScreenStates.idle)
    }

    /**
     * Hands scope and value to the two-argument function in first and returns its result
     * unchanged.
     */
    override fun save(scope: ScopeContext, value: Any?): Any? {
        return (this.first as Function2<Any?, Any?, Any?>).invoke(scope, value)
    }

    /**
     * Delegates to the one-argument function in second and returns its result.
     */
    override fun transform(o: Any?): Any? {
        return (this.second as Function1<Any?, Any?>).invoke(o)
    }

    /**
     * Always reports the idle display state, whatever the slots hold.
     */
    override fun getAuthState(): DisplayState = DisplayStates.idle

    /**
     * Returns true only when terms are accepted and the selected country differs from the
     * all-empty placeholder with code UNKNOWN. For example, accepted terms with the placeholder
     * give false. As a side effect, each call also passes the negated terms value to
     * EventUtils.setFlag for marketingOptIn and the placeholder check for isLoading.
     */
    override fun isSubmitEnabled(): Boolean {
        val vm = this.second as SignUpCountryViewModel
        val stateTerms =
            vm.termsAccepted.value as Boolean
        val selectedCountry = vm.countryState.value as Country
        val emptyCountry =
            Country("", "", "", "", CountryCode.UNKNOWN)
        val flagCountry = selectedCountry == emptyCountry
        EventUtils.setFlag(!stateTerms, vm.marketingOptIn, null)
        EventUtils.setFlag(flagCountry, vm.isLoading, null)
        return stateTerms && !flagCountry
    }

    /**
     * Traces of at most 1024 elements are returned untouched. A longer trace goes to the first
     * trimmer in first, and if that result still exceeds 1024, the fallback in second trims it.
     * For example, 3000 elements trimmed to 1500 go on to the fallback, while 3000 trimmed to 800
     * are returned as is.
     */
    override fun trimStackTrace(trace: Array<out StackTraceElement?>): Array<out StackTraceElement?> {
        if (trace.size <= 1024) {
            return trace
        }
        val trimmers = this.first as Array<StackTraceTrimmer>
        var currentTrace = trace
        // Only the first trimming strategy is applied
        for (i in 0 until 1) {
            val trimmer = trimmers[i]
            if (currentTrace.size <= 1024) {
                return currentTrace
            } else {
                // The trimmer is given the original trace rather than currentTrace. With a single
                // pass the two are the same array.
                currentTrace = trimmer.trimStackTrace(trace)
            }
        }

        if (currentTrace.size <= 1024) {
            return currentTrace
        } else {
            val fallbackTrimmer = this.second as StackTraceFallback
            return fallbackTrimmer.trimStackTrace(currentTrace)
        }
    }

    /**
     * Always reports format 2, whatever the emitter.
     */
    override fun getEncodingFormat(encoder: FlowEmitter): Int = 2

    /**
     * Unwraps the drawable from the image reference and wraps its bitmap, with the pool in first,
     * as a resource. The writer in second then writes it to the file and its result is returned. A
     * drawable that is not a BitmapDrawable fails at the cast.
     */
    override fun writeBitmap(
        o: Any,
        file: File,
        encoder: FlowEmitter,
    ): Boolean {
        val drawable = (o as ImageRef).get() as BitmapDrawable
        val pool = this.first as ArrayPool
        val resource = BitmapResource(drawable.bitmap, pool)
        val writer = this.second as ImageWriter
        return writer.write(resource, file, encoder)
    }

    /**
     * Passes transport failures straight to the callback in first, without the error-body mapping
     * that onResponse applies.
     */
    override fun onFailure(
        call: Call,
        t: Throwable,
    ) {
        (this.first as ApiCallback).onFailure(call, t)
    }
}
