/*
 * Serves as the content block BottomNavigationModel passes with its enter and exit transitions;
 * each invoke builds a BottomNavigationItems from width, model and onAction and hands it to
 * d1.x3_2.a.
 */
package bottomnav

import kotlin.jvm.functions.Function3
import androidx.compose.runtime.Composer

class BottomNavigationAnimatedContent(
    val width: Float,
    val model: BottomNavigationModel,
    val onAction: Function1<Any?, Unit>
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(visibility: Any?, composer: Any?, recompositionId: Any?): Any? {
        val currentComposer = composer as Composer
        val content = p1.g_2.d(1443525776, BottomNavigationItems(width, model, onAction), currentComposer)
        d1.x3_2.a(t1.o_2.d, null, 0L, 0L, 0.0f, 4f, content, currentComposer, 12779526, 94)
        return Unit
    }
}
