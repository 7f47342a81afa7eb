/*
 * One URL interceptor serves several hosts: behavior selects which type target is cast to and how
 * the URL is handled. A target of the wrong type for its behavior fails with ClassCastException at
 * click time.
 */
package app.valriro

import app.factory.ScreenAction
import app.sync3.VideoViewModel
import app.popup.PopupViewModel
import app.viewmodel8.ExdLandingViewModel
import com.miralio.features.chat.impl.presentation.mfp.views.WebChatFragment
import com.miralio.features.kyc.impl.presentation.wizard.views.KycWizardFragment
import weblinks.UrlInterceptor
import intents.ActivityIntents

class UrlClickHandler(
    private val behavior: Int,
    private val target: Any
) : UrlInterceptor {

    /**
     * Behavior 3 is the only path that can return false; every other path reports the click as
     * handled whatever the target does with it.
     */
    override fun onUrlClick(url: String): Boolean {
        when (behavior) {
            0 -> {
                (target as FlexibleHmrViewModel).handleUrl(url)
            }

            1 -> {
                val kycWizard = (target as KycWizardFragment).viewModel.third

                // Only mailto links open the mail app; every other scheme, including plain http,
                // is sent to the external browser.
                if (url.startsWith("mailto:")) {
                    kycWizard.router.navigate(
                        selector = "MAIL_APP",
                        screenFactory = ScreenAction(
                            url = url,
                           type = 9
                        )
                    )
                } else {
                    kycWizard.router.navigate(
                        selector = "BROWSER_APP",
                        screenFactory = ScreenAction(
                            url = url,
                            type = 10
                        )
                    )
                }
                return true
            }

            2 -> {
                (target as VideoViewModel).openUrl(url)
            }

            3 -> {
                // A detached fragment has no context, so the click is reported as unhandled.
                val context = (target as WebChatFragment).context
                    ?: return false

                // The result depends on whether some activity can handle the URL, so the
                // interceptor reports it as handled only in that case.
                return ActivityIntents.canHandle(context, url)
            }

            // This branch and every other branch without its own return fall through to the final
            // true.
            4 -> {
                (target as UrlRouter).handle(url)
            }

            5 -> {
                (target as PopupViewModel).router
                    .router
                    .navigate(
                        "BROWSER_APP",
                        ScreenAction(
                            url = url,
                            type = 22
                        )
                    )
            }

            else -> {
                (target as ExdLandingViewModel).openUrl(url)
            }
        }

        return true
    }
}
