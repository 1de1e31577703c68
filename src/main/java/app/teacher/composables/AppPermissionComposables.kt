package app.teacher.composables

import ac.ab_2
import ac.f_2

import an.ai_2
import an.m_2

import androidx.compose.foundation.layout.d_2

import ar.i1_2
import ar.k_2

import az.c_2

import bd.b_2
import bd.h_2

import bk.bx_2

import cd.g_2

import fd.y_2

import java.util.Objects

import sd.p_2

import app.privacy.PrivacyDisclosureScreen
import app.privacy2.PrivacyDisclosure
import app.res.Strings
import ui.topbar.TopBar

/**
 * Each field wraps one content function. Its numeric key equals the key that function passes to
 * aq, so change both together.
 */
object AppPermissionComposables {
    @JvmField
    var topBar: p_2 = c_2.b(
        -2125442951,
        false,
        { composer: ar.n_2, changed: Int -> topBarContent(composer, changed) }
    )

    @JvmField
    var scaffoldBody: sd.q_2 = c_2.b(
        -1061367666,
        false,
        { paddingValues: ab_2, composer: ar.n_2, changed: Int -> scaffoldBodyContent(paddingValues, composer, changed) }
    )

    @JvmField
    var scaffold: p_2 = c_2.b(
        448539325,
        false,
        { composer: ar.n_2, changed: Int -> scaffoldContent(composer, changed) }
    )

    /**
     * The lambdas read no fields when created, so declaration order does not matter. scaffold and
     * topBar are read only when the content runs, so reassigning a field changes later output.
     */
    @JvmField
    var themedScreen: p_2 = c_2.b(
        373702889,
        false,
        { composer: ar.n_2, changed: Int -> themedScreenContent(composer, changed) }
    )

    @JvmStatic
    fun themedScreenContent(composer: ar.n_2, changed: Int): y_2 {
        // Value 2 in the low two bits with r() true skips the body. Any other value runs it.
        if (changed and 3 == 2 && composer.r()) {
            composer.x()
        } else {
            if (ar.q_2.ah()) {
                ar.q_2.aq(
                    373702889,
                    changed,
                    -1,
                    "com.example.app.teacher.my.act.ComposableSingletons\$AppPermissionActKt.lambda\$373702889.<anonymous> (AppPermissionAct.kt:28)"
                )
            }
            // This passes the scaffold field as it stands at call time, not at object
            // initialization.
            an.y_2.a(
                m_2.h(
                    0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L,
                    -1, 15, null
                ),
                null,
                null,
                scaffold,
                composer,
                3072,
                6
            )
            if (ar.q_2.ah()) {
                ar.q_2.ap()
            }
        }
        return y_2.a
    }

    @JvmStatic
    fun scaffoldContent(composer: ar.n_2, changed: Int): y_2 {
        if (changed and 3 == 2 && composer.r()) {
            composer.x()
        } else {
            if (ar.q_2.ah()) {
                ar.q_2.aq(
                    448539325,
                    changed,
                    -1,
                    "com.example.app.teacher.my.act.ComposableSingletons\$AppPermissionActKt.lambda\$448539325.<anonymous> (AppPermissionAct.kt:29)"
                )
            }
            // topBar and scaffoldBody are read from the fields on each run of this body.
            ai_2.a(null, topBar, null, null, null, 0, bx_2.d(4294506744L), 0L, null, scaffoldBody, composer, 806879280, 445)
            if (ar.q_2.ah()) {
                ar.q_2.ap()
            }
        }
        return y_2.a
    }

    @JvmStatic
    fun scaffoldBodyContent(paddingValues: ab_2, composer: ar.n_2, changed: Int): y_2 {
        var dirty = changed
        // Only paddingValues gets a slot. The 0x10 bit tested below can only come from the
        // incoming changed.
        if (changed and 6 == 0) {
            dirty = dirty or (if (composer.ar(paddingValues)) 4 else 2)
        }
        if (dirty and 0x13 == 18 && composer.r()) {
            composer.x()
        } else {
            if (ar.q_2.ah()) {
                ar.q_2.aq(
                    -1061367666,
                    dirty,
                    -1,
                    "com.example.app.teacher.my.act.ComposableSingletons\$AppPermissionActKt.lambda\$-1061367666.<anonymous> (AppPermissionAct.kt:37)"
                )
            }
            // paddingValues, the only compared parameter, feeds this modifier.
            val modifier = androidx.compose.foundation.layout.c_2.h(d_2.c(h_2.a_5, 0.0f, 1, null), paddingValues)
            val measurePolicy = f_2.h(b_2.a.n(), false)
            val compositeKeyHash = k_2.a(composer, 0)
            val localMap = composer.ad()
            val materializedModifier = bd.f_2.e(composer, modifier)
            val nodeCompanion = g_2.ci
            val constructor = nodeCompanion.a()
            if (!Objects.nonNull(composer.s())) {
                k_2.b()
            }
            // This q() is closed by ao() after PrivacyDisclosureScreen, which must stay between
            // them.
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
            if (updater.l() || updater.f() != compositeKeyHash) {
                updater.ah(compositeKeyHash)
                updater.w(compositeKeyHash, setCompositeKeyHash)
            }
            i1_2.b(updater, materializedModifier, nodeCompanion.d())
            val boxScope = androidx.compose.foundation.layout.a_2.a
            // disclosures() is called again on every run of this body that is not skipped.
            PrivacyDisclosureScreen(PrivacyDisclosure.disclosures(), composer, 0)
            composer.ao()
            if (ar.q_2.ah()) {
                ar.q_2.ap()
            }
        }
        return y_2.a
    }

    @JvmStatic
    fun topBarContent(composer: ar.n_2, changed: Int): y_2 {
        if (changed and 3 == 2 && composer.r()) {
            composer.x()
        } else {
            if (ar.q_2.ah()) {
                ar.q_2.aq(
                    -2125442951,
                    changed,
                    -1,
                    "com.example.app.teacher.my.act.ComposableSingletons\$AppPermissionActKt.lambda\$-2125442951.<anonymous> (AppPermissionAct.kt:31)"
                )
            }
            TopBar(
                ci.g_2.a(Strings.app_permission_title, composer, 0),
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
            if (ar.q_2.ah()) {
                ar.q_2.ap()
            }
        }
        return y_2.a
    }

    fun getThemedScreenLambda(): p_2 {
        // This returns the current field value, so later callers see any reassignment of
        // themedScreen.
        return themedScreen
    }
}
