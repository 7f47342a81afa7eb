/*
 * Backs a popup that hosts a widget and reacts to the widget's named events. The init block stores
 * the injected collaborators and builds a coroutine context on the IO dispatcher. It then hands
 * the widget factory a config whose handler list maps each event name to a job object built on
 * this view model. Jobs such as DeepLinkActionJob read back the public fields, like router and
 * redirectUrlFactory, and all of these are assigned before the widget is created. On clearing, a
 * profile update is started and every stored file is deleted.
 */
package app.deeplink

import analytics4.EventSink
import androidx.lifecycle.viewModelScope
import app.base3.LifecycleDisposables
import dispatch.ContextUtils
import app.flow13.CoroutineDispatchers
import app.session2.SessionStore
import files.FilesStore
import kotlinx.coroutines.flow.MutableStateFlow
import kycredirect.AccountCardFragmentFactory
import app.coroutines.handlers.KycFrameConfigFactory
import popup.PopupMessageFactory
import app.usecase.UpdateProfileAsyncUseCase
import app.chart.loader.DeviceConnectionAnalytics
import app.chart.loader.WelneLiaSelfActivator
import redirect.AppUtils
import app.security.ui.MultiUseHolder
import selfactivation.SelfActivationOpener
import app.dispatchers.ThreadPoolDispatchers
import app.flow.emit3.MfpWidget
import app.config.SdkConfig
import widgetconfig.SdkConfigFactory
import app.events.handlers.NotificationEventHandler
import app.webview2.MfpWidgetFactory
import kotlin.coroutines.CoroutineContext

class PopupViewModel(dispatchers: CoroutineDispatchers, analytics: EventSink, router: MultiUseHolder, initConfigFactory: KycFrameConfigFactory, filesStore: FilesStore,
    redirectUrlFactory: AppUtils, kycRedirectActionFactory: AccountCardFragmentFactory, popupMessageFactory: PopupMessageFactory,
    mfpWidgetFactory: MfpWidgetFactory, updateProfileAsyncUseCase: UpdateProfileAsyncUseCase,
    activateWelneLiaUseCase: WelneLiaSelfActivator,
    sendTokenReceivedToAnalyticsUseCase: DeviceConnectionAnalytics,
    selfActivationOpener: SelfActivationOpener, experimentManager: SessionStore) : LifecycleDisposables() {
    val analytics: EventSink
    val router: MultiUseHolder
    val filesStore: FilesStore
    val popupMessageFactory: PopupMessageFactory
    val redirectUrlFactory: AppUtils
    val kycRedirectActionFactory: AccountCardFragmentFactory
    val updateProfileAsyncUseCase: UpdateProfileAsyncUseCase
    val activateWelneLiaUseCase: WelneLiaSelfActivator
    val sendTokenReceivedToAnalyticsUseCase: DeviceConnectionAnalytics
    val selfActivationOpener: SelfActivationOpener
    val experimentManager: SessionStore
    val mfpWidget: MfpWidget
    val coroutineContext: CoroutineContext
    /**
     * Starts as false in the init block, and this class never writes it afterwards.
     */
    @JvmField
	val loading: MutableStateFlow<Boolean>
    
    
    /**
     * Starts the profile update first, then deletes each file and empties the store's list so no
     * stale entries remain; the base class cleanup runs last.
     */
    override fun onCleared() {
        updateProfileAsyncUseCase.updateProfile()
        val files = filesStore.files
        for (file in files) {
            file.delete()
        }
        files.clear()
        super.onCleared()
    }
    
    init {
        this.analytics = analytics
        this.router = router
        this.filesStore = filesStore
        this.popupMessageFactory = popupMessageFactory
        this.redirectUrlFactory = redirectUrlFactory
        this.kycRedirectActionFactory = kycRedirectActionFactory
        this.updateProfileAsyncUseCase = updateProfileAsyncUseCase
        this.activateWelneLiaUseCase = activateWelneLiaUseCase
        this.sendTokenReceivedToAnalyticsUseCase = sendTokenReceivedToAnalyticsUseCase
        this.selfActivationOpener = selfActivationOpener
        this.experimentManager = experimentManager
        // The cast throws ClassCastException unless the injected dispatchers are a
        // ThreadPoolDispatchers.
        coroutineContext = ContextUtils.withDispatcher(logger, logger, (dispatchers as ThreadPoolDispatchers).ioDispatcher())
        loading = MutableStateFlow(false)
        // Only a function reference is passed on, so the frame config is built whenever that
        // reference is called, not here.
        val create = initConfigFactory::create
        // Jobs of the same class differ only in their last argument: the launch jobs use 0 to 3
        // and the refresh jobs use 0 and 1.
        val viewModelLaunchJob = ViewModelLaunchJob(this, null, 0)
        val viewModelRefreshJob = ViewModelRefreshJob(this, null, 0)
        val viewModelLaunchJob2 = ViewModelLaunchJob(this, null, 1)
        val viewModelLaunchJob3 = ViewModelLaunchJob(this, null, 2)
        val viewModelLaunchJob4 = ViewModelLaunchJob(this, null, 3)
        val viewModelRefreshJob2 = ViewModelRefreshJob(this, null, 1)
        // Six handlers, one per event name; a name missing from this list gets no handler from
        // this view model.
        val notificationEventHandlers = listOf(
            NotificationEventHandler("POPUP", viewModelLaunchJob),
            NotificationEventHandler("CLOSE", viewModelRefreshJob),
            NotificationEventHandler("REDIRECT", viewModelLaunchJob2),
            NotificationEventHandler("KYC_REDIRECT", viewModelLaunchJob3),
            NotificationEventHandler("deviceSelfConnection", viewModelLaunchJob4),
            NotificationEventHandler("LOADED", viewModelRefreshJob2)
        )
        // viewModelScope is passed in the config, which ties any work launched in it to this view
        // model's lifetime.
        mfpWidget = mfpWidgetFactory.create(SdkConfig(
            viewModelScope,
            create,
            null, null,
            SdkConfigFactory(31),
            notificationEventHandlers
        ))
    }
}
