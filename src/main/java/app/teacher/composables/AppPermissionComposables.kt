/*
 * Builds a permission screen from four composable lambdas stored as fields, each wrapping one
 * content function under a fixed key. themedScreen is the entry point: it puts scaffold inside a
 * Material theme with a light color scheme. scaffold lays out topBar and scaffoldBody, topBar
 * shows a localized title, and scaffoldBody fills the padded area with AppPermissionScreen fed
 * from PrivacyDisclosure.appPermissions. The content functions read the other fields when they
 * run, not when the object is built, so reassigning a var field changes what the next non-skipped
 * pass draws. Every content function has the same shape: skip when allowed, otherwise emit its
 * content between paired trace calls.
 */
package app.teacher.composables

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FabPosition
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import java.util.Objects

import app.privacy2.PrivacyDisclosure
import app.res.Strings

/**
 * Each field wraps one content function. Its numeric key equals the key that function passes to
 * traceEventStart, so change both together.
 */
object AppPermissionComposables {
    /**
     * Cast to a two-argument function so it fits the (Composer, Int) slot that callScaffold takes
     * for the top bar.
     */
    @JvmField
    var topBar: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -2125442951,
        false,
        { composer: Composer, changed: Int -> topBarContent(composer, changed) }
    ) as Function2<Composer, Int, Unit>

    /**
     * Unlike the other fields, this one takes PaddingValues first and has no cast; callScaffold
     * passes it the padding that scaffoldBodyContent applies to its Box.
     */
    @JvmField
    var scaffoldBody: Function3<PaddingValues, Composer, Int, Any?> = composableLambdaInstance(
        -1061367666,
        false,
        { paddingValues: PaddingValues, composer: Composer, changed: Int -> scaffoldBodyContent(paddingValues, composer, changed) }
    )

    @JvmField
    var scaffold: Function2<Composer, Int, Unit> = composableLambdaInstance(
        448539325,
        false,
        { composer: Composer, changed: Int -> scaffoldContent(composer, changed) }
    ) as Function2<Composer, Int, Unit>

    @JvmField
    var themedScreen: Function2<Composer, Int, Unit> = composableLambdaInstance(
        373702889,
        false,
        { composer: Composer, changed: Int -> themedScreenContent(composer, changed) }
    ) as Function2<Composer, Int, Unit>

    @JvmStatic
    fun themedScreenContent(composer: Composer, changed: Int) {
        // Value 2 in the low two bits with skipping true skips the body. Any other value runs it.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    373702889,
                    changed,
                    -1,
                    "com.example.app.teacher.my.act.ComposableSingletons\$AppPermissionActKt.lambda\$373702889.<anonymous> (AppPermissionAct.kt:28)"
                )
            }
            // The content argument is the scaffold field as read at this moment, so the whole
            // scaffold, top bar and body, composes inside this theme.
            ComposeCalls.materialTheme(
                lightColorScheme(),
                null,
                null,
                scaffold,
                composer,
                3072,
                6
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    @JvmStatic
    fun scaffoldContent(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    448539325,
                    changed,
                    -1,
                    "com.example.app.teacher.my.act.ComposableSingletons\$AppPermissionActKt.lambda\$448539325.<anonymous> (AppPermissionAct.kt:29)"
                )
            }
            // topBar and scaffoldBody are read from their fields here; the container color is
            // fixed and the content color is left Unspecified.
            callScaffold(null, topBar, null, null, null, FabPosition.End, Color(4294506744L), Color.Unspecified, null, scaffoldBody, composer, 806879280, 445)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    @JvmStatic
    fun scaffoldBodyContent(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        var dirty = changed
        // Bits 1 and 2 of changed carry what the caller knows about paddingValues; only when both
        // are 0 does this ask the composer, adding 4 if the value differs from the stored one and
        // 2 if it matches.
        if (changed and 6 == 0) {
            dirty = dirty or (if (composer.changed(paddingValues)) 4 else 2)
        }
        // Mask 0x13 keeps bits 0, 1 and 4, and 18 needs bits 1 and 4 set with bit 0 clear. Bit 4
        // only comes from changed, so changed 16 with equal padding gives dirty 18 and the body is
        // skipped, while changed 0 gives dirty 2 or 4 and the body always runs.
        if (dirty and 0x13 == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1061367666,
                    dirty,
                    -1,
                    "com.example.app.teacher.my.act.ComposableSingletons\$AppPermissionActKt.lambda\$-1061367666.<anonymous> (AppPermissionAct.kt:37)"
                )
            }
            val modifier = Modifier.fillMaxSize().padding(paddingValues)
            val measurePolicy = ComposeCalls.boxMeasurePolicy(Alignment.TopStart, false)
            val compositeKeyHash = ComposeCalls.currentCompositeKeyHash(composer, 0)
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = ComposeCalls.materializeModifier(composer, modifier)
            val constructor = ComposeCalls.nodeConstructor()
            // The applier check comes before startReusableNode, so invalidApplier is reached
            // before any node is opened.
            if (!Objects.nonNull(composer.applier)) {
                ComposeCalls.invalidApplier()
            }
            // This startReusableNode() is closed by endNode() after AppPermissionScreen, which must
            // stay between them.
            composer.startReusableNode()
            // When inserting, a new node is built with constructor; otherwise the node already at
            // this position is reused and only the setters below update it.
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
            // rememberedValue holds the hash from the last pass, so the node's key hash is
            // rewritten only on insertion or after the hash changes.
            if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
                updater.updateRememberedValue(compositeKeyHash)
                updater.apply(compositeKeyHash, setCompositeKeyHash)
            }
            ComposeCalls.set(updater, materializedModifier, ComposeCalls.setModifier())
            // appPermissions is read again on every run of this body that is not skipped.
            ComposeCalls.appPermissionScreen(PrivacyDisclosure.appPermissions, composer, 0)
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    @JvmStatic
    fun topBarContent(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -2125442951,
                    changed,
                    -1,
                    "com.example.app.teacher.my.act.ComposableSingletons\$AppPermissionActKt.lambda\$-2125442951.<anonymous> (AppPermissionAct.kt:31)"
                )
            }
            // The title comes from Strings.app_permission_title through stringResource; every
            // other top bar argument is passed as null, 0 or false.
            ComposeCalls.topBar(
                ComposeCalls.stringResource(Strings.app_permission_title, composer, 0),
                null,
                null,
                0L,
                0L,
                0L,
                0L,
                false,
                null,
                null,
                0.0f,
                false,
                0L,
                composer,
                0,
                0,
                8190
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Returns the current value of themedScreen, so a reassignment of that field is visible to
     * later callers.
     */
    fun getThemedScreenLambda(): Function2<Composer, Int, Unit> {
        return themedScreen
    }
}
