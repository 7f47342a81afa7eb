/*
 * Fills an Android ViewStructure for one semantics node so autofill can see it. populateStructure
 * makes two passes over packed property maps: the node's own configuration supplies content type,
 * role, password, focus, selection, toggle and action flags, and a configuration merged from
 * eligible descendants supplies only disabled and text. Values found in the first pass are held in
 * locals and applied after both passes, so the order of keys in a map never matters. It then sets
 * the virtual id, autofill type, hints, checked state, sensitivity, visibility, text and class
 * name, where later class names replace earlier ones.
 */
package app.ui.textbundle

import android.os.Build
import android.view.View
import android.view.ViewStructure
import android.view.autofill.AutofillId
import androidx.collection.l0_2
import androidx.collection.n0_2
import androidx.compose.ui.semantics.SemanticsConfiguration
import callbacks.ToggleableStateCallback
import app.tasks.ProcessChecker
import kotlin.collections.y_2
import node.UiNode
import roles.TextFieldType
import semantics.Role
import semantics.SemanticsActions
import semantics.SemanticsKey
import semantics.SemanticsNode
import semantics.SemanticsProperties
import state.ToggleableState
import support.AutofillPopulator
import text.AnnotatedString
import vector.NodeVector
import viewstructure.StructureUpdater

object AutofillStructureFiller {

