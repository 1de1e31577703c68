package app.teacher.composables

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/*
 * Scaffold and Text as the composables written in compiled form call them: with an explicit
 * composer, changed flags and a default mask (bit n set: parameter n takes its default). Their JVM
 * names are mangled, so each call runs as a @Composable lambda invoked with the composer. The
 * changed flags describe the callee's own parameters, which the callee compares itself; the
 * lambda runs with none.
 */

private fun isDefault(defaults: Int, bit: Int) = defaults and (1 shl bit) != 0

/**
 * A compiled-form slot or lambda taken as the @Composable type it is at run time. An unchecked
 * generic cast: a cast written to a function type would check the arity, which a composable
 * lambda (a Function2 and a Function3 at once) does not pass for three parameters.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> composable(f: Any): T = f as T

private fun slot(f: ((Composer, Int) -> Any?)?): @Composable () -> Unit =
    if (f == null) ({}) else composable(f)

@Suppress("UNUSED_PARAMETER")
fun callScaffold(
    modifier: Modifier?,
    topBar: ((Composer, Int) -> Any?)?,
    bottomBar: ((Composer, Int) -> Any?)?,
    snackbarHost: ((Composer, Int) -> Any?)?,
    floatingActionButton: ((Composer, Int) -> Any?)?,
    floatingActionButtonPosition: FabPosition,
    containerColor: Color,
    contentColor: Color,
    contentWindowInsets: WindowInsets?,
    content: (PaddingValues, Composer, Int) -> Any?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val call: @Composable () -> Unit = {
        val container = if (isDefault(defaults, 6)) MaterialTheme.colorScheme.background else containerColor
        Scaffold(
            modifier = if (isDefault(defaults, 0)) Modifier else modifier!!,
            topBar = slot(if (isDefault(defaults, 1)) null else topBar),
            bottomBar = slot(if (isDefault(defaults, 2)) null else bottomBar),
            snackbarHost = slot(if (isDefault(defaults, 3)) null else snackbarHost),
            floatingActionButton = slot(if (isDefault(defaults, 4)) null else floatingActionButton),
            floatingActionButtonPosition = if (isDefault(defaults, 5)) FabPosition.End else floatingActionButtonPosition,
            containerColor = container,
            contentColor = if (isDefault(defaults, 7)) contentColorFor(container) else contentColor,
            contentWindowInsets = if (isDefault(defaults, 8)) ScaffoldDefaults.contentWindowInsets else contentWindowInsets!!,
            content = composable<@Composable (PaddingValues) -> Unit>(content),
        )
    }
    composable<(Composer, Int) -> Unit>(call)(composer, 0)
}

@Suppress("UNUSED_PARAMETER")
fun callText(
    text: String,
    modifier: Modifier?,
    color: Color,
    fontSize: TextUnit,
    fontStyle: FontStyle?,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    letterSpacing: TextUnit,
    textDecoration: TextDecoration?,
    textAlign: TextAlign?,
    lineHeight: TextUnit,
    overflow: TextOverflow,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    onTextLayout: ((TextLayoutResult) -> Unit)?,
    style: TextStyle?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    val call: @Composable () -> Unit = {
        Text(
            text = text,
            modifier = if (isDefault(defaults, 1)) Modifier else modifier!!,
            color = if (isDefault(defaults, 2)) Color.Unspecified else color,
            fontSize = if (isDefault(defaults, 3)) TextUnit.Unspecified else fontSize,
            fontStyle = if (isDefault(defaults, 4)) null else fontStyle,
            fontWeight = if (isDefault(defaults, 5)) null else fontWeight,
            fontFamily = if (isDefault(defaults, 6)) null else fontFamily,
            letterSpacing = if (isDefault(defaults, 7)) TextUnit.Unspecified else letterSpacing,
            textDecoration = if (isDefault(defaults, 8)) null else textDecoration,
            textAlign = if (isDefault(defaults, 9)) null else textAlign,
            lineHeight = if (isDefault(defaults, 10)) TextUnit.Unspecified else lineHeight,
            overflow = if (isDefault(defaults, 11)) TextOverflow.Clip else overflow,
            softWrap = if (isDefault(defaults, 12)) true else softWrap,
            maxLines = if (isDefault(defaults, 13)) Int.MAX_VALUE else maxLines,
            minLines = if (isDefault(defaults, 14)) 1 else minLines,
            onTextLayout = if (isDefault(defaults, 15)) null else onTextLayout,
            style = if (isDefault(defaults, 16)) LocalTextStyle.current else style!!,
        )
    }
    composable<(Composer, Int) -> Unit>(call)(composer, 0)
}
