/*
 * Gathers stateless helpers in a companion object: Compose pieces for chips, toolbar icons,
 * titles, rewards and the leverage terms, plus plain utilities for HTTP header merging, name
 * prefixes, variant JSON, packed sizes, proxies and logging. Several helpers feed each other:
 * TextWithColors sizes its padding with resolveSpacing and draws icons through ChipIcon,
 * TermAgreementSection places LeverageDeclarationText beside a checkbox, mergeHeaders filters
 * names through isEndToEnd, and logSerializable prefixes its lines with callerTag. No helper keeps
 * mutable state of its own, so they can be called in any order.
 */
package app.ui.util2

import accountcreation.ScreenAction
import accountcreation.TermAgreementState
import analytics.AnalyticsTracker
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.ui.state.ChartType
import archive.ArchiveReason
import benefits.BenefitType
import checkbox.StatefulCheckBox
import chip.ChipIcons
import com.miralio.android.uikit.widgets.chip.ChipSize
import chipstyle.ChipColors
import chipstyle.ChipLayout
import com.miralio.android.pa.R
import currencies.CurrenciesState
import dev.chrisbanes.haze.HazeSourceElement
import dev.chrisbanes.haze.HazeState
import dialog.ConfirmDialogContent
import events.AnalyticsEvent
import iconbutton.ToolbarIconButton
import interaction.rememberChipInteractionSource
import interaction.rippleClickable
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.util.Collections
import leverage.LeverageDeclarationState
import listitem.NavigationRow
import options.OptionsState
import origin.BenefitOrigin
import palette.AppTheme
import resources.stringOf
import rewards.RewardItem
import rewards.RewardsAction
import rewards.RewardsState
import rewardslist.RewardsList
import sections.SectionHeader
import theme.AppTypography
import toolbar.ToolbarIcon
import uikit.UikitText
import uitext.UiText
import vps.VpsSection
import z4.f_2

/**
 * Abstract base implementing f_2; every helper sits in the companion so callers reach it without
 * an instance, while subclasses supply only the four abstract members at the end.
 */
