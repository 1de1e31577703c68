package app.teacher.composables

import ac.ab_2
import ac.ap_2
import ac.f_2
import ac.l_2

import an.ai_2
import an.ao_2

import androidx.compose.foundation.az_2
import androidx.compose.foundation.layout.d_2

import ar.cp_2
import ar.i1_2
import ar.k_2

import az.c_2

import bd.b_2
import bd.h_2

import bk.bv_2
import bk.bx_2

import cd.g_2

import fd.y_2

import java.util.Objects

import sd.a_2

import app.res.Strings

import ui.topbar.PrimaryButton

/**
 * changed is read in bit slots: 0x6 for onSeeClick and 0x30 for modifier. Bit 0x2 of defaults
 * means modifier was not supplied.
 */
fun IntegralIntroduceScreen(
    onSeeClick: a_2,
    modifier: h_2?,
    composer: ar.n_2,
    changed: Int,
    defaults: Int,
) {
    var dirty = changed
    val restartComposer = composer.o(-1547659164)
    if (changed and 6 == 0) {
        // The slot is filled only when the caller left it at 0. It becomes 4 when k(onSeeClick) is
        // true and 2 otherwise.
        dirty = (if (restartComposer.k(onSeeClick)) 4 else 2) or changed
    }
    val modifierDefaulted = defaults and 2
    var modifier2: h_2?
    if (modifierDefaulted != 0) {
        // A defaulted modifier fills its slot with 0x30. That includes the 0x10 bit, so it never
        // blocks the skip check below.
        dirty = dirty or 0x30
        modifier2 = modifier
    } else if (changed and 0x30 == 0) {
        modifier2 = modifier
        dirty = dirty or (if (restartComposer.ar(modifier)) 32 else 16)
    } else {
        modifier2 = modifier
    }
    // 0x13 == 18 needs bit 0 clear and both 0x2 and 0x10 set. dirty 18 (2 or 16) passes; 20 (4 or
    // 16) and 19 do not.
    if (dirty and 0x13 == 18 && restartComposer.r()) {
        restartComposer.x()
    } else {
        if (modifierDefaulted != 0) {
            // h_2.a_5 replaces the modifier only when the body runs. A skipped pass keeps
            // modifier2 as given.
            modifier2 = h_2.a_5
        }
        // Each aq call under this check is closed by ap under the same check at the end, so keep
        // them paired.
        if (ar.q_2.ah()) {
            ar.q_2.aq(
                -1547659164,
                dirty,
                -1,
                "com.example.app.teacher.my.act.IntegralIntroduceScreen (IntegralIntroduceComposeAct.kt:72)"
            )
        }
        val topBar = IntegralIntroduceComposables.topBar()
        // 908515647 must equal the key IntegralIntroduceContent passes to aq. Likewise, -862341195
        // must equal the key IntegralIntroduceLayout passes.
        val bottomBar = c_2.d(
            908515647,
            true,
            { composerArg: ar.n_2, changedArg: Int -> IntegralIntroduceContent(onSeeClick, composerArg, changedArg) },
            restartComposer,
            54
        )
        val containerColor = bv_2.b.g()
        // This is captured after defaulting, so the lambda sees h_2.a_5 rather than a null
        // modifier.
        val contentModifier = modifier2
        ai_2.a(
            null,
            topBar,
            bottomBar,
            null,
            null,
            0,
            containerColor,
            0L,
            null,
            c_2.d(
                -862341195,
                true,
                { paddingValues: ab_2, composerArg: ar.n_2, changedArg: Int ->
                    IntegralIntroduceLayout(contentModifier, paddingValues, composerArg, changedArg)
                },
                restartComposer,
                54
            ),
            restartComposer,
            806879664,
            441
        )
        if (ar.q_2.ah()) {
            ar.q_2.ap()
        }
    }
    // The relay gets the original changed and defaults, not dirty, so the slot checks and
    // defaulting run again on every rerun.
    val scope = restartComposer.u()
    if (scope != null) {
        val finalModifier = modifier2
        scope.a { composerArg: ar.n_2, changedArg: Int ->
            IntegralIntroduceScreenRelay(onSeeClick, finalModifier, changed, defaults, composerArg, changedArg)
        }
    }
}

