/*
 * Places the header's title, subtitle, button and optional hint, each centred horizontally in
 * `$maxWidth`, stacking them with a running y. ButtonRowMeasurePolicy builds it and passes its
 * toolbar height as `$headerHeight`. Title, button and hint are shifted by `$bottomMargin`, while
 * the subtitle uses the precomputed `$subtitleY` without that shift.
 */
package app.loyalty.tiers

import androidx.compose.ui.layout.Placeable

class LayoutPlacementLambda(
    val `$headerHeight`: Int,
    val `$headerPlaceable`: Placeable,
    val `$margin`: Int,
    val `$titlePlaceable`: Placeable,
    val `$maxWidth`: Int,
    val `$bottomMargin`: Int,
    val `$subtitlePlaceable`: Placeable,
    val `$subtitleY`: Int,
    val `$contentPlaceable`: Placeable,
    val `$buttonPlaceable`: Placeable,
    val `$hintPlaceable`: Placeable?,
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(p: Placeable.PlacementScope): Unit {
        val layout = p
        with(layout) {
            // With a toolbar of 64, a header of 100 and a margin of 24, the title starts at 188; a
            // 200 px title in a 400 px row sits at x 100.
            var y = this@LayoutPlacementLambda.`$headerHeight` + this@LayoutPlacementLambda.`$headerPlaceable`.height + this@LayoutPlacementLambda.`$margin`
            val titleX = (this@LayoutPlacementLambda.`$maxWidth` - this@LayoutPlacementLambda.`$titlePlaceable`.width) / 2
            this@LayoutPlacementLambda.`$titlePlaceable`.placeRelative(titleX, y + this@LayoutPlacementLambda.`$bottomMargin`)
            y += this@LayoutPlacementLambda.`$titlePlaceable`.height
            this@LayoutPlacementLambda.`$subtitlePlaceable`.place(
                (this@LayoutPlacementLambda.`$maxWidth` - this@LayoutPlacementLambda.`$subtitlePlaceable`.width) / 2,
                this@LayoutPlacementLambda.`$subtitleY`,
                0f,
            )
            // The button's slot lies below the title plus the content child's height; the
            // subtitle's height plays no part in the running y.
            y += this@LayoutPlacementLambda.`$contentPlaceable`.height
            this@LayoutPlacementLambda.`$buttonPlaceable`.place(
                (this@LayoutPlacementLambda.`$maxWidth` - this@LayoutPlacementLambda.`$buttonPlaceable`.width) / 2,
                y + this@LayoutPlacementLambda.`$bottomMargin`,
                0f,
            )
            // A title of 40 and content of 30 put the button at 258 plus `$bottomMargin`; a 48 px
            // button and a 24 margin then put the hint at 330 plus `$bottomMargin`.
            y = y + this@LayoutPlacementLambda.`$buttonPlaceable`.height + this@LayoutPlacementLambda.`$margin`
            val hint = this@LayoutPlacementLambda.`$hintPlaceable`
            if (hint != null) {
                hint.place((this@LayoutPlacementLambda.`$maxWidth` - hint.width) / 2, y + this@LayoutPlacementLambda.`$bottomMargin`, 0f)
            }
        }
        return
    }
}
