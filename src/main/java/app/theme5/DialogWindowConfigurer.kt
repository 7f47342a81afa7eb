package app.theme5

import androidx.lifecycle.LifecycleObserver
import com.miralio.android.pa.R
import com.miralio.core.presentation.BaseDialogFragment

/**
 * Dialog window setup step chosen by [kind]: 0 sets the slide animation,
 * 1 applies the fullscreen dialog theme, anything else colours the system bars.
 */
class DialogWindowConfigurer(
    private val fragment: BaseDialogFragment,
    private val kind: Int,
) : (LifecycleObserver) -> Unit {
    /**
     * The observer argument is ignored; only kind decides the step. A null window skips steps 0
     * and the bars branch.
     */
    override fun invoke(observer: LifecycleObserver) {
        when (kind) {
            0 -> {
                fragment.dialog?.window?.setWindowAnimations(R.style.SlideAnimationDialog)
            }
            1 -> {
                fragment.setStyle(0, R.style.AppTheme_DialogFullscreen)
            }
            else -> {
                // Status and navigation bars get the same paper colour, or colour 0 if the theme
                // lacks the attribute.
                fragment.dialog?.window?.run {
                    val backgroundColor = ThemeUtils.resolveThemeColorDefault(
                        fragment.requireContext(),
                        R.attr.color_background_paper
                    )
                    statusBarColor = backgroundColor
                    navigationBarColor = backgroundColor
                }
            }
        }
    }
}
