/*
 * Each static method hands its arguments unchanged to one runtime, UI, foundation, material3 or
 * project function and returns its result. Compiled-form composables use them to emit layout
 * nodes, read composer state and call composables with explicit composer, changed and default
 * arguments. No method keeps state; the Composer passed in carries it.
 */
package app.teacher.composables;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import com.fenlemex.tuding.teacher.my.bean.AppPermissionItem;

import java.util.List;

import app.privacy.PrivacyScreensKt;
import ui.topbar.PrimaryButtonKt;
import ui.topbar.TopBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The Compose library calls that the composables written in compiled form (explicit composer,
 * changed and default arguments) make, and that Kotlin source can't make: @Composable functions
 * called with an explicit composer, and @PublishedApi internal members. Each one hands on to the
 * library or project member of the same shape.
 */
public final class ComposeCalls {

    /**
     * Only static forwarders live here, and the private constructor keeps the class from being
     * created.
     */
    private ComposeCalls() {
    }

    // ---- layout nodes (ComposeUiNode.Companion, @PublishedApi internal) ----

    public static Function0<ComposeUiNode> nodeConstructor() {
        // A factory that creates a new layout node.
        return ComposeUiNode.Companion.getConstructor();
    }

    public static Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy() {
        // The returned Function2 fits the block parameter of set, which applies it with a value to
        // the node being emitted.
        return ComposeUiNode.Companion.getSetMeasurePolicy();
    }

    public static Function2<ComposeUiNode, CompositionLocalMap, Unit> setResolvedCompositionLocals() {
        return ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    }

    public static Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash() {
        return ComposeUiNode.Companion.getSetCompositeKeyHash();
    }

    public static Function2<ComposeUiNode, Modifier, Unit> setModifier() {
        return ComposeUiNode.Companion.getSetModifier();
    }

    /** Updater.set: writes value into the node being emitted when it is new or changed. */
    public static <T, V> void set(Composer composer, V value, Function2<T, V, Unit> block) {
        // While inserting, the node is new, so the value is always written. Otherwise the
        // remembered slot is compared with equals: an equal modifier skips apply, while a changed
        // one is remembered first and then applied through block(node, value).
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        // Resolves composed modifiers within the current composition, so the node gets a plain
        // Modifier chain.
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        // May give back a cached policy instead of building a new one for this alignment and flag.
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment,
            Composer composer, int changed) {
        // Takes composer and changed because the library function is itself composable.
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    // ---- runtime ----

    public static int currentCompositeKeyHash(Composer composer, int changed) {
        // A hash of the current position in the composition.
        return ComposablesKt.getCurrentCompositeKeyHash(composer, changed);
    }

    public static void invalidApplier() {
        // Throws; it is reached when the applier has an unexpected type.
        ComposablesKt.invalidApplier();
    }

    public static int updateChangedFlags(int flags) {
        // Adjusts changed flags before they are passed again when a composable is re-invoked from
        // its restart lambda.
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static ComposableLambda rememberComposableLambda(int key, boolean tracked, Object block, Composer composer,
            int changed) {
        // Remembers block under key as a ComposableLambda, so the same wrapper survives
        // recompositions; tracked chooses whether it records the scopes that read it.
        return ComposableLambdaKt.rememberComposableLambda(key, tracked, block, composer, changed);
    }

    // ---- @Composable library functions ----

    public static void spacer(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(modifier, composer, changed);
    }

    public static String stringResource(int id, Composer composer, int changed) {
        return StringResources_androidKt.stringResource(id, composer, changed);
    }

    public static ScrollState rememberScrollState(int initial, Composer composer, int changed, int defaults) {
        // In defaults, bit n set means parameter n takes its default, so with bit 0 set initial is
        // ignored and 0 is used.
        return ScrollKt.rememberScrollState(initial, composer, changed, defaults);
    }

    public static void materialTheme(ColorScheme colorScheme, Shapes shapes, Typography typography,
            Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int defaults) {
        // Bits 0 to 2 of defaults select the theme's own colorScheme, shapes and typography in
        // place of the ones passed.
        MaterialThemeKt.MaterialTheme(colorScheme, shapes, typography, content, composer, changed, defaults);
    }

    // ---- project composables ----

    /** TdAppBar (JVM name TopBar). */
    public static void topBar(String title, Function0<Unit> onBack, Modifier modifier, long background,
            long contentColor, long titleFontSize, long iconColor, boolean showBack, Integer backIcon,
            Function2<? super Composer, ? super Integer, Unit> actionSlot, float barHeight, boolean showDivider,
            long dividerColor, Composer composer, int changed, int changed1, int defaults) {
        // Thirteen parameters need two changed ints, because one int holds flags for ten
        // parameters (three bits each after one reserved bit).
        TopBarKt.TopBar(title, onBack, modifier, background, contentColor, titleFontSize, iconColor, showBack,
                backIcon, actionSlot, barHeight, showDivider, dividerColor, composer, changed, changed1, defaults);
    }

    public static void primaryButton(String text, Function0<Unit> onClick, Modifier modifier, float height,
            long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor,
            long borderColor, Shape shape, boolean enabled, TextStyle textStyle, Composer composer, int changed,
            int changed1, int defaults) {
        // Twelve parameters, so again two changed ints cover them.
        PrimaryButtonKt.PrimaryButton(text, onClick, modifier, height, containerColor, contentColor,
                disabledContainerColor, disabledContentColor, borderColor, shape, enabled, textStyle, composer,
                changed, changed1, defaults);
    }

    public static void appPermissionScreen(List<AppPermissionItem> items, Composer composer, int changed) {
        // There is no defaults argument, so changed carries only the flags for items.
        PrivacyScreensKt.AppPermissionScreen(items, composer, changed);
    }
}
