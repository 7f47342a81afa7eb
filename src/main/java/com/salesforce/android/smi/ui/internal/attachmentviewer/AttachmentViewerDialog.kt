/*
 * Shows a full-screen dialog that pages through chat attachments in a ViewPager2. The user can
 * share or save the visible attachment, and can switch an immersive mode that hides the toolbar,
 * the bottom nav and the system bars. newInstance packs the attachment list and an entry id into
 * arguments, which onCreate reads back. onViewCreated then builds the pager, toolbar and nav, and
 * observes the immersive LiveData. A page-change callback keeps currentEntryId and
 * currentAttachment matched to the visible page, and the menu actions act on those fields. Saving
 * checks storage permission first, then writes through MediaStore on Android Q and later, or to
 * public directories before Q.
 */
package com.salesforce.android.smi.ui.internal.attachmentviewer

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcel
import android.os.Parcelable
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.salesforce.android.smi.common.internal.util.FileUtil
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.ui.ConversationFragment
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.CommonViewModel
import com.salesforce.android.smi.ui.internal.dialog.PermissionType
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URLConnection
import java.util.logging.Level
import java.util.logging.Logger

/**
 * A [DialogFragment] that will allow the user to view photos
 */
internal class AttachmentViewerDialog : DialogFragment() {
    private val logger: Logger = Logger.getLogger(loggerName)
    private var attachmentViewerLayout: ConstraintLayout? = null
    private var toolbar: Toolbar? = null
    private var bottomNavigationView: BottomNavigationView? = null

    /**
     * Starts as the argument from newInstance, then becomes the parentEntryId of whichever page is
     * selected; the jump-to action sends this value to the view model.
     */
    private var currentEntryId: String? = null
    /**
     * Stays null until scrollToCurrentAttachment finds a match or a page is selected; download and
     * share do nothing while it is null, and a granted permission retries the save with it.
     */
    private var currentAttachment: FileAsset? = null
    private val viewModel by activityViewModels<CommonViewModel>()
    /**
     * Filled in onCreate, which runs before onViewCreated reads it to build the pager.
     */
    private lateinit var attachments: ArrayList<FileAsset>
    private lateinit var viewPager: ViewPager2

    /**
     * Kept private behind the read-only immersive LiveData; it starts at false, so the first
     * observation calls exitImmersiveMode and sets up the normal toolbar and translucent
     * background.
     */
    private val mutableImmersive = MutableLiveData(false)
    private val immersive: LiveData<Boolean> = mutableImmersive

