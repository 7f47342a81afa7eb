/*
 * Runs one of several unrelated tasks picked by selector, casting the four untyped arguments to
 * whatever that branch expects, so a mismatched argument throws ClassCastException. The branches
 * build dispatcher-bound flows, move a bottom sheet, open order editing, build a clip outline,
 * toggle password visibility, restart a float animation and scan installed packages against
 * configured rules. Only the scan keeps state across calls, through EncryptedPrefsStore's ignore
 * list and update times and the caller's two sets.
 */
package app.factory3

import account4.AccountModel
import app.agent.AgentPreferences
import androidx.fragment.app.n1_2
import animation.AnimationConfig
import animation.Converters
import animation.IndexedFunction
import animation.InteractionSource
import animation.TargetAnimation
import animation.TransitionState
import async.DataFlow
import kotlinx.coroutines.flow.flowOn
import callbacks.CompletionHandler
import com.miralio.android.uikit.widgets.textfield.TextFieldView
import com.google.firebase.messaging.x_2
import concurrency.Launcher
import concurrency.TaskScope
import dispatch.DispatcherProvider
import graphics.ClipShape
import app.ui.common.UiUtils
import com.miralio.android.uikit.compose.widgets.bottomsheet.BottomSheetState
import material.InteractionBlock
import material.OrderEditAction
import material.SheetStateBlock
import material.SheetValue
import app.navigation14.TradingNavigationCoordinator
import order.params.OrderEditParams
import com.miralio.terminal.connection.model.Order
import origin.OrderOrigin
import app.packageinfo.PackageRef
import app.session2.ExperimentKey
import app.session2.SessionStore
import state.StateHolder
import app.support.AppHelpers
import app.dispatchers.ThreadPoolDispatchers
import unnamed.TokenStore
import units.Direction
import units.PackedSize
import units.ScreenDensity
import unnamed.CallbackRegistry
import unnamed.ConfigFlags
import unnamed.DataWriter
import unnamed.EncryptedPrefsStore
import unnamed.ItemEntry
import unnamed.PackageScanner
import unnamed.PermissionEntry

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.text.InputType
import android.widget.EditText

import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