abstract class ComposeHelpers : f_2 {
    companion object {
        fun callerTag(): String =
            Throwable().stackTrace.let { "${it[2].className.substringAfterLast('.')}: ${it[2].methodName}() [${it[2].lineNumber}] - " }

        fun applyHazeSource(modifier: Modifier, state: HazeState): Modifier =
            modifier.then(HazeSourceElement(state))

        fun chartIconRes(type: ChartType): Int {
            // The when is exhaustive over the four chart types, so adding a ChartType value
            // requires a new icon branch here.
            return when (type) {
                ChartType.LINEAR -> R.drawable.uikit_icon_custom_chart_linear
                ChartType.BAR -> R.drawable.uikit_icon_custom_chart_bar
                ChartType.CANDLE -> R.drawable.uikit_icon_custom_chart_candle
                ChartType.CANDLE_FILLED -> R.drawable.uikit_icon_custom_chart_candle_filled
            }
        }

        // True for end-to-end headers, false for hop-by-hop ones.
        fun isEndToEnd(name: String): Boolean {
            // Matching ignores case, so "keep-alive" gives false while "Cache-Control" or "ETag"
            // gives true.
            return !name.equals("Connection", ignoreCase = true) &&
                !name.equals("Keep-Alive", ignoreCase = true) &&
                !name.equals("Proxy-Authenticate", ignoreCase = true) &&
                !name.equals("Proxy-Authorization", ignoreCase = true) &&
                !name.equals("TE", ignoreCase = true) &&
                !name.equals("Trailers", ignoreCase = true) &&
                !name.equals("Transfer-Encoding", ignoreCase = true) &&
                !name.equals("Upgrade", ignoreCase = true)
        }

        fun hasEnabledFeature(name: String): Boolean {
            // Reading a feature constant makes sure the feature set has been populated.
            q9.n_2.a
            // A HashSet holds the matches so a feature listed twice is checked once.
            val features = HashSet<q9.g_2>()
            for (feature in Collections.unmodifiableSet(q9.c_2.c)) {
                if ((feature as q9.c_2).a == name) features.add(feature)
            }
            // An unknown name is an error, not a false result, so callers must pass a name present
            // in q9.c_2.c.
            if (features.isEmpty()) throw RuntimeException("Unknown feature $name")
            for (feature in features) {
                val apiFeature = feature as q9.c_2
                // The first match for which a() or b() holds returns true; false comes back only
                // after every match fails both.
                if (apiFeature.a() || apiFeature.b()) return true
            }
            return false
        }

        fun interleaveStrings(first: String, second: String): String {
            // first may be equal in length to second or exactly one longer; anything else is
            // rejected below.
            val diff: Int = first.length - second.length

            if (diff < 0 || diff > 1) {
                throw IllegalArgumentException("Invalid input received")
            }

            val stringBuilder = StringBuilder(first.length + second.length)

            // Characters alternate starting from first, so "abc" and "de" give "adbec", and "ab"
            // with "cd" gives "acbd".
            for (index in first.indices) {
                stringBuilder.append(first[index])

                if (second.length > index) {
                    stringBuilder.append(second[index])
                }
            }

            return stringBuilder.toString()
        }

        // The packed size holds the width in the upper and the height in the lower 32 bits.
        fun extractPackedSize(item: j0.h_2, orientation: Orientation): Int {
            val size = (item as j0.p_2).t
            // For a packed value 0x0000000A00000014, Vertical yields the lower half, 20, and
            // Horizontal the upper half, 10.
            return if (orientation == Orientation.Vertical) (size and 0xffffffffL).toInt() else (size shr 32).toInt()
        }

        fun buildPrefixedName(
            element: a12.e_2,
            prefix: String,
            addedPrefix: String?,
            flags: Int
        ): a12.e_2? {
            // Bit 0x4 allows the bare name with the prefix removed; bit 0x8 discards addedPrefix
            // even when one is given.
            val removePrefix = (flags and 0x4) != 0
            val replacement = if ((flags and 0x8) != 0) null else addedPrefix

            // Null means no name can be derived: element.e is set, the id lacks the prefix or
            // equals it, or the next character is lower case.
            if (element.e) return null
            val idSource = element.c()
            if (!idSource.startsWith(prefix) || idSource.length == prefix.length) return null
            // A lower-case ASCII letter right after the prefix marks a different word, so with
            // prefix "is" an id like "island" is refused.
            if (idSource[prefix.length] in 'a'..'z') return null

            if (replacement != null) {
                // A replacement wins over removal: prefix "get", replacement "set" and id
                // "getName" pass "setName" to a12.e_2.e.
                return a12.e_2.e(replacement + idSource.removePrefix(prefix))
            }

            // Without a replacement and without bit 0x4 the element comes back unchanged.
            if (!removePrefix) return element
            var capStart = idSource.removePrefix(prefix)
            if (capStart.isNotEmpty() && s42.a_2.P(0, capStart)) {
                capStart =
                    if (capStart.length != 1 && s42.a_2.P(1, capStart)) {
                        // Lower-case the leading run of capitals, keeping the last one for the next word.
                        val index = (0 until capStart.length).firstOrNull { !s42.a_2.P(it, capStart) }
                        // index is the first position where P fails; the first index - 1
                        // characters pass through U and the rest are kept, so if P holds at 0 to 3
                        // and fails at 4, three characters are changed and position 3 onward
                        // stays.
                        if (index != null) {
                            s42.a_2.U(capStart.substring(0, index - 1)) + capStart.substring(index - 1)
                        } else {
                            s42.a_2.U(capStart)
                        }
                    } else if (capStart[0] in 'A'..'Z') {
                        capStart[0].lowercaseChar() + capStart.substring(1)
                    } else {
                        capStart
                    }
            }
            // The result is built only when a12.e_2.f accepts the derived text, otherwise null.
            return if (a12.e_2.f(capStart)) a12.e_2.e(capStart) else null
        }

        @Composable
        fun rememberHazeState(enabled: Boolean): HazeState =
            remember { HazeState(enabled) }.also { it.blurEnabled = enabled }

        fun logBenefitViewed(analytics: AnalyticsTracker, benefitType: BenefitType, origin: BenefitOrigin) {
            // Each benefit type maps to its own event name, and the when must stay exhaustive when
            // types are added.
            val eventName = when (benefitType) {
                BenefitType.SWAP_FREE -> "swap_free_savings_info_viewed"
                BenefitType.NEGATIVE_BALANCE -> "negative_balance_protection_info_viewed"
            }

            // The event carries one parameter, "origin", set to the origin's key.
            analytics.track(
                AnalyticsEvent(
                    eventName,
                    mapOf("origin" to origin.key)
                )
            )
        }

        fun stripPackagePrefix(name: a12.c_2, prefix: a12.c_2): a12.c_2 {
            // When the names differ and prefix.a.c() is false, the full name must start with the
            // prefix followed by a dot, otherwise it is returned untouched.
            if (name != prefix && !prefix.a.c()) {
                val fullName = name.a.a
                val prefixName = prefix.a.a
                if (!fullName.startsWith(prefixName) || fullName[prefixName.length] != '.') return name
            }
            if (prefix.a.c()) return name
            // A name equal to the prefix collapses to a12.c_2.c.
            if (name == prefix) return a12.c_2.c
            // The prefix and its dot are dropped, so "a.b.C" under prefix "a.b" becomes "C".
            return a12.c_2(name.a.a.substring(prefix.a.a.length + 1))
        }

        fun variantToJson(variant: eb.m_2): String {
            val json = a42.c_2()
            try {
                json.x(variant.a, "value")
                val payload = variant.b
                // The payload key is written only when the variant has a payload, so a bare
                // variant produces a single "value" entry.
                if (payload != null) json.x(payload, "payload")
            } catch (e: a42.b_2) {
                // On failure the error is reported only if u31.y_2.a_5 is non-null, and the text
                // of whatever was written so far is still returned.
                u31.y_2.a_5?.u("Error converting Variant to json string")
            }
            return json.toString()
        }

        fun jsonToVariant(json: a42.c_2): eb.m_2? {
            try {
                val values = json.a
                // "value" is preferred and "key" is the fallback; a JSON object with neither
                // yields null.
                val key = if (values.containsKey("value")) {
                    json.j("value")
                } else {
                    if (!values.containsKey("key")) return null
                    json.j("key")
                }
                val payload = if (values.containsKey("payload")) json.a("payload") else null
                // The constructor takes the payload first and the key second, the reverse of the
                // JSON field order.
                return eb.m_2(payload, key)
            } catch (e: a42.b_2) {
                u31.y_2.a_5?.u("Error parsing Variant from json string $json")
            }
            return null
        }

        fun backIcon(action: ScreenAction): ToolbarIcon =
            ToolbarIcon(R.drawable.uikit_icon_chevron_left, action)

        @Composable
        fun TextWithColors(
            text: String,
            colors: ChipColors,
            modifier: Modifier = Modifier,
            icons: ChipIcons = ChipIcons.Empty,
            size: ChipSize = ChipSize.Default,
            enabled: Boolean = true,
            onClick: (() -> Unit)? = null
        ) {
            // The layout is recomputed only when size or icons change, so later changes update
            // its padding and text style.
            val layout = remember(size, icons) {
                val verticalPadding = when (size) {
                    // The large chip gets 6dp above and below the text instead of 4dp.
                    ChipSize.Default -> 4
                    ChipSize.Large -> 6
                }
                // With the default size, a start icon and no end icon, this gives 4dp start, 8dp
                // end and 4dp top and bottom.
                val padding = PaddingValues(
                    start = resolveSpacing(icons.start, size).dp,
                    top = verticalPadding.dp,
                    end = resolveSpacing(icons.end, size).dp,
                    bottom = verticalPadding.dp
                )
                val textStyle = when (size) {
                    ChipSize.Default -> AppTypography.labelSmall
                    ChipSize.Large -> AppTypography.labelMedium
                }
                ChipLayout(padding, textStyle, RoundedCornerShape(1000))
            }
            // pressed only switches the border colour below; the background always uses the normal
            // colour.
            val pressed by rememberChipInteractionSource().collectIsPressedAsState()
            val iconColor = rememberUpdatedState(colors.iconColor)
            val textColor = rememberUpdatedState(colors.textColor)
            val rippleColor by rememberUpdatedState(colors.rippleColor)
            val backgroundColor by rememberUpdatedState(colors.background.normal)
            val borderColor by rememberUpdatedState(if (!pressed) colors.border.normal else colors.border.pressed)
            // Without onClick no clickable modifier is added, so the chip shows no ripple and
            // takes no taps.
            val clickModifier =
                if (onClick != null) Modifier.rippleClickable(false, 0f, rippleColor, true, onClick) else Modifier

            // The clip comes before the click modifier so the ripple stays inside the rounded
            // shape, and padding comes last so the padded area is still clickable.
            ConstraintLayout(
                modifier = modifier
                    .background(backgroundColor, layout.shape)
                    .border(1.dp, borderColor, layout.shape)
                    .clip(layout.shape)
                    .then(clickModifier)
                    .padding(layout.padding)
            ) {
                val (startIcon, label, endIcon) = createRefs()
                // A disabled chip shows its icons at half opacity; the text keeps its colour.
                val iconAlpha = if (enabled) 1f else 0.5f

                ChipIcon(
                    icon = icons.start,
                    tint = iconColor.value,
                    modifier = Modifier.constrainAs(startIcon) {
                        start.linkTo(parent.start)
                        centerVerticallyTo(parent)
                    },
                    alpha = iconAlpha
                )

                Text(
                    text = text,
                    modifier = Modifier.constrainAs(label) {
                        // The label sits between the two icon references and is centred vertically
                        // with them.
                        start.linkTo(startIcon.end)
                        end.linkTo(endIcon.start)
                        centerVerticallyTo(parent)
                    },
                    color = textColor.value,
                    style = layout.textStyle
                )

                ChipIcon(
                    icon = icons.end,
                    tint = iconColor.value,
                    modifier = Modifier.constrainAs(endIcon) {
                        end.linkTo(parent.end)
                        centerVerticallyTo(parent)
                    },
                    alpha = iconAlpha
                )
            }
        }

        @Composable
        fun ChipIcon(icon: Int?, tint: Color, modifier: Modifier, alpha: Float = 1f) {
            // A null icon emits nothing, so a chip without icons draws only its label.
            if (icon != null) {
                Icon(
                    painter = painterResource(icon),
                    contentDescription = "Chip icon",
                    modifier = modifier
                        .size(16.dp)
                        .graphicsLayer(alpha = alpha),
                    tint = tint
                )
            }
        }

        fun closeIcon(action: ScreenAction): ToolbarIcon =
            ToolbarIcon(R.drawable.uikit_icon_x, action)

        @Composable
        fun CurrenciesViewTitle(model: CurrenciesState, modifier: Modifier) {
            // The title takes all remaining width through weight(1f), pushing the label to the end
            // at its natural width.
            Row(modifier = modifier) {
                UikitText(
                    text = stringResource(R.string.currencies_view_title),
                    modifier = Modifier.weight(1f),
                    style = AppTypography.bodySmall
                )
                UikitText(
                    text = stringOf(model.label),
                    modifier = Modifier,
                    style = AppTypography.bodySmall
                )
            }
        }

        @Composable
        fun AccountArchiveWarning(modifier: Modifier, reason: ArchiveReason) {
            // Each archive reason selects its own centred description string.
            val textRes = when (reason) {
                ArchiveReason.ARCHIVE_REQUEST -> R.string.account_creation_jordan_max_account_warning_archive_request_description
                ArchiveReason.ARCHIVE_EXPLANATION -> R.string.account_creation_jordan_max_account_warning_archive_explanation_description
            }
            UikitText(
                textRes,
                modifier = modifier,
                textAlign = TextAlign.Center,
                style = AppTypography.bodyMedium
            )
        }

        @Composable
        fun ArchiveLimitReachedMessage(modifier: Modifier) {
            UikitText(
                R.string.accounts_list_archive__total_limit_reached_description,
                modifier = modifier,
                textAlign = TextAlign.Center,
                style = AppTypography.bodyMedium
            )
        }

        @Composable
        fun RewardsSection(
            state: RewardsState,
            hazeState: HazeState,
            isNewAccount: Boolean,
            onAction: (RewardsAction) -> Unit
        ) {
            // The 16dp spacing plus the list's own 16dp top padding leave 32dp between the title
            // and the rewards.
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                UikitText(
                    R.string.feature_exd_miralio_rewards,
                    style = AppTypography.titleLarge
                )

                RewardsList(
                    state.rewards,
                    Modifier.padding(top = 16.dp),
                    hazeState
                ) { reward ->
                    RewardItem(reward, isNewAccount, state, onAction)
                }
            }
        }

