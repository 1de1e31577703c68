/*
 * Shows an introduction screen with three titled sections in a scrolling column and a button in
 * the scaffold's bottom bar. IntegralIntroduceScreen opens a restart group and builds a dirty mask
 * from onSeeClick and the modifier. It then either skips or calls callScaffold with a top bar from
 * IntegralIntroduceComposables, IntegralIntroduceContent as the bottom bar and
 * IntegralIntroduceLayout as the body. IntegralIntroduceLayout emits a column of spacers and three
 * IntegralSection calls, and each section emits a bold title above its content text. Both
 * restartable functions register a Relay in their restart scope, which calls them again with the
 * original arguments.
 */
package app.teacher.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FabPosition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import java.util.Objects

import app.res.Strings

/**
 * changed packs what the caller knows per parameter: mask 6 for onSeeClick and mask 0x30 for
 * modifier. A defaults value with 2 set says the modifier was not supplied.
 */
fun IntegralIntroduceScreen(
    onSeeClick: () -> Unit,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    var dirty = changed
    // Every call up to endRestartGroup goes through restartComposer, and the group key is the same
    // number later passed to traceEventStart.
    val restartComposer = composer.startRestartGroup(-1547659164)
    if (changed and 6 == 0) {
        // The slot is filled only when the caller left it at 0. It becomes 4 when
        // changedInstance(onSeeClick) is true and 2 otherwise.
        dirty = (if (restartComposer.changedInstance(onSeeClick)) 4 else 2) or changed
    }
    val modifierDefaulted = defaults and 2
    var modifier2: Modifier?
    if (modifierDefaulted != 0) {
        // A defaulted modifier marks its whole slot, 0x30, without asking the composer; this sets
        // bit 4, which the skip test below needs.
        dirty = dirty or 0x30
        modifier2 = modifier
    } else if (changed and 0x30 == 0) {
        modifier2 = modifier
        // Reached only when the caller gave no information: 32 marks a modifier that differs from
        // the stored one and 16 an equal one.
        dirty = dirty or (if (restartComposer.changed(modifier)) 32 else 16)
    } else {
        modifier2 = modifier
    }
    // 0x13 keeps bits 0, 1 and 4, and 18 requires an unchanged onSeeClick (2) plus bit 4. For
    // example, equal onSeeClick and modifier give 2|16 = 18, which skips while skipping is true. A
    // new onSeeClick gives 4|16 = 20, masked to 16, and a changed modifier gives 2|32 = 34, masked
    // to 2, so both of these run the body.
    if (dirty and 0x13 == 18 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        if (modifierDefaulted != 0) {
            // Modifier replaces the modifier only when the body runs. A skipped pass keeps
            // modifier2 as given.
            modifier2 = Modifier
        }
        // Each traceEventStart call under this check is closed by traceEventEnd under the same
        // check at the end, so keep them paired.
        if (isTraceInProgress()) {
            traceEventStart(
                -1547659164,
                dirty,
                -1,
                "com.example.app.teacher.my.act.IntegralIntroduceScreen (IntegralIntroduceComposeAct.kt:72)"
            )
        }
        // The bottom bar lambda below captures onSeeClick from this call, so the button it draws
        // calls the caller's handler.
        val topBar = IntegralIntroduceComposables.topBar()
        // 908515647 must equal the key IntegralIntroduceContent passes to traceEventStart.
        // Likewise, -862341195 must equal the key IntegralIntroduceLayout passes.
        val bottomBar = ComposeCalls.rememberComposableLambda(
            908515647,
            true,
            { composerArg: Composer, changedArg: Int -> IntegralIntroduceContent(onSeeClick, composerArg, changedArg) },
            restartComposer,
            54
        )
        val containerColor = Color.White
        // This is captured after defaulting, so the lambda sees Modifier rather than a null
        // modifier.
        val contentModifier = modifier2
        // The scaffold gets the top bar, the button as bottom bar and a white container. Its
        // content lambda receives the scaffold padding and forwards it with contentModifier to
        // IntegralIntroduceLayout.
        callScaffold(
            null,
            topBar,
            bottomBar,
            null,
            null,
            FabPosition.End,
            containerColor,
            Color.Unspecified,
            null,
            ComposeCalls.rememberComposableLambda(
                -862341195,
                true,
                { paddingValues: PaddingValues, composerArg: Composer, changedArg: Int ->
                    IntegralIntroduceLayout(contentModifier, paddingValues, composerArg, changedArg)
                },
                restartComposer,
                54
            ),
            restartComposer,
            806879664,
            441
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    // When endRestartGroup returns a scope, that scope is given a Relay call that reruns this
    // function with the same onSeeClick, modifier, changed and defaults.
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        val finalModifier = modifier2
        scope.updateScope { composerArg: Composer, changedArg: Int ->
            IntegralIntroduceScreenRelay(onSeeClick, finalModifier, changed, defaults, composerArg, changedArg)
        }
    }
}

/**
 * Draws a primaryButton labelled from Strings.integral_see inside a full-width Box with 30 dp
 * horizontal and 32 dp vertical padding, and tapping it calls onSeeClick. It opens no restart
 * group of its own and runs as the body of the bottom bar lambda created in
 * IntegralIntroduceScreen.
 */
fun IntegralIntroduceContent(
    onSeeClick: () -> Unit,
    composer: Composer,
    changed: Int,
): Unit {
    // Only the low two bits of changed matter here. Value 2 with skipping true skips; 0, 1 or 3
    // always run the body.
    if (changed and 3 == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            traceEventStart(
                908515647,
                changed,
                -1,
                "com.example.app.teacher.my.act.IntegralIntroduceScreen.<anonymous> (IntegralIntroduceComposeAct.kt:80)"
            )
        }
        val modifier = Modifier.fillMaxWidth().padding(horizontal = Dp(30f), vertical = Dp(32f))
        val measurePolicy = ComposeCalls.boxMeasurePolicy(Alignment.TopStart, false)
        val compositeKeyHash = ComposeCalls.currentCompositeKeyHash(composer, 0)
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = ComposeCalls.materializeModifier(composer, modifier)
        val constructor = ComposeCalls.nodeConstructor()
        // invalidApplier() runs only when applier is null, and before any node work starts.
        if (!Objects.nonNull(composer.applier)) {
            ComposeCalls.invalidApplier()
        }
        // This startReusableNode() is closed by the endNode() after the button. Everything
        // emitted between them belongs to this node.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        // Box node: measure policy, composition locals, key hash and modifier
        val updater = composer
        ComposeCalls.set(updater, measurePolicy, ComposeCalls.setMeasurePolicy())
        ComposeCalls.set(updater, localMap, ComposeCalls.setResolvedCompositionLocals())
        val setCompositeKeyHash = ComposeCalls.setCompositeKeyHash()
        // The key hash is written only when inserting is true or the stored rememberedValue()
        // differs. An equal hash causes no write.
        if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
            updater.updateRememberedValue(compositeKeyHash)
            updater.apply(compositeKeyHash, setCompositeKeyHash)
        }
        ComposeCalls.set(updater, materializedModifier, ComposeCalls.setModifier())
        // The label is resolved through stringResource on each run that is not skipped; the
        // remaining button arguments are null, 0 or false.
        ComposeCalls.primaryButton(
            ComposeCalls.stringResource(Strings.integral_see, composer, 0),
            onSeeClick,
            null,
            0.0f,
            0L,
            0L,
            0L,
            0L,
            0L,
            null,
            false,
            null,
            composer,
            0,
            0,
            4092
        )
        composer.endNode()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    return Unit
}