public class TaskFunction(
  public val selector: Int,
  public val first: Any?,
  public val second: Any?,
  public val third: Any?,
  public val fourth: Any?,
) : Function0<Any?> {
  override fun invoke(): Any? {
    when (selector) {
      0 -> {
        val session = first as SessionStore
        val dispatchers = second as DispatcherProvider
        val agent = third as AgentPreferences
        val tokenStore = fourth as TokenStore
        val experimentStatus = CampaignStatus(20, ExperimentKey.FEATURE_EXOT_ACC_AVAILABILITY)
        val calendar = CalendarViewModel(experimentStatus, session, 0)
        val status2 = CampaignStatus(0, calendar)
        // Only a ThreadPoolDispatchers works here; any other DispatcherProvider fails this cast.
        val threadPool = dispatchers as ThreadPoolDispatchers
        val internalFlow = status2.flowOn(threadPool.computationDispatcher())
        val name = agent.getAgent()
        val experimentStatus2 = CampaignStatus(20, name)
        val calendar2 = CalendarViewModel(experimentStatus2, tokenStore, 1)
        // The session-derived flow comes first and the agent/token flow second, and both run on
        // the computation dispatcher.
        val flows = arrayOf<DataFlow>(
          internalFlow,
          CampaignStatus(1, calendar2).flowOn(threadPool.computationDispatcher()),
        )
        return FlowEmitter(flows, 0)
      }
      1 -> {
        val sheetState = first as BottomSheetState
        val scope = second as TaskScope
        val interactionSource = third as InteractionSource
        val onExpand = fourth as Function0<*>
        // The partial-collapse path is taken only when the sheet is fully expanded and a
        // PartiallyExpanded anchor exists, and onExpand is not used on that path.
        if (sheetState.currentValue() == SheetValue.Expanded) {
          val anchors = sheetState.anchoredState.anchors()
          if (anchors.anchorMap.containsKey(SheetValue.PartiallyExpanded)) {
            Launcher.launch(scope, null, null, InteractionBlock(interactionSource, null, 0), 3)
            Launcher.launch(scope, null, null, SheetStateBlock(sheetState, null, 6), 3)
            return Unit
          }
        }
        // Every other case, including an expanded sheet with no partial anchor, runs the other
        // sheet block and attaches onExpand to the launched job's completion.
        Launcher.launch(scope, null, null, SheetStateBlock(sheetState, null, 7), 3)
          .invokeOnCompletion(CompletionHandler(2, onExpand))
        return Unit
      }
      2 -> {
        val fragment = first as n1_2?
        val module = second as x_2
        val coordinator = module.h as TradingNavigationCoordinator
        val order = third as Order
        val editParams = fourth as OrderEditParams
        // Any Throwable from either route is swallowed, so the caller never sees a navigation
        // failure.
        try {
          // A null fragment, or one whose K is set, takes the coordinator route with the account
          // read from the module.
          if (fragment != null && !fragment.K) {
            AppHelpers.openOrderEdit(coordinator, order, editParams, false, OrderOrigin.ORDER_EDIT, 4)
          } else {
            val account = module.e as AccountModel
            val origin = OrderOrigin.ORDER_EDIT
            coordinator.navigate(OrderEditAction(coordinator, account, origin, order, editParams, true))
          }
        } catch (ignored: Throwable) {
        }
        return Unit
      }
      3 -> {
        val shape = first as ClipShape
        val direction = second as Direction
        val density = third as ScreenDensity
        val sizeState = fourth as StateHolder<*>
        // The state must hold a PackedSize when this runs; its packed value is unpacked into a
        // size for the outline.
        val packedSize = sizeState.value as PackedSize
        return shape.createOutline(UiUtils.toSize(packedSize.packedValue), direction, density)
      }
      4 -> {
        val editText = first as EditText
        val textFieldView = second as TextFieldView
        val openIcon = third as Drawable
        val closedIcon = fourth as Drawable
        val selectionStart = editText.getSelectionStart()
        val selectionEnd = editText.getSelectionEnd()
        val inputType = editText.getInputType()
        // Example: a password field is TYPE_CLASS_TEXT (0x1) plus variation 0x80, and 0x81 masked
        // with 0xff0 leaves 0x80, so it turns into plain text with the closed icon. A plain text
        // field masks to 0 and becomes a password field with the open icon. Any other variation,
        // such as e-mail, also counts as non-zero.
        val inputTypeMask = inputType and InputType.TYPE_MASK_VARIATION
        if (inputTypeMask == 0) {
          editText.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
          textFieldView.setTailIcon(openIcon)
        } else {
          editText.setInputType(InputType.TYPE_CLASS_TEXT)
          textFieldView.setTailIcon(closedIcon)
        }
        // The selection read before the change is written back, so toggling keeps the cursor where
        // it was.
        editText.setSelection(selectionStart, selectionEnd)
        return Unit
      }
      5 -> {
        val start = first as Float?
        val transition = second as TransitionState
        val end = third as Float?
        val config = fourth as AnimationConfig
        // A change in either bound, including to or from null, replaces the animation; equal
        // bounds leave the current animation untouched.
        if (start != transition.lastStart || end != transition.lastEnd) {
          transition.lastStart = start
          transition.lastEnd = end
          val converter = Converters.floatConverter
          transition.animation = TargetAnimation(config, converter, start, end, null)
          transition.runState.running.value = true
          transition.completed = false
          transition.pending = true
        }
        return Unit
      }
      else -> {
        val packageManager = first as PackageManager
        val scanner = second as PackageScanner
        val matches = third as LinkedHashSet<CallbackRegistry>
        val appPackages = fourth as LinkedHashSet<PackageRef>
        // Both sets belong to the caller and are only added to, so entries from earlier calls
        // remain.
        val installedPackages = packageManager.getInstalledPackages(4224)
        val remoteConfig = scanner.remoteConfig
        // A reset requested by remote config wipes both stored lists first, so every installed
        // package is examined again.
        if (remoteConfig != null && remoteConfig.shouldReset()) {
          EncryptedPrefsStore.clearIgnored()
          EncryptedPrefsStore.clearUpdateTimes()
        }
        for (packageInfo in installedPackages) {
          val packageName = packageInfo.packageName
          // Ignored packages and packages unchanged since the last scan are skipped.
          if (EncryptedPrefsStore.ignoredPackages.isListed(packageName)) continue
          val lastUpdateTime = packageInfo.lastUpdateTime
          if (EncryptedPrefsStore.updateTimes.read(packageName) == lastUpdateTime.toString()) continue
          val item = CallbackRegistry()
          val settings = scanner.settings
          // With no settings, every rule lookup is null and only scanner.inspect can flag a
          // package.
          val packageNames = settings?.rules?.packageNames()
          // The first matching rule is recorded; a package is reported when a rule matches
          // or when the scanner flags it on its own.
          val code: String? = run classify@{
            // return@recorded (a name or hash rule matched) falls through to the tag built after
            // the inner block, return@found yields a tag after inspect agrees, and return@classify
            // gives null when nothing flagged the package.
            val tagText = run found@{
              run recorded@{
                val index = if (packageNames == null || packageNames.isEmpty()) {
                  -1
                } else {
                  packageNames.indexOf(packageInfo.packageName)
                }
                // Example: rule names ["a", "b"] and package "b" give index 1, so an entry with
                // value "1" is recorded and the package is reported without calling inspect.
                if (index >= 0) {
                  val keyBytes = byteArrayOf()
                  PackageScanner.decode(keyBytes, byteArrayOf())
                  item.add(ItemEntry(String(keyBytes, Charsets.UTF_8).intern(), index.toString()))
                  return@recorded
                }
                val hashes = settings?.rules?.apkHashes()
                if (hashes != null && !hashes.isEmpty()) {
                  val sourceDir = packageInfo.applicationInfo?.sourceDir
                  if (sourceDir != null) {
                    val file = File(sourceDir)
                    // Any exception while reading or hashing the APK gives a null hash instead of
                    // aborting the scan.
                    val fileHash: String? = try {
                      val algorithmBytes = byteArrayOf()
                      PackageScanner.decode(algorithmBytes, byteArrayOf())
                      val digest = MessageDigest.getInstance(String(algorithmBytes, Charsets.UTF_8).intern())
                      // The file is digested in 8192-byte chunks until read returns -1, and use
                      // closes the stream even if a read throws.
                      FileInputStream(file).use { stream ->
                        val buffer = ByteArray(8192)
                        while (true) {
                          val read = stream.read(buffer)
                          if (read == -1) break
                          digest.update(buffer, 0, read)
                        }
                      }
                      kotlin.collections.y_2.I(digest.digest(), IndexedFunction(27), 30)
                    } catch (e: Exception) {
                      null
                    }
                    if (hashes.contains(fileHash)) {
                      val keyBytes = byteArrayOf()
                      PackageScanner.decode(keyBytes, byteArrayOf())
                      item.add(ItemEntry(String(keyBytes, Charsets.UTF_8).intern(), fileHash))
                      return@recorded
                    }
                  }
                }
                val requestedPermissions = packageInfo.requestedPermissions
                val requestedPermissionsFlags = packageInfo.requestedPermissionsFlags
                val permissionSets = settings?.rules?.permissionSets()
                if (permissionSets != null && !permissionSets.isEmpty() &&
                  requestedPermissions != null && requestedPermissionsFlags != null
                ) {
                  val granted = ArrayList<String>()
                  var i = 0
                  for (permission in requestedPermissions) {
                    // The flags array is indexed in step with requestedPermissions, and bit 2,
                    // PackageInfo.REQUESTED_PERMISSION_GRANTED, keeps only granted permissions.
                    if ((requestedPermissionsFlags[i] and 2) != 0) {
                      granted.add(permission)
                    }
                    i++
                  }
                  val grantedSet = granted.toSet()
                  for (permissionSet in permissionSets as List<List<*>>) {
                    // The emptiness check stops an empty set from matching, because all() is true
                    // on an empty list.
                    if (!permissionSet.isEmpty() && permissionSet.all { grantedSet.contains(it as String) }) {
                      val keyBytes = byteArrayOf()
                      PackageScanner.decode(keyBytes, byteArrayOf())
                      item.add(PermissionEntry(String(keyBytes, Charsets.UTF_8).intern(), permissionSet))
                      // A permission match alone does not report the package, since inspect must
                      // also agree. Only the first matching set is recorded, and if inspect
                      // refuses, the break leads to the inspect call below, which runs again with
                      // that entry still in the item.
                      if (scanner.inspect(packageManager, packageInfo, item)) {
                        val tagBytes = byteArrayOf()
                        PackageScanner.decode(tagBytes, byteArrayOf())
                        return@found String(tagBytes, Charsets.UTF_8)
                      }
                      break
                    }
                  }
                }
                if (scanner.inspect(packageManager, packageInfo, item)) {
                  val tagBytes = byteArrayOf()
                  PackageScanner.decode(tagBytes, byteArrayOf())
                  return@found String(tagBytes, Charsets.UTF_8)
                }
                return@classify null
              }
              val tagBytes = byteArrayOf()
              PackageScanner.decode(tagBytes, byteArrayOf())
              String(tagBytes, Charsets.UTF_8)
            }
            tagText.intern()
          }
          // A reported package always joins appPackages, but its item joins matches only if a rule
          // recorded an entry. Its update time is not stored, so it is examined again on the next
          // scan.
          if (code != null) {
            if (!item.entries.isEmpty()) {
              matches.add(item)
            }
            appPackages.add(PackageRef(packageInfo, code))
            continue
          }
          // Saving the update time only for unflagged packages is what lets the earlier check skip
          // them until they change.
          EncryptedPrefsStore.updateTimes.write(packageName, packageInfo.lastUpdateTime.toString())
        }
        if (!matches.isEmpty()) {
          scanner.reports.add(DataWriter(matches))
        }
        // The first flag is true only when appPackages is empty, counting packages added by
        // earlier calls.
        val isEmpty = appPackages.isEmpty()
        return ConfigFlags(isEmpty, true, true)
      }
    }
  }
}