        @Composable
        fun ConfirmDialog(onConfirm: () -> Unit) {
            // The confirm content is handed as a lambda to u31.y_2.n, which decides how it is
            // shown.
            u31.y_2.n {
                ConfirmDialogContent(onConfirm)
            }
        }

        @Composable
        fun LeverageDeclarationText(isPro: Boolean, onLeverageDeclarationClick: () -> Unit, modifier: Modifier) {
            val linkColor = AppTheme.colors.accent.link
            // Pro accounts get the highlight colour for all three paragraphs; the declaration link
            // keeps the link colour either way.
            val paragraphStyle = if (isPro) {
                SpanStyle(color = AppTheme.colors.highlight.primary)
            } else {
                SpanStyle(color = AppTheme.colors.text.primary)
            }
            val agreement = stringResource(R.string.account_creation_jordan_confirmation_leverage_agreement)
            val declaration = stringResource(R.string.account_creation_jordan_leverage_declaration)
            val company = stringResource(R.string.account_creation_jordan_confirmation_leverage_agreement_company)
            val risk = stringResource(R.string.account_creation_jordan_confirmation_leverage_agreement_risk)

            // Paragraphs are separated by blank lines; the declaration is tagged so taps on it can be found.
            val text = buildAnnotatedString {
                withStyle(paragraphStyle) {
                    // The builder is empty here, so the first paragraph gets no separator while
                    // the second and third each start with "\n\n".
                    if (length > 0) append("\n\n")
                    append(agreement)
                    append(" ")
                    // The annotation spans only the declaration text, from the push to the pop
                    // below.
                    pushStringAnnotation("FINANCIAL_LEVERAGE_DECLARATION_TAG", "")
                    withStyle(SpanStyle(color = linkColor)) {
                        append(declaration)
                    }
                    pop()
                    append(".")
                }
                withStyle(paragraphStyle) {
                    if (length > 0) append("\n\n")
                    append(company)
                }
                withStyle(paragraphStyle) {
                    if (length > 0) append("\n\n")
                    append(risk)
                }
            }

            // The tap callback receives a character offset; only an offset inside the tagged span
            // finds an annotation and calls onLeverageDeclarationClick.
            p0.p0_2.c(text, modifier, AppTypography.labelMedium, false, 0, 0, null) { offset: Int ->
                text.getStringAnnotations("FINANCIAL_LEVERAGE_DECLARATION_TAG", offset, offset)
                    .firstOrNull()
                    ?.let { onLeverageDeclarationClick() }
            }
        }