/**
 * Lays out the scrollable body column. A null modifier falls back to Modifier, then the chain
 * fills the size, applies the scaffold padding, scrolls vertically and adds 18 dp of side padding,
 * in that order.
 */
fun IntegralIntroduceLayout(
    modifier: Modifier?,
    paddingValues: PaddingValues,
    composer: Composer,
    changed: Int,
): Unit {
    var dirty = changed
    if (changed and 6 == 0) {
        dirty = dirty or (if (composer.changed(paddingValues)) 4 else 2)
    }
    // This is the same test as in IntegralIntroduceScreen: bit 4 must already be set in changed,
    // so with changed 0, dirty is 2 or 4 and the column is always rebuilt.
    if (dirty and 0x13 == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            traceEventStart(
                -862341195,
                dirty,
                -1,
                "com.example.app.teacher.my.act.IntegralIntroduceScreen.<anonymous> (IntegralIntroduceComposeAct.kt:88)"
            )
        }
        // padding(paddingValues) comes before verticalScroll, so the scaffold insets stay outside
        // the scrolling area, while the 18 dp padding comes after it and scrolls with the content.
        // rememberScrollState starts at 0, so a newly inserted column begins at the top.
        val columnModifier = (modifier ?: Modifier).fillMaxSize().padding(paddingValues)
            .verticalScroll(ComposeCalls.rememberScrollState(0, composer, 0, 1))
            .padding(horizontal = Dp(18f))
        val measurePolicy = ComposeCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val compositeKeyHash = ComposeCalls.currentCompositeKeyHash(composer, 0)
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = ComposeCalls.materializeModifier(composer, columnModifier)
        val constructor = ComposeCalls.nodeConstructor()
        if (!Objects.nonNull(composer.applier)) {
            ComposeCalls.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        // Column node: measure policy, composition locals, key hash and modifier
        val updater = composer
        ComposeCalls.set(updater, measurePolicy, ComposeCalls.setMeasurePolicy())
        ComposeCalls.set(updater, localMap, ComposeCalls.setResolvedCompositionLocals())
        val setCompositeKeyHash = ComposeCalls.setCompositeKeyHash()
        if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
            updater.updateRememberedValue(compositeKeyHash)
            updater.apply(compositeKeyHash, setCompositeKeyHash)
        }
        ComposeCalls.set(updater, materializedModifier, ComposeCalls.setModifier())
        val companion = Modifier
        // The spacer calls use 19, 24, 24 and 30, so these fixed values total 97 around the three
        // sections.
        ComposeCalls.spacer(companion.height(Dp(19f)), composer, 6)
        // Each section passes defaults 4, so IntegralSection treats its modifier as not supplied
        // and uses Modifier.
        IntegralSection(
            ComposeCalls.stringResource(Strings.integral_section_first_title, composer, 0),
            ComposeCalls.stringResource(Strings.integral_section_first_content, composer, 0),
            null,
            composer,
            0,
            4
        )
        // gap is used for both spacers between sections, so those two gaps stay equal.
        val gap = 24f
        ComposeCalls.spacer(companion.height(Dp(gap)), composer, 6)
        IntegralSection(
            ComposeCalls.stringResource(Strings.integral_section_second_title, composer, 0),
            ComposeCalls.stringResource(Strings.integral_section_second_content, composer, 0),
            null,
            composer,
            0,
            4
        )
        ComposeCalls.spacer(companion.height(Dp(gap)), composer, 6)
        IntegralSection(
            ComposeCalls.stringResource(Strings.integral_section_third_title, composer, 0),
            ComposeCalls.stringResource(Strings.integral_section_third_content, composer, 0),
            null,
            composer,
            0,
            4
        )
        ComposeCalls.spacer(companion.height(Dp(30f)), composer, 6)
        composer.endNode()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    return Unit
}