fun IntegralIntroduceContent(
    onSeeClick: a_2,
    composer: ar.n_2,
    changed: Int,
): y_2 {
    // Only the low two bits of changed matter here. Value 2 with r() true skips; 0, 1 or 3 always
    // run the body.
    if (changed and 3 == 2 && composer.r()) {
        composer.x()
    } else {
        if (ar.q_2.ah()) {
            ar.q_2.aq(
                908515647,
                changed,
                -1,
                "com.example.app.teacher.my.act.IntegralIntroduceScreen.<anonymous> (IntegralIntroduceComposeAct.kt:80)"
            )
        }
        val modifier = androidx.compose.foundation.layout.c_2.j(
            d_2.e(h_2.a_5, 0.0f, 1, null),
            cx.i_2.e(30f),
            cx.i_2.e(32f)
        )
        val measurePolicy = f_2.h(b_2.a.n(), false)
        val compositeKeyHash = k_2.a(composer, 0)
        val localMap = composer.ad()
        val materializedModifier = bd.f_2.e(composer, modifier)
        val nodeCompanion = g_2.ci
        val constructor = nodeCompanion.a()
        // k_2.b() runs only when s() returns null, and before any node work starts.
        if (!Objects.nonNull(composer.s())) {
            k_2.b()
        }
        // This q() is closed by the ao() after the button. Everything emitted between them belongs
        // to this node.
        composer.q()
        if (composer.l()) {
            composer.v(constructor)
        } else {
            composer.af()
        }
        // Box node: measure policy, composition locals, key hash and modifier
        val updater = i1_2.a(composer)
        i1_2.b(updater, measurePolicy, nodeCompanion.c())
        i1_2.b(updater, localMap, nodeCompanion.e())
        val setCompositeKeyHash = nodeCompanion.b()
        // The key hash is written only when l() is true or the stored f() differs. An equal hash
        // causes no write.
        if (updater.l() || updater.f() != compositeKeyHash) {
            updater.ah(compositeKeyHash)
            updater.w(compositeKeyHash, setCompositeKeyHash)
        }
        i1_2.b(updater, materializedModifier, nodeCompanion.d())
        val boxScope = androidx.compose.foundation.layout.a_2.a
        PrimaryButton(
            ci.g_2.a(Strings.integral_see, composer, 0),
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
        composer.ao()
        if (ar.q_2.ah()) {
            ar.q_2.ap()
        }
    }
    return y_2.a
}

fun IntegralIntroduceLayout(
    modifier: h_2?,
    paddingValues: ab_2,
    composer: ar.n_2,
    changed: Int,
): y_2 {
    var dirty = changed
    if (changed and 6 == 0) {
        // Only paddingValues gets a slot here. The 0x10 bit tested below can only come from the
        // incoming changed.
        dirty = dirty or (if (composer.ar(paddingValues)) 4 else 2)
    }
    if (dirty and 0x13 == 18 && composer.r()) {
        composer.x()
    } else {
        if (ar.q_2.ah()) {
            ar.q_2.aq(
                -862341195,
                dirty,
                -1,
                "com.example.app.teacher.my.act.IntegralIntroduceScreen.<anonymous> (IntegralIntroduceComposeAct.kt:88)"
            )
        }
        val columnModifier = androidx.compose.foundation.layout.c_2.k(
            az_2.d(
                androidx.compose.foundation.layout.c_2.h(d_2.c(modifier, 0.0f, 1, null), paddingValues),
                az_2.a(0, composer, 0, 1),
                false,
                null,
                false,
                14,
                null
            ),
            cx.i_2.e(18f),
            0.0f,
            2,
            null
        )
        val measurePolicy = ac.i_2.a(ac.b_2.a.f(), b_2.a.j(), composer, 0)
        val compositeKeyHash = k_2.a(composer, 0)
        val localMap = composer.ad()
        val materializedModifier = bd.f_2.e(composer, columnModifier)
        val nodeCompanion = g_2.ci
        val constructor = nodeCompanion.a()
        if (!Objects.nonNull(composer.s())) {
            k_2.b()
        }
        composer.q()
        if (composer.l()) {
            composer.v(constructor)
        } else {
            composer.af()
        }
        // Column node: measure policy, composition locals, key hash and modifier
        val updater = i1_2.a(composer)
        i1_2.b(updater, measurePolicy, nodeCompanion.c())
        i1_2.b(updater, localMap, nodeCompanion.e())
        val setCompositeKeyHash = nodeCompanion.b()
        if (updater.l() || updater.f() != compositeKeyHash) {
            updater.ah(compositeKeyHash)
            updater.w(compositeKeyHash, setCompositeKeyHash)
        }
        i1_2.b(updater, materializedModifier, nodeCompanion.d())
        val columnScope = l_2.a
        val companion = h_2.a_5
        // The ap_2.a calls use 19, 24, 24 and 30, so these fixed values total 97 around the three
        // sections.
        ap_2.a(d_2.f(companion, cx.i_2.e(19f)), composer, 6)
        IntegralSection(
            ci.g_2.a(Strings.integral_section_first_title, composer, 0),
            ci.g_2.a(Strings.integral_section_first_content, composer, 0),
            null,
            composer,
            0,
            4
        )
        // One value feeds both gaps between sections, so changing it changes both.
        val gap = 24f
        ap_2.a(d_2.f(companion, cx.i_2.e(gap)), composer, 6)
        IntegralSection(
            ci.g_2.a(Strings.integral_section_second_title, composer, 0),
            ci.g_2.a(Strings.integral_section_second_content, composer, 0),
            null,
            composer,
            0,
            4
        )
        ap_2.a(d_2.f(companion, cx.i_2.e(gap)), composer, 6)
        IntegralSection(
            ci.g_2.a(Strings.integral_section_third_title, composer, 0),
            ci.g_2.a(Strings.integral_section_third_content, composer, 0),
            null,
            composer,
            0,
            4
        )
        ap_2.a(d_2.f(companion, cx.i_2.e(30f)), composer, 6)
        composer.ao()
        if (ar.q_2.ah()) {
            ar.q_2.ap()
        }
    }
    return y_2.a
}

fun IntegralIntroduceScreenRelay(
    onSeeClick: a_2,
    modifier: h_2?,
    changed: Int,
    defaults: Int,
    composer: ar.n_2,
    changed2: Int,
): y_2 {
    // Bit 0 is set in changed before cp_2.a. defaults passes through unchanged, so a missing
    // modifier is defaulted again.
    IntegralIntroduceScreen(onSeeClick, modifier, composer, cp_2.a(changed or 1), defaults)
    return y_2.a
}

fun IntegralSection(
    title: String,
    content: String,
    modifier: h_2?,
    composer: ar.n_2,
    changed: Int,
    defaults: Int,
) {
    // Slots are 0x6 for title (4 or 2), 0x30 for content (32 or 16) and 0x180 for modifier (256 or
    // 128). Bit 0x4 of defaults means modifier was omitted.
    var dirty = changed
    val restartComposer = composer.o(-1125265962)
    if (changed and 6 == 0) {
        dirty = (if (restartComposer.ar(title)) 4 else 2) or changed
    }
    if (changed and 0x30 == 0) {
        dirty = dirty or (if (restartComposer.ar(content)) 32 else 16)
    }
    val modifierDefaulted = defaults and 4
    var modifier2: h_2?
    if (modifierDefaulted != 0) {
        // A defaulted modifier fills its slot with 0x180. That sets the 0x80 bit, so the modifier
        // never blocks the skip check.
        dirty = dirty or 0x180
        modifier2 = modifier
    } else if (changed and 0x180 == 0) {
        modifier2 = modifier
        dirty = dirty or (if (restartComposer.ar(modifier)) 256 else 128)
    } else {
        modifier2 = modifier
    }
    // 0x93 == 146 needs bit 0 clear and 0x2, 0x10 and 0x80 set. dirty 2+16+128 = 146 can skip;
    // 4+16+128 = 148 cannot.
    if (dirty and 0x93 == 146 && restartComposer.r()) {
        restartComposer.x()
    } else {
        if (modifierDefaulted != 0) {
            modifier2 = h_2.a_5
        }
        if (ar.q_2.ah()) {
            ar.q_2.aq(
                -1125265962,
                dirty,
                -1,
                "com.example.app.teacher.my.act.IntegralSection (IntegralIntroduceComposeAct.kt:129)"
            )
        }
        val measurePolicy = ac.i_2.a(ac.b_2.a.f(), b_2.a.j(), restartComposer, 0)
        val compositeKeyHash = k_2.a(restartComposer, 0)
        val localMap = restartComposer.ad()
        val materializedModifier = bd.f_2.e(restartComposer, modifier2)
        val nodeCompanion = g_2.ci
        val constructor = nodeCompanion.a()
        if (!Objects.nonNull(restartComposer.s())) {
            k_2.b()
        }
        restartComposer.q()
        if (restartComposer.l()) {
            restartComposer.v(constructor)
        } else {
            restartComposer.af()
        }
        // Column node: measure policy, composition locals, key hash and modifier
        val updater = i1_2.a(restartComposer)
        i1_2.b(updater, measurePolicy, nodeCompanion.c())
        i1_2.b(updater, localMap, nodeCompanion.e())
        val setCompositeKeyHash = nodeCompanion.b()
        if (updater.l() || updater.f() != compositeKeyHash) {
            updater.ah(compositeKeyHash)
            updater.w(compositeKeyHash, setCompositeKeyHash)
        }
        i1_2.b(updater, materializedModifier, nodeCompanion.d())
        val columnScope = l_2.a
        // dirty and 0xe passes the title slot through as this call's first slot.
        ao_2.b(
            title,
            null,
            bv_2.b.a(),
            cx.y_2.e(16),
            null,
            cq.p_2.b.b(),
            null,
            0L,
            null,
            null,
            0L,
            0,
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
        ap_2.a(d_2.f(h_2.a_5, cx.i_2.e(3f)), restartComposer, 6)
        // Shifting by 3 moves the content slot into the first position. For example, dirty 32
        // gives (32 shr 3) and 0xe = 4.
        ao_2.b(
            content,
            null,
            bx_2.d(4281545523L),
            cx.y_2.e(14),
            null,
            null,
            null,
            0L,
            null,
            null,
            cx.y_2.e(20),
            0,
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
        restartComposer.ao()
        if (ar.q_2.ah()) {
            ar.q_2.ap()
        }
    }
    val scope = restartComposer.u()
    if (scope != null) {
        val finalModifier = modifier2
        scope.a { composerArg: ar.n_2, changedArg: Int ->
            IntegralSectionRelay(title, content, finalModifier, changed, defaults, composerArg, changedArg)
        }
    }
}

fun IntegralSectionRelay(
    title: String,
    content: String,
    modifier: h_2?,
    changed: Int,
    defaults: Int,
    composer: ar.n_2,
    changed2: Int,
): y_2 {
    // Bit 0 is set in changed before cp_2.a. defaults passes through unchanged, so a missing
    // modifier is defaulted again.
    IntegralSection(title, content, modifier, composer, cp_2.a(changed or 1), defaults)
    return y_2.a
}
