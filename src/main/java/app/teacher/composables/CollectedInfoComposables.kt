/*
 * Builds the collected-info screen as a chain of composable lambdas. The themed slot wraps the
 * scaffold slot in a light Material color scheme. The scaffold plugs in the top bar and body
 * slots. The body renders CollectedInfoScreen with the disclosure's collected-info data inside the
 * scaffold's insets.
 */
package app.teacher.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.privacy.CollectedInfoScreen
import app.privacy2.PrivacyDisclosure
import app.teacher.R
import ui.topbar.TdAppBar

/** Composable content of the collected-info screen: theme, scaffold, top bar and body. */
internal object CollectedInfoComposables {

    /**
     * Each slot reads the other slot properties only when its lambda runs, after the object has
     * finished initializing, so using scaffoldSlot here before its declaration works.
     */
    val themedContentSlot: @Composable () -> Unit = {
        MaterialTheme(colorScheme = lightColorScheme(), content = scaffoldSlot)
    }

    val scaffoldSlot: @Composable () -> Unit = {
        Scaffold(
            topBar = topBarSlot,
            containerColor = Color(0xFFF8F8F8),
            content = scaffoldBodySlot,
        )
    }

    val topBarSlot: @Composable () -> Unit = {
        TdAppBar(stringResource(R.string.collected_info_title))
    }

    /**
     * Scaffold passes in padding values that keep the body clear of the top bar; without
     * padding(paddingValues), the content would be drawn underneath the bar.
     */
    val scaffoldBodySlot: @Composable (PaddingValues) -> Unit = { paddingValues ->
        Box(Modifier.fillMaxSize().padding(paddingValues)) {
            CollectedInfoScreen(PrivacyDisclosure.collectedInfo)
        }
    }
}