        @Composable
        fun TermAgreementSection(
            termAgreementState: TermAgreementState,
            onLeverageCheckBoxClick: () -> Unit,
            onLeverageDeclarationClick: () -> Unit,
            modifier: Modifier
        ) {
            Row(modifier = modifier) {
                StatefulCheckBox(
                    termAgreementState.leverageCheckBox,
                    null,
                    false,
                    onLeverageCheckBoxClick
                )
                // The cast throws if leverageDeclaration is any other type, so this section needs
                // a LeverageDeclarationState.
                LeverageDeclarationText(
                    isPro = (termAgreementState.leverageDeclaration as LeverageDeclarationState).isPro,
                    onLeverageDeclarationClick = onLeverageDeclarationClick,
                    modifier = Modifier
                        .align(Alignment.Top)
                        .padding(top = 12.dp)
                )
            }
        }

        @Composable
        fun ModelText(model: SectionHeader, modifier: Modifier) {
            UikitText(
                text = stringOf(model.title),
                modifier = modifier.padding(
                    start = 16.dp,
                    top = 24.dp,
                    end = 16.dp,
                    bottom = 12.dp
                ),
                style = AppTypography.titleSmall
            )
        }

        @Composable
        fun ActionItem(model: ToolbarIcon, onAction: (ScreenAction) -> Unit, modifier: Modifier) {
            ToolbarIconButton(
                model.icon,
                modifier,
                true,
                { onAction(model.action) }
            )
        }