    /**
     * registerForActivityResult must run before the fragment is created, which a property
     * initializer satisfies.
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            ::handlePermissionResult
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentEntryId = arguments?.getString(CURRENT_ENTRY_ID)

        // The typed getSerializable on TIRAMISU checks only that the value is an ArrayList, so
        // filterIsInstance drops any element that is not a FileAsset; missing arguments or a wrong
        // type leave an empty list.
        attachments = arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.getSerializable(ATTACHMENT_LIST, ArrayList::class.java)
            } else {
                @Suppress("UNCHECKED_CAST", "DEPRECATION")
                this.getSerializable(ATTACHMENT_LIST) as? ArrayList<FileAsset>
            }
        }?.filterIsInstance<FileAsset>()
            ?.let { ArrayList(it) }
            ?: ArrayList()
        // The style must be set before the dialog is built, hence here in onCreate.
        setStyle(STYLE_NORMAL, R.style.smi_full_screen_dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.smi_attachment_viewer_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null when the view is not a ConstraintLayout; the immersive methods then skip the
        // background and inset changes.
        attachmentViewerLayout = view.findViewById<View>(R.id.attachment_viewer_dialog) as? ConstraintLayout

        viewPager = view.findViewById(R.id.image_view_pager)
        // viewPager must be assigned before setupViewPager uses it.
        setupViewPager()
        setupToolbarAndNav()

        // Returns early while the dialog has no window, so a value emitted then changes no bars.
        immersive.observe(this) { shouldShowImmersive ->
            val window = dialog?.window ?: return@observe
            if (shouldShowImmersive) {
                enterImmersiveMode(window)
            } else {
                exitImmersiveMode(window)
            }
        }
    }

    /**
     * Hides the toolbar, the nav, the system bars and the display cutout area over an opaque
     * viewer background; a swipe shows the bars only briefly.
     */
    fun enterImmersiveMode(window: Window) {
        toolbar?.visibility = View.GONE
        bottomNavigationView?.visibility = View.GONE

        attachmentViewerLayout?.apply {
            setBackgroundColor(ResourcesCompat.getColor(resources, R.color.smi_image_viewer_background, null))
            WindowInsetsControllerCompat(window, this).apply {
                hide(WindowInsetsCompat.Type.systemBars())
                hide(WindowInsetsCompat.Type.displayCutout())
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        }
    }

    @Suppress("DEPRECATION")
    fun exitImmersiveMode(window: Window) {
        toolbar?.visibility = View.VISIBLE
        bottomNavigationView?.visibility = View.VISIBLE

        attachmentViewerLayout?.apply {
            setBackgroundColor(ResourcesCompat.getColor(resources, R.color.smi_chat_background, null))
            // The alpha applies to the colour drawable set just above, 179 out of 255.
            background.alpha = 179 // 70% opacity
            WindowInsetsControllerCompat(window, this).apply {
                show(WindowInsetsCompat.Type.systemBars())
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_TOUCH
            }
        }
    }

    fun shareAttachment(fileAsset: FileAsset?) {
        val share = Intent(Intent.ACTION_SEND)

        // The MIME type is guessed from the file name's extension, for example a name ending in
        // .png gives image/png.
        share.type = URLConnection.guessContentTypeFromName(fileAsset?.file?.name ?: "*/*")
        // Assignment replaces any flags, then CLEAR_TOP is added; the read grant lets the
        // receiving app open the content URI.
        share.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // FileProvider throws IllegalArgumentException unless this authority matches a declared
        // provider and the file lies under one of its configured paths; the URI is null when the
        // fragment has no context.
        val uri = context?.let {
            FileProvider.getUriForFile(
                it,
                it.packageName + ".com.salesforce.android.smi.ui",
                File(fileAsset?.file?.path ?: "")
            )
        }
        share.putExtra(Intent.EXTRA_STREAM, uri)
        startActivity(Intent.createChooser(share, ""))
    }

    /**
     * Saves both photos and pdfs to the device
     */
    fun saveAttachment(fileAsset: FileAsset?) {
        // Only images and PDFs can be saved; any other asset, or null, is just logged.
        when (fileAsset) {
            is FileAsset.ImageAsset, is FileAsset.PdfAsset -> {
                if (ConversationFragment.hasPermissions(requireContext(), STORAGE_PERMISSION)) {
                    saveFileToMediaStore(fileAsset)
                } else {
                    // The result returns to handlePermissionResult, which calls saveAttachment
                    // again if both permissions are granted.
                    permissionLauncher.launch(STORAGE_PERMISSION)
                }
            }
            else -> {
                logger.log(Level.INFO, "Cannot save file with entryId: ${fileAsset?.id} to media storage")
            }
        }
    }

    /**
     * Indexes 0 and 1 rely on the pre-Q array order of write then read; a denial of either opens
     * the storage permission dialog through the shared view model.
     */
    private fun handlePermissionResult(permissionResults: Map<String, Boolean>) {
        val writeGranted = permissionResults[STORAGE_PERMISSION[0]] == true
        val readGranted = permissionResults[STORAGE_PERMISSION[1]] == true

        when {
            writeGranted && readGranted -> {
                saveAttachment(currentAttachment)
            }
            else -> {
                viewModel.showPermissionsDialog(PermissionType.Storage)
            }
        }
    }

    private fun handleNavigationClick(view: View) {
        dismiss()
    }

    /**
     * Returning true for every item lets the bottom nav mark the tapped item as selected.
     */
    private fun handleMenuItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_jump_to -> {
                currentEntryId?.let {
                    viewModel.jumpTo(it)
                }
            }
            R.id.action_download -> {
                currentAttachment?.let { saveAttachment(it) }
            }
            R.id.action_share -> {
                currentAttachment?.let { shareAttachment(it) }
            }
        }
        return true
    }

    /**
     * Does nothing when the asset has no local file.
     */
    private fun saveFileToMediaStore(attachmentItem: FileAsset) {
        FileUtil.createDirectory(requireContext())

        val file = attachmentItem.file
        if (file != null) {
            // On Q and later a MediaStore row is inserted with the name, MIME type and relative
            // folder, and the stream is opened on it; a null resolver or failed insert leaves the
            // stream null.
            val outputStream = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Images go to Pictures; every other asset, PDFs included, goes to Downloads.
                val mediaType = if (attachmentItem is FileAsset.ImageAsset) Environment.DIRECTORY_PICTURES else Environment.DIRECTORY_DOWNLOADS
                val uri = if (attachmentItem is FileAsset.ImageAsset) {
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                } else {
                    MediaStore.Downloads.EXTERNAL_CONTENT_URI
                }
                val resolver = requireContext().contentResolver
                resolver?.let {
                    val contentValues = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, attachmentItem.name)
                        put(MediaStore.MediaColumns.MIME_TYPE, attachmentItem.mimeType)
                        put(MediaStore.MediaColumns.RELATIVE_PATH, mediaType)
                    }

                    val insertedUri = resolver.insert(
                        uri,
                        contentValues
                    )

                    insertedUri?.let { resolver.openOutputStream(it) }
                }
            } else {
                val dir = if (attachmentItem is FileAsset.ImageAsset) {
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                } else if (attachmentItem is FileAsset.PdfAsset) {
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                } else {
                    null
                }
                val finalFile = File(dir, file.name)
                // Before Q the file is written straight into the public folder; a failure to open
                // the stream is logged and leaves it null.
                runCatching { SentryFileOutputStream.Factory.create(FileOutputStream(finalFile), finalFile) }
                    .onFailure { logger.log(Level.WARNING, "Save Image Failed: ${it.message}") }
                    .getOrNull()
            }

            try {
                // Non-GIF images are decoded and re-encoded as JPEG at quality 100, while GIFs and
                // PDFs are copied byte for byte, so animation and format are kept.
                if (attachmentItem is FileAsset.ImageAsset && !attachmentItem.isGif()) {
                    val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                    // use closes the stream after writing.
                    outputStream?.use {
                        bitmap.compress(
                            Bitmap.CompressFormat.JPEG,
                            100,
                            it
                        )
                    }
                } else {
                    outputStream?.use { it.write(file.readBytes()) }
                }

                val stringText = requireContext().getString(R.string.smi_image_saved_message)
                // The toast appears only if a stream was opened; decode or write exceptions go to
                // the catch and are logged without a toast.
                if (outputStream != null) showToast(stringText)
            } catch (e: Exception) {
                logger.log(Level.WARNING, "Save Image Failed: ${e.message}")
            }
        }
    }

    fun setupToolbarAndNav() {
        // Reads view, which is set once onCreateView has returned, so this must run from
        // onViewCreated or later.
        bottomNavigationView = view?.findViewById(R.id.bottom_nav_menu)
        bottomNavigationView?.setOnItemSelectedListener {
            handleMenuItemSelected(it)
        }
        toolbar = view?.findViewById(R.id.default_toolbar)
        toolbar?.navigationIcon = ResourcesCompat.getDrawable(resources, R.drawable.smi_action_dismiss, null)
        toolbar?.setNavigationOnClickListener {
            handleNavigationClick(it)
        }
    }

    fun setupViewPager() {
        // The anonymous listener sends page events back to this dialog: dismissal, the immersive
        // toggle and switching swipe input; its Parcelable members write nothing.
        val adapter = AttachmentViewerViewPagerAdapter(
            attachmentItems = attachments.toTypedArray(),
            fragment = this,
            object : ImageListener {
                override fun dismissView() = dismiss()
                override fun toggleImmersiveMode() = toggleImmersive()
                override fun toggleViewPagerInteraction(enableUserInput: Boolean) = setViewPagerInteractionEnabled(enableUserInput)
                override fun describeContents() = 0
                override fun writeToParcel(parcel: Parcel, flags: Int) {}
            }
        )
        viewPager.adapter = adapter
        // Runs before the callback is registered, so scrollToCurrentAttachment sets
        // currentAttachment itself for the initial page.
        scrollToCurrentAttachment()
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Updating both fields keeps jump-to, download and share acting on the page now
                // shown.
                currentEntryId = attachments[position].parentEntryId
                currentAttachment = attachments[position]
            }
        })
    }

    fun toggleImmersive() {
        // Null or false becomes true, and true becomes false.
        mutableImmersive.value = immersive.value != true
    }

    companion object {
        const val ATTACHMENT_LIST = "ATTACHMENT_LIST"
        const val CURRENT_ENTRY_ID = "CURRENT_ENTRY_ID"
        private val loggerName = AttachmentViewerDialog::class.java.name

        /**
         * Empty on Q and later, where saving goes through MediaStore; before Q the write and read
         * permissions are listed in the order handlePermissionResult indexes them.
         */
        val STORAGE_PERMISSION: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            arrayOf()
        } else {
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }

        /**
         * Arguments survive fragment recreation; entryId picks the first page by matching
         * parentEntryId.
         */
        fun newInstance(
            attachments: ArrayList<FileAsset>,
            entryId: String?
        ): AttachmentViewerDialog {
            return AttachmentViewerDialog().apply {
                arguments = Bundle().apply {
                    putSerializable(ATTACHMENT_LIST, attachments)
                    putString(CURRENT_ENTRY_ID, entryId)
                }
            }
        }
    }

    fun scrollToCurrentAttachment() {
        // Takes the first match, for example parent ids [a, b, b] with current id b give position
        // 1; with no match the pager stays on page 0 and currentAttachment stays null until a page
        // is selected.
        val newPosition = attachments.indexOfFirst { it.parentEntryId == currentEntryId }
        if (newPosition != -1) {
            viewPager.setCurrentItem(newPosition, false)
            currentAttachment = attachments[newPosition]
        }
    }

    fun setViewPagerInteractionEnabled(enableUserInput: Boolean) {
        // Only touch swiping is affected; setCurrentItem still moves the pager.
        viewPager.isUserInputEnabled = enableUserInput
    }

    fun showToast(text: String) {
        val toast: Toast = Toast.makeText(activity?.applicationContext, text, Toast.LENGTH_SHORT)
        toast.show()
        // Also reads the message aloud for accessibility services such as screen readers.
        view?.announceForAccessibility(text)
    }

    /**
     * Callbacks the pager's pages use to reach the dialog; the only implementation shown here is
     * the anonymous object in setupViewPager.
     */
    interface ImageListener : Parcelable {
        fun toggleImmersiveMode()
        fun dismissView()
        fun toggleViewPagerInteraction(enableUserInput: Boolean)
    }
}