    @JvmStatic
    fun populateStructure(
        structure: ViewStructure,
        semanticsNode: SemanticsNode,
        bounds: AutofillId,
        packageName: String,
        toggleableState: ToggleableStateCallback
    ) {
        // These locals are only collected during the walk; nothing derived from them is written to
        // the structure until after the merged pass.
        var contentDataType: ContentDataType? = null
        var isEditable = false
        var toggleable: ToggleableState? = null
        var contentType: ContentType? = null
        var selected: Boolean? = null
        var role: Role? = null
        var isPassword = false
        var maxTextLength: Int? = null
        var editableText: AnnotatedString? = null
        val configuration = semanticsNode.semanticsConfiguration()
        val props = configuration?.d
        if (props != null) {
            val keys = props.b
            val values = props.c
            val metadata = props.a
            // lastIndex is size minus two, so a metadata array with fewer than two longs gives a
            // negative value and the walk is skipped; the final long is never read as a group.
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var i = 0
                // Walk the metadata groups of the property map and visit every occupied slot
                while (true) {
                    var slot = metadata[i]
                    // A group is skipped only when each of its eight bytes has the top bit set and
                    // the lowest bit clear; any other group has its bytes tested one by one below.
                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // count is 8 for every group before lastIndex and 7 at lastIndex, because
                        // (i - lastIndex).inv() is negative only when i equals lastIndex, which
                        // makes the shifted sign bit 1.
                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                        for (j in 0 until count) {
                            // Only a byte below 0x80 marks an occupied slot, and its position
                            // gives the shared index into keys and values, e.g. group i = 2 and
                            // byte j = 3 give index 19.
                            if ((slot and 0xFFL) < 0x80L) {
                                val index = (i shl 3) + j
                                val key = keys[index] as SemanticsKey
                                val value = values[index]
                                when (key) {
                                    SemanticsProperties.contentDataType -> {
                                        contentDataType = value as ContentDataType
                                    }
                                    SemanticsProperties.contentDescription -> {
                                        // Only the first description is used; an empty list yields
                                        // null and leaves the structure's description unset.
                                        val description = (value as List<*>).firstOrNull() as String?
                                        if (description != null) {
                                            structure.setContentDescription(description)
                                        }
                                    }
                                    SemanticsProperties.contentType -> {
                                        contentType = value as ContentType
                                    }
                                    SemanticsProperties.editableText -> {
                                        editableText = value as AnnotatedString
                                    }
                                    SemanticsProperties.focused -> {
                                        structure.setFocused(value as Boolean)
                                    }
                                    SemanticsProperties.maxTextLength -> {
                                        maxTextLength = value as Int
                                    }
                                    SemanticsProperties.password -> {
                                        // The key being present is enough to mark the node as a
                                        // password; its value is never read.
                                        isPassword = true
                                    }
                                    SemanticsProperties.role -> {
                                        role = value as Role
                                    }
                                    SemanticsProperties.selected -> {
                                        selected = value as Boolean
                                    }
                                    SemanticsProperties.toggleableState -> {
                                        toggleable = value as ToggleableState
                                    }
                                    // Action keys only switch flags on, so a node without them
                                    // never has these setters called.
                                    SemanticsActions.onClick -> structure.setClickable(true)
                                    SemanticsActions.onLongClick -> structure.setLongClickable(true)
                                    SemanticsActions.requestFocus -> structure.setFocusable(true)
                                    SemanticsActions.setText -> {
                                        isEditable = true
                                    }
                                }
                            }
                            // Moves the next slot byte into the low eight bits for the occupancy
                            // test.
                            slot = slot shr 8
                        }
                        // A count below 8 means the last group has just been read, so the walk
                        // ends.
                        if (count != 8) {
                            break
                        }
                    }
                    if (i == lastIndex) {
                        break
                    }
                    i++
                }
            }
        }
        var mergedConfiguration: SemanticsConfiguration? = semanticsNode.semanticsConfiguration()
        // Merging runs only when f is set and g is not; otherwise the second pass reads the node's
        // own configuration again.
        if (mergedConfiguration != null && mergedConfiguration.f && !mergedConfiguration.g) {
            // Merge the configurations of all descendants that do not merge on their own
            mergedConfiguration = mergedConfiguration.a()
            val mergingNode = semanticsNode as UiNode
            val stack = n0_2<Any?>(((mergingNode.childList() as l0_2<*>).e as NodeVector<*>).size)
            stack.h(mergingNode.childList())
            while (stack.e()) {
                // Depth-first walk that treats the last element as the top; a child with no
                // configuration or with f set is neither passed to d nor descended into.
                val child = stack.k(stack.b - 1) as SemanticsNode
                val childConfiguration = child.semanticsConfiguration()
                if (childConfiguration != null && !childConfiguration.f) {
                    mergedConfiguration.d(childConfiguration)
                    // A merged child's own children are pushed only when its g is false.
                    if (!childConfiguration.g) {
                        stack.h((child as UiNode).childList())
                    }
                }
            }
        }
        var text: List<*>? = null
        // Any key here other than disabled and text is ignored, so the first-pass flags never come
        // from descendants.
        val mergedProps = mergedConfiguration?.d
        if (mergedProps != null) {
            val keys = mergedProps.b
            val values = mergedProps.c
            val metadata = mergedProps.a
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var i = 0
                while (true) {
                    var slot = metadata[i]
                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                        for (j in 0 until count) {
                            if ((slot and 0xFFL) < 0x80L) {
                                val index = (i shl 3) + j
                                val key = keys[index] as SemanticsKey
                                val value = values[index]
                                if (key == SemanticsProperties.disabled) {
                                    // Presence of disabled turns the structure off whatever its
                                    // value.
                                    structure.setEnabled(false)
                                } else if (key == SemanticsProperties.text) {
                                    text = value as List<*>
                                }
                            }
                            slot = slot shr 8
                        }
                        if (count != 8) {
                            break
                        }
                    }
                    if (i == lastIndex) {
                        break
                    }
                    i++
                }
            }
        }
        val layoutNode = semanticsNode as UiNode
        var semanticsId: Int? = layoutNode.semanticsId
        // A node with no attached owner gets id -1 instead of its semantics id.
        if (layoutNode.attachedOwner() == null) {
            semanticsId = null
        }
        val virtualId = semanticsId ?: -1
        AutofillHelper.setAutofillId(structure, bounds, virtualId)
        structure.setId(virtualId, packageName, null, null)
        // Type 1 applies when a content data type is set or a setText action exists; otherwise
        // type 2 applies only with a toggleable state, and with neither no type is set.
        var autofillType: Int? = 1
        if (contentDataType == null && !isEditable) {
            autofillType = if (toggleable != null) 2 else null
        }
        if (autofillType != null) {
            AutofillHelper.setAutofillType(structure, autofillType)
        }
        if (contentType != null) {
            // A content type that yields no hints leaves the structure without hints.
            val hints = AutofillPopulator.hints(contentType)
            if (hints != null) {
                AutofillHelper.setAutofillHints(structure, hints)
            }
        }
        toggleableState.entries.forId(layoutNode.semanticsId, StructureUpdater(1, structure))
        if (selected != null) {
            structure.setSelected(selected)
        }
        // A toggleable state wins: On means checked and any other state unchecked. Only without
        // one does selected make the node checkable, and then only when there is no role or its
        // value is not 4.
        if (toggleable != null) {
            structure.setCheckable(true)
            structure.setChecked(toggleable == ToggleableState.On)
        } else if (selected != null && (role == null || role.value != 4)) {
            structure.setCheckable(true)
            structure.setChecked(selected)
        }
        // Sensitivity comes from the password key, or from testing the node's content-type hints
        // with y_2.t against a hint taken from the password content type; a node without a content
        // type can only be sensitive through the key.
        val sensitiveHint = y_2.z(AutofillPopulator.hints(AutofillContentTypes.password)) as String
        val contentHints = if (contentType != null) AutofillPopulator.hints(contentType) else null
        val isSensitiveType = contentHints != null && y_2.t(sensitiveHint, contentHints)
        val isSensitive = isPassword || isSensitiveType
        if (isSensitive) {
            AutofillHelper.markSensitive(structure)
        }
        // A transparent outer coordinator hides the node but keeps it in the structure.
        structure.setVisibility(if (!layoutNode.nodeChain.outerCoordinator.isTransparent()) View.VISIBLE else View.INVISIBLE)
        // Each item is followed by a newline, e.g. ["Hi", "There"] becomes "Hi\nThere\n"; an empty
        // list still sets empty text and the TextView class.
        if (text != null) {
            var joinedText = ""
            for (index in 0 until text.size) {
                val item = text[index] as AnnotatedString
                joinedText = joinedText + item.text + '\n'
            }
            structure.setText(joinedText)
            structure.setClassName("android.widget.TextView")
        }
        // A role-based class name is applied only to leaf nodes and replaces TextView; a null from
        // classNameOf keeps the earlier name.
        if (layoutNode.childList().isEmpty() && role != null) {
            val className = TextFieldType.classNameOf(role.value)
            if (className != null) {
                structure.setClassName(className)
            }
        }
        // Editable nodes end up as EditText whatever was set above, e.g. a text field with text is
        // first given TextView and then EditText.
        if (isEditable) {
            structure.setClassName("android.widget.EditText")
            // Max length is applied only from API 28 upward and only when the key was present.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && maxTextLength != null) {
                ProcessChecker.setMaxTextLength(structure, maxTextLength)
            }
            if (editableText != null) {
                AutofillHelper.setAutofillValue(structure, AutofillHelper.textValue(editableText.text))
            }
            // A sensitive editable field also gets the password input type, while a sensitive node
            // that is not editable is only marked sensitive.
            if (isSensitive) {
                AutofillHelper.setPasswordInputType(structure)
            }
        }
    }

}
