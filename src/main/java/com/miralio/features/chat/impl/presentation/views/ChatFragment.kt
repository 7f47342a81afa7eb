/*
 * Hosts the chat screen in Compose: it collects the view model's state flow, renders ChatScreen
 * and turns most UI callbacks into Action objects passed to viewModel.consume. On each
 * composition, handleAction reads the screen's current action. When that action is
 * OpenAttachSource, it starts the document picker, the camera or the camera permission request.
 * Their results return to the view model as PickAttachment or DenyCameraPermission actions. The
 * injected router holder is tied to the fragment's lifecycle in onCreate, and fresh message ids
 * are random UUID strings made here.
 */
package com.miralio.features.chat.impl.presentation.views

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.miralio.commons.compose.composed
import com.miralio.commons.compose.rememberLambda
import com.miralio.core.presentation.di.DaggerBaseFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.performBackPressed
import com.miralio.features.chat.impl.di.Chat
import com.miralio.features.chat.impl.domain.models.AttachSource
import com.miralio.features.chat.impl.domain.models.Feedback
import com.miralio.features.chat.impl.domain.models.Identifier
import com.miralio.features.chat.impl.domain.models.Link
import com.miralio.features.chat.impl.domain.models.events.ServerMessage
import com.miralio.features.chat.impl.presentation.formatters.TimeFormatter
import com.miralio.features.chat.impl.presentation.models.Screen
import com.miralio.features.chat.impl.presentation.mvi.Action
import com.miralio.features.chat.impl.presentation.viewmodels.ChatViewModel
import com.miralio.features.chat.impl.presentation.views.utils.localTimeFormatter
import com.miralio.navigation.api.RouterHolder
import java.io.File
import java.util.UUID
import javax.inject.Inject

internal class ChatFragment : DaggerBaseFragment() {

    /**
     * Must already be injected when onCreate registers it as a lifecycle observer.
     */
    @Inject
    @Chat
    lateinit var routerHolder: RouterHolder

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var timeFormatter: TimeFormatter

    /**
     * Built lazily through the injected factory, so it must not be touched before injection has
     * set factory.
     */
    val viewModel: ChatViewModel by viewModels { factory }

    /**
     * Each call yields a new id, used for sent messages, picked attachments and clicked server
     * actions; resend, show and click use the id the screen passes in.
     */
    private fun createMessageId(): Identifier = Identifier(UUID.randomUUID().toString())