/**
 * Called from the restart scope set in IntegralIntroduceScreen; it forwards the captured arguments
 * with the composer the runtime supplies.
 */
fun IntegralIntroduceScreenRelay(
    onSeeClick: () -> Unit,
    modifier: Modifier?,
    changed: Int,
    defaults: Int,
    composer: Composer,
    changed2: Int,
): Unit {
    // Bit 0 is set in changed before updateChangedFlags. defaults passes through unchanged, so a missing
    // modifier is defaulted again.
    IntegralIntroduceScreen(onSeeClick, modifier, composer, ComposeCalls.updateChangedFlags(changed or 1), defaults)
    return Unit
}

/**
 * Shows a column with a bold 16 sp black title, a 3 dp spacer and 14 sp content text with a 20 sp
 * line height. Its changed slots are mask 6 for title, 0x30 for content and 0x180 for modifier,
 * and a defaults value with 4 set marks the modifier as not supplied.
 */
fun IntegralSection(
    title: String,
    content: String,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    var dirty = changed
    val restartComposer = composer.startRestartGroup(-1125265962)
    if (changed and 6 == 0) {
        dirty = (if (restartComposer.changed(title)) 4 else 2) or changed
    }
    if (changed and 0x30 == 0) {
        dirty = dirty or (if (restartComposer.changed(content)) 32 else 16)
    }
    val modifierDefaulted = defaults and 4
    var modifier2: Modifier?
    if (modifierDefaulted != 0) {
        // A defaulted modifier sets 0x180, which includes bit 7, one of the bits the skip test
        // below requires.
        dirty = dirty or 0x180
        modifier2 = modifier
    } else if (changed and 0x180 == 0) {
        modifier2 = modifier
        dirty = dirty or (if (restartComposer.changed(modifier)) 256 else 128)
    } else {
        modifier2 = modifier
    }
    // 0x93 keeps bits 0, 1, 4 and 7, and 146 is 2 + 16 + 128: title unchanged, content unchanged
    // and bit 7 of the modifier slot set, with bit 0 clear. From IntegralIntroduceLayout, changed
    // 0 and defaults 4 with equal strings give 2|16|0x180 = 402, and 402 & 0x93 = 146, so the
    // section skips.
    if (dirty and 0x93 == 146 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        if (modifierDefaulted != 0) {
            modifier2 = Modifier
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -1125265962,
                dirty,
                -1,
                "com.example.app.teacher.my.act.IntegralSection (IntegralIntroduceComposeAct.kt:129)"
            )
        }
        val measurePolicy = ComposeCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, restartComposer, 0)
        val compositeKeyHash = ComposeCalls.currentCompositeKeyHash(restartComposer, 0)
        val localMap = restartComposer.currentCompositionLocalMap
        // modifier2 is Modifier here whenever defaults had 4 set, so materializeModifier never
        // sees the null that IntegralIntroduceLayout passes.
        val materializedModifier = ComposeCalls.materializeModifier(restartComposer, modifier2)
        val constructor = ComposeCalls.nodeConstructor()
        if (!Objects.nonNull(restartComposer.applier)) {
            ComposeCalls.invalidApplier()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(constructor)
        } else {
            restartComposer.useNode()
        }
        // Column node: measure policy, composition locals, key hash and modifier
        val updater = restartComposer
        ComposeCalls.set(updater, measurePolicy, ComposeCalls.setMeasurePolicy())
        ComposeCalls.set(updater, localMap, ComposeCalls.setResolvedCompositionLocals())
        val setCompositeKeyHash = ComposeCalls.setCompositeKeyHash()
        if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
            updater.updateRememberedValue(compositeKeyHash)
            updater.apply(compositeKeyHash, setCompositeKeyHash)
        }
        ComposeCalls.set(updater, materializedModifier, ComposeCalls.setModifier())
        // The title's change bits, dirty and 0xe, are handed on as the first argument's slot in
        // callText's flags, combined with the fixed 0x30d80.
        callText(
            title,
            null,
            Color.Black,
            16.sp,
            null,
            FontWeight.Bold,
            null,
            TextUnit.Unspecified,
            null,
            null,
            TextUnit.Unspecified,
            TextOverflow.Clip,
            false,
            0,
            0,
            null,
            null,
            restartComposer,
            (dirty and 0xe) or 0x30d80,
            0,
            131026
        )
        ComposeCalls.spacer(Modifier.height(Dp(3f)), restartComposer, 6)
        // (dirty shr 3) and 0xe moves the content slot from bits 4 to 6 down to bits 1 to 3, the
        // slot of callText's first argument. For example, an unchanged content value of 16 becomes
        // 2.
        callText(
            content,
            null,
            Color(4281545523L),
            14.sp,
            null,
            null,
            null,
            TextUnit.Unspecified,
            null,
            null,
            20.sp,
            TextOverflow.Clip,
            false,
            0,
            0,
            null,
            null,
            restartComposer,
            ((dirty shr 3) and 0xe) or 0xd80,
            6,
            130034
        )
        restartComposer.endNode()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    // The scope captures title and content from this call, so a restart redraws the same strings.
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        val finalModifier = modifier2
        scope.updateScope { composerArg: Composer, changedArg: Int ->
            IntegralSectionRelay(title, content, finalModifier, changed, defaults, composerArg, changedArg)
        }
    }
}

fun IntegralSectionRelay(
    title: String,
    content: String,
    modifier: Modifier?,
    changed: Int,
    defaults: Int,
    composer: Composer,
    changed2: Int,
): Unit {
    // Bit 0 is set in changed before updateChangedFlags. defaults passes through unchanged, so a missing
    // modifier is defaulted again.
    IntegralSection(title, content, modifier, composer, ComposeCalls.updateChangedFlags(changed or 1), defaults)
    return Unit
}
