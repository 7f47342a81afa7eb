/*
 * Describes the bottom bar as a list of icons plus a visibility flag and draws it with enter and
 * exit transitions driven by isShown. Content checks onAction, modifier and this, derives widthDp
 * from insets and density, and passes it with itself and onAction into
 * BottomNavigationAnimatedContent, which builds BottomNavigationItems. EMPTY is the instance with
 * no icons and isShown false.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package bottomnav

import androidx.compose.runtime.Composer
import offsets.OffsetFunction
import recompose.RestartLambda
import androidx.compose.ui.Modifier
import transitions.SlideOffset
import ui.checkable.ComposableRenderer

data class BottomNavigationModel(
    val icons: List<BottomNavigationIcon>,
    val isShown: Boolean
) : ComposableRenderer {

    companion object {
        /**
         * Shared by both SlideOffset objects built in Content, the enter one and the exit one.
         */
        val clickHandler = OffsetFunction(27)

        val EMPTY = BottomNavigationModel(emptyList(), false)

        /**
         * BottomNavigationItems uses this for the inner node's size and adds it to the inset width
         * for the outer one.
         */
        val ITEM_SIZE = 56.0f
    }

    override fun Content(
        changed: Int,
        composer: Composer,
        onAction: Function1<Any?, Unit>,
        modifier: Modifier
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(391712541)
        var dirty = if ((changed and 6) == 0) {
            (if (composerImpl.changedInstance(onAction)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changed(this)) 256 else 128)
        }
        // 146 is 2|16|128, the unchanged codes for onAction, modifier and this; with bit 0 clear
        // as well, shouldExecute gets false.
        if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val insets = g0.d_2.f(composerImpl).e
            val density = composerImpl.consume(t2.q1_2.h) as p3.c_2
            val widthDp = density.H(insets.a(density))
            val one = 1L
            // both halves of the packed size are 1
            val threshold = (one shl 32) or (one and 0xffffffffL)
            val enterSpec = y.c_2.i(0.0f, 400.0f, p3.j(threshold), 1)
            val offsetHandler = clickHandler
            val enterOffset = SlideOffset(1, offsetHandler)
            val enter = x.m0_2(
                x.y0_2(null, x.w0_2(enterOffset, enterSpec), null, null, null, 61)
            ).a(x.h0_2.a(null, 3))
            val exitSpec = y.c_2.i(0.0f, 400.0f, p3.j(threshold), 1)
            val exitOffset = SlideOffset(2, offsetHandler)
            val exit = x.n0_2(
                x.y0_2(null, x.w0_2(exitOffset, exitSpec), null, null, null, 61)
            ).a(x.h0_2.b(null, 3))
            val content = p1.g_2.d(
                -798282763,
                BottomNavigationAnimatedContent(widthDp, this, onAction),
                composerImpl
            )
            // Only modifier's 0x70 bits are forwarded, since modifier is the second argument here
            // as it is in Content.
            androidx.compose.animation.b_2.b(
                isShown,
                modifier,
                enter,
                exit,
                null,
                content,
                composerImpl,
                (dirty and 0x70) or 0x30d80
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(RestartLambda(this, onAction, modifier, changed, 21))
        }
    }
}
