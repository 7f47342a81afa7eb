/*
 * Renders the legal documents screen through the low-level Composer API. The constructor that is
 * called fixes the kind. For kind 0, the code emits one layout node by hand, setting its measure
 * policy, composition locals, key hash and modifier. It then places a top bar, a lazy list of
 * documents and a caption inside that node. Kind 1 delegates the whole screen to
 * ComposeHelpers.DocumentsList. The file-level opt-in and suppressions are what let it call these
 * runtime members directly.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.legaldocs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import ui.checkable.CardData
import com.miralio.android.pa.R
import common.CommonLambda
import composable.ComposableLambdas
import ext.Extensions
import layout.ColumnPolicy
import layout.InsetPadding
import lazylist.LazyLists
import lists.ListContent
import resources.StringResources
import screens.ComposeHelpers
import theme.Themes
import toolbar.Toolbars
import app.typography.TextStyles
import account.query.UiUtils
import widgets.TextWidgets
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

// Kind 0 draws the documents screen content, kind 1 restarts DocumentsList.
internal class LegalDocumentsScreen private constructor(
    private val kind: Int,
    private val documents: CardData,
    private val bottomInfo: String,
    private val onBack: Function0<Unit>,
    private val onDocumentClick: Function1<String, Unit>
) :
    Function2<Composer, Int, Unit> {

    // The trailing flags argument is not used.
    constructor(
        documents: CardData,
        bottomInfo: String,
        onBack: Function0<Unit>,
        onDocumentClick: Function1<String, Unit>,
        @Suppress("UNUSED_PARAMETER") changed: Int
    ) : this(1, documents, bottomInfo, onBack, onDocumentClick)

    /**
     * Selects kind 0. The parameters come in a different order from the other constructors.
     */
    constructor(
        onBack: Function0<Unit>,
        documents: CardData,
        onDocumentClick: Function1<String, Unit>,
        bottomInfo: String
    ) : this(0, documents, bottomInfo, onBack, onDocumentClick)

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The low two bits of changed decide whether this call may be skipped. When they
                // equal 2 and the composer allows skipping, the else branch keeps the previous
                // output; bit 0 is passed on as the force flag.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    UiUtils.BackHandler(0, 1, composer, onBack, false)
                    // The background is applied first and InsetPadding then wraps that modifier.
                    val columnModifier = InsetPadding.apply(
                        androidx.compose.foundation.layout.c_2.c.background(
                            Themes.colors(composer).background.primary,
                            RectangleShape
                        )
                    )
                    // Stacks the children from top to bottom, aligned to the start edge.
                    val measurePolicy = ColumnPolicy.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val keyHashCode = composer.compositeKeyHashCode
                    // Folds the 64-bit key hash into 32 bits by XOR of its high and low halves.
                    // For example, 0x0000000100000002 becomes 3.
                    val keyHash = (keyHashCode xor (keyHashCode ushr 32)).toInt()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(columnModifier)
                    val factory = ComposeUiNode.Constructor
                    // Must be paired with endNode further down. Every Updater call in between
                    // targets this node.
                    composer.startReusableNode()
                    // A new node is created only while inserting, that is, the first time this
                    // position is composed. Otherwise the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is applied to the node only when it is new or differs from the
                    // remembered value, which is then updated for the next recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash)
                        composer.apply(keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val title = StringResources.string(composer, R.string.profile_details_label_terms)
                    val modifier = Modifier
                    // The title carries the test tag "legal_documents_title". The navigation slot
                    // gets a remembered CommonLambda that wraps onBack under a fixed key.
                    Toolbars.topBar(
                        title,
                        modifier.testTag("legal_documents_title"),
                        0.0f,
                        ComposableLambdas.remember(1925376644, CommonLambda(18, onBack), composer),
                        null,
                        composer,
                        3120,
                        52
                    )
                    val listModifier = Extensions.fillRemaining(modifier).testTag("document_list")
                    // The list content is rebuilt only when documents or onDocumentClick changed,
                    // or when nothing has been remembered yet (Composer.Empty). Otherwise the same
                    // instance is passed to the lazy list.
                    val argsChanged = composer.changed(documents) or composer.changed(onDocumentClick)
                    var listContent = composer.rememberedValue()
                    if (argsChanged || listContent === Composer.Empty) {
                        listContent = ListContent(2, documents, onDocumentClick)
                        composer.updateRememberedValue(listContent)
                    }
                    // The list fills the remaining height, which leaves the caption below it at
                    // the bottom.
                    LazyLists.column(
                        listModifier, null, null, null, null, null, false, null,
                        listContent as Function1<*, *>, composer, 0, 510
                    )
                    val style = TextStyles.caption
                    val color = Themes.colors(composer).text.secondary
                    val bottomModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.b(modifier, 1.0f), 16, 0.0f, 2
                    ).testTag("bottom_info")
                    // Shows bottomInfo in the caption style with the secondary text colour, under
                    // the test tag "bottom_info".
                    TextWidgets.text(
                        bottomInfo, bottomModifier, color, 0L, 0L, null, 0L, 0, false, 0, 0, style,
                        composer, 48, 0, 65528
                    )
                    // Closes the node started by startReusableNode, so everything emitted since
                    // then becomes its children.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Passes changed flags of 1, which sets only the force bit, so DocumentsList runs
                // instead of skipping.
                ComposeHelpers.DocumentsList(documents, bottomInfo, onBack, onDocumentClick, composer, updateChangedFlags(1))
            }
        }
    }
}
