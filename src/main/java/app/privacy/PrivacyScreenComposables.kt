/*
 * Holds five composable lambdas built through LambdaInstances.create, each with a fixed integer
 * key, a false flag and a block. Two lambdas take a ListItemScope, two take a RowContentScope and
 * one takes only a ComposeContext. In every block the trailing Int is ignored and the context is
 * forwarded to the rendering call.
 */
package app.privacy

import layout.RowContentScope

import lazylayout.ListItemScope

import material.Texts

import runtime.ComposeContext

import graphics.ColorValues

import font.TextWeight

import units.TextSizes

import functions.DualFunction
import functions.TriFunction

/**
 * Shared composable lambdas for the privacy screens, created once with fixed keys.
 */
internal object PrivacyScreenComposables {
    /**
     * Draws one TableRow from a four-string list with the flag true; the item scope is never read.
     */
    val itemListLambda: TriFunction<ListItemScope, ComposeContext, Int, Unit> = lambdas.LambdaInstances.create(
        355207997,
        false,
        { item: ListItemScope, it: ComposeContext, _: Int ->
            TableRow(listOf("\u5e8f\u53f7", "\u4f7f\u7528\u573a\u666f", "\u4e2a\u4eba\u4fe1\u606f\u79cd\u7c7b", "\u4f7f\u7528\u76ee\u7684"), true, it, 54, 0)
        }
    )
    /**
     * Shows a fixed label at 15 sp in a constant ARGB color, leaving most other style arguments
     * null or zero.
     */
    val cancelButtonLambda: TriFunction<RowContentScope, ComposeContext, Int, Unit> = lambdas.LambdaInstances.create(
        722224521,
        false,
        { textButton: RowContentScope, it: ComposeContext, _: Int ->
            Texts.styledText("\u53d6\u6d88", null, ColorValues.fromArgb(4284900966L), TextSizes.fromSp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 3462, 0, 131058)
        }
    )
    /**
     * Same call shape as the cancel label, but the color comes from getAccentColor() each time the
     * block runs.
     */
    val confirmButtonLambda: TriFunction<RowContentScope, ComposeContext, Int, Unit> = lambdas.LambdaInstances.create(
        878205063,
        false,
        { textButton: RowContentScope, it: ComposeContext, _: Int ->
            Texts.styledText("\u786e\u8ba4", null, getAccentColor(), TextSizes.fromSp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 3462, 0, 131058)
        }
    )
    /**
     * Uses 18 sp, the heading weight preset and its own constant color, unlike the 15 sp button
     * labels.
     */
    val promptDialogLambda: DualFunction<ComposeContext, Int, Unit> = lambdas.LambdaInstances.create(
        -1482767730,
        false,
        { it: ComposeContext, _: Int ->
            Texts.styledText("\u63d0\u793a", null, ColorValues.fromArgb(4281545523L), TextSizes.fromSp(18), null, TextWeight.presets.heading(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 200070, 0, 131026)
        }
    )
    /**
     * Delegates the whole item to PermissionHeaderRow, passing only the context and 0.
     */
    val itemLambda: TriFunction<ListItemScope, ComposeContext, Int, Unit> = lambdas.LambdaInstances.create(
        -1387398474,
        false,
        { item: ListItemScope, it: ComposeContext, _: Int ->
            PermissionHeaderRow(it, 0)
        }
    )
}