    /**
     * Reads the CAMERA grant at call time; requireContext throws if the fragment is not attached.
     */
    fun hasCameraPermission(): Boolean {
        return requireContext().checkSelfPermission(Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED
    }

    /**
     * Called on every recomposition from onCreateView, so the three launchers are registered at
     * the same place in each composition.
     */
    @Composable
    fun handleAction(action: Screen.Action?) = Unit.apply {
        // Remembered once and passed as the type filter to OpenDocument, so only JPEG, PNG and PDF
        // documents can be picked.
        val allowedMimeTypes = remember {
            arrayOf("image/jpeg", "image/png", "image/jpg", "application/pdf")
        }

        // Created once per composition: the temp file lives in cacheDir and its content URI uses
        // the authority package name plus ".provider". The same URI is handed to every camera
        // launch in this composition, so each new photo is written to the same file.
        val imageUri = remember {
            val photoFile = File.createTempFile(
                /* prefix = */ "camera_attachment",
                /* suffix = */ ".jpg",
                /* directory = */ requireContext().cacheDir
            )

            FileProvider.getUriForFile(
                /* context = */ requireContext(),
                /* authority = */ "${requireContext().applicationContext.packageName}.provider",
                /* file = */ photoFile
            )
        }

        // Either way a PickAttachment with a new id reaches the view model; a failed or cancelled
        // capture sends a null uri.
        val takePictureLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            viewModel.consume(
                Action.PickAttachment(
                    messageId = createMessageId(),
                    uri = if (success) imageUri else null
                )
            )
        }

        // A granted request goes straight on to capture, so the user does not have to tap attach
        // again.
        val cameraPermissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                takePictureLauncher.launch(imageUri)
            } else {
                viewModel.consume(Action.DenyCameraPermission)
            }
        }

        // The callback's uri is null when the user cancels, and it is forwarded unchanged.
        val documentPickerLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            viewModel.consume(Action.PickAttachment(messageId = createMessageId(), uri = uri))
        }

        // Launching from SideEffect happens after the composition has been applied, not while
        // composables are still being built.
        SideEffect {
            if (action is Screen.Action.OpenAttachSource) {
                when (action.source) {
                    AttachSource.Picker -> documentPickerLauncher.launch(allowedMimeTypes)
                    // The camera opens directly when the permission is already held; otherwise the
                    // request runs first and capture continues in cameraPermissionLauncher's
                    // callback.
                    AttachSource.Camera -> if (hasCameraPermission()) {
                        takePictureLauncher.launch(imageUri)
                    } else {
                        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the router holder follow this fragment's lifecycle events.
        lifecycle.addObserver(routerHolder)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = composed {
        // Exposes the injected formatter to every composable below through localTimeFormatter.
        CompositionLocalProvider(localTimeFormatter provides timeFormatter) {
            // Collection pauses while the lifecycle is below STARTED and resumes afterwards.
            val screen by viewModel.stateFlow.collectAsStateWithLifecycle()

            // Runs before ChatScreen with the same state snapshot, so attach launches follow the
            // action the screen is showing.
            handleAction(screen.action)

            // The back button calls performBackPressed instead of the view model. The error button
            // and input edits do nothing. Send and server-action clicks create their message id at
            // click time.
            ChatScreen(
                state = screen,
                onClickBackButton = rememberLambda { performBackPressed() },
                onClickFeedbackButton = rememberLambda { viewModel.consume(Action.ClickFeedbackButton) },
                onShowFloatingAlert = rememberLambda { viewModel.consume(Action.ConsumeFloatingAlert) },
                onShowSuccessTopAlert = rememberLambda { viewModel.consume(Action.ConsumeTopAlert) },
                onClickErrorButton = rememberLambda { },
                onEditChatControlsInput = rememberLambda { _: String -> },
                onClickChatControlsSend = rememberLambda { text: String -> viewModel.consume(Action.ClickSendMessage(messageId = createMessageId(), text = text)) },
                onClickChatControlsAttach = rememberLambda { viewModel.consume(Action.ClickAttachButton) },
                onClickChatBottomButton = rememberLambda { viewModel.consume(Action.ClickBottomButton) },
                onClickChatMessageResend = rememberLambda { id: Identifier -> viewModel.consume(Action.ClickResendMessage(messageId = id)) },
                onClickChatMessageAction = rememberLambda { action: ServerMessage.Action -> viewModel.consume(Action.ClickAction(messageId = createMessageId(), action = action)) },
                onClickChatMessageLink = rememberLambda { link: Link -> viewModel.consume(Action.ClickMessageLink(link)) },
                onShowChatMessage = rememberLambda { id: Identifier -> viewModel.consume(Action.ShowMessage(messageId = id)) },
                onClickChatMessage = rememberLambda { id: Identifier -> viewModel.consume(Action.ClickMessage(messageId = id)) },
                onClickFeedbackRating = rememberLambda { rating: Feedback.Rating -> viewModel.consume(Action.ClickFeedbackRating(rating)) },
                onClickFeedbackSurvey = rememberLambda { survey: Feedback.Survey -> viewModel.consume(Action.ClickFeedbackSurvey(survey)) },
                onClickFeedbackSubmit = rememberLambda { viewModel.consume(Action.ClickSubmitFeedback) },
                onCloseAttachUnavailableBottomSheet = rememberLambda { viewModel.consume(Action.CloseAttachUnavailableBottomSheet) },
                onCloseAttachSourcePickerBottomSheet = rememberLambda { source: AttachSource? -> viewModel.consume(Action.CloseAttachSourcePickerBottomSheet(source)) },
                onClickCameraPermissionRationaleOverlayClose = rememberLambda { viewModel.consume(Action.CameraPermissionRationale.ClickClose) },
                onClickCameraPermissionRationaleOverlayButton = rememberLambda { viewModel.consume(Action.CameraPermissionRationale.ClickButton) }
            )
        }
    }
}