        @Composable
        fun SubtitleText(text: UiText, modifier: Modifier) {
            Text(
                text = stringOf(text),
                modifier = modifier,
                color = AppTheme.colors.text.secondary,
                style = AppTypography.labelSmall
            )
        }

        @Composable
        fun SectionItem(section: VpsSection, onClick: () -> Unit, modifier: Modifier = Modifier) {
            NavigationRow(
                R.drawable.uikit_icon_custom_vps,
                stringOf(section.title),
                onClick,
                modifier
            )
        }

        fun createProxy(type: Class<*>, handler: InvocationHandler?): Any? {
            // A missing handler gives null instead of a proxy.
            if (handler == null) return null
            // Proxy.newProxyInstance accepts only interfaces, so type must be an interface visible
            // to this class's loader.
            return type.cast(
                Proxy.newProxyInstance(
                    ComposeHelpers::class.java.classLoader,
                    arrayOf(type),
                    handler
                )
            )
        }

        fun requireNonNullWithMessage(value: Any?, message: String): Unit {
            if (value == null) throw NullPointerException(message)
        }

        fun mergeHeaders(cachedHeaders: c32.b0_2, networkHeaders: c32.b0_2): c32.b0_2 {
            // The new builder starts empty; each kept name and value is added to it and the
            // returned headers are built from it.
            val result = sw1.c_2(6, 0.toByte())
            for (i in 0 until cachedHeaders.size()) {
                val fieldName = cachedHeaders.c(i)
                val value = cachedHeaders.g(i)
                // Cached Warning values starting with "1" are dropped, since HTTP caching discards
                // 1xx warnings once a response is revalidated.
                if (fieldName.equals("Warning", ignoreCase = true) && value.startsWith("1")) {
                    continue
                }
                // A cached header survives if it is a content header, hop-by-hop, or absent from
                // the network response, so cached "ETag: x" is replaced when the network sends
                // "ETag: y".
                if (fieldName.equals("Content-Length", ignoreCase = true) ||
                    fieldName.equals("Content-Encoding", ignoreCase = true) ||
                    fieldName.equals("Content-Type", ignoreCase = true) ||
                    !isEndToEnd(fieldName) ||
                    networkHeaders.a(fieldName) == null
                ) {
                    result.k(fieldName, value)
                }
            }
            for (i in 0 until networkHeaders.size()) {
                val fieldName = networkHeaders.c(i)
                // Network content headers are skipped, so the cached response's length, encoding
                // and type always apply.
                if (fieldName.equals("Content-Length", ignoreCase = true) ||
                    fieldName.equals("Content-Encoding", ignoreCase = true) ||
                    fieldName.equals("Content-Type", ignoreCase = true)
                ) {
                    continue
                }
                // Only end-to-end network headers are added, so hop-by-hop values from the network
                // never reach the merged result.
                if (isEndToEnd(fieldName)) result.k(
                    fieldName,
                    networkHeaders.g(i)
                )
            }
            return result.m()
        }

