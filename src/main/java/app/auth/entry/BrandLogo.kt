/*
 * Draws the brand logo image centred in the space the caller's modifier gives, as a stateless
 * singleton renderer that never uses its onAction callback. Equality is by type, so every
 * reference compares equal and returns the same fixed hash, which keeps renderer comparisons
 * stable between recompositions.
 */
package app.auth.entry

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.miralio.android.pa.R
import passcode2.ClickAction
import ui.checkable.ComposableRenderer

internal object BrandLogo : ComposableRenderer {

    @Composable
    override fun Content(
        onAction: (ClickAction) -> Unit,
        modifier: Modifier,
    ) {
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // The null contentDescription marks the image as decorative for accessibility
            // services; the 56 dp top padding makes the padded area 104 dp tall, so once centred
            // the image itself sits 28 dp below the true centre.
            Image(
                painter = painterResource(R.drawable.logo_miralio),
                contentDescription = null,
                modifier = Modifier.padding(top = 56.dp).size(width = 290.dp, height = 48.dp),
            )
        }
    }

    override fun equals(other: Any?): Boolean = this === other || other is BrandLogo

    override fun hashCode(): Int = 1669350273

    override fun toString(): String = "MiralioLogo"
}