        fun ensureDirectory(location: File) {
            // isDirectory is checked after mkdirs so a directory created at the same moment by
            // another caller still counts as success.
            if ((location.exists() || location.mkdirs() || location.isDirectory)) return
            throw IOException("Could not create directory at $location")
        }

        /**
         * For example, 5 with "Count" gives "Count value: 5".
         */
        fun describeValue(value: Any, message: String): String = "$message value: $value"

        fun logSerializable(value: Serializable) {
            // The same line goes out under two tags, and callerTag names the caller of this
            // function.
            io.sentry.android.core.o0_2.c("RootBeer", callerTag() + value)
            io.sentry.android.core.o0_2.c("QLog", callerTag() + value)
        }

        /**
         * An empty options list gives false.
         */
        fun hasAnyEnabled(items: OptionsState): Boolean = items.options.any { it.isEnabled }

        fun hasItems(items: OptionsState): Boolean = items.options.isNotEmpty()

        /**
         * Spacing shrinks when an icon is present: 8 or 4 for the default size, 12 or 8 for the
         * large one.
         */
        fun resolveSpacing(icon: Int?, size: ChipSize): Float = when (size) {
            ChipSize.Default -> if (icon == null) 8f else 4f
            ChipSize.Large -> if (icon != null) 8f else 12f
        }
    }

    /**
     * None of these members is called by the companion helpers; only subclasses give them meaning.
     */
    abstract fun getLayerCount(): Int
    abstract fun isFlagEnabled(): Boolean
    abstract fun currentState(): Any
    abstract fun withListener(text: String, listener: (String) -> Unit): ComposeHelpers
}
