/*
 * Builds the third-party-info screen from linked composable lambdas. The themed slot applies a
 * light Material color scheme around the scaffold slot. The scaffold combines the top bar, a light
 * background and the body slot. The body shows ThirdPartyInfoScreen with the disclosure's
 * third-party SDK list inside the scaffold's insets.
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
import app.privacy.ThirdPartyInfoScreen
import app.privacy2.PrivacyDisclosure
import app.teacher.R
import ui.topbar.TdAppBar

/** Composable content of the third-party-info screen: theme, scaffold, top bar and body. */
internal object ThirdPartyInfoComposables {

    /**
     * scaffoldSlot is declared last but is only read when this lambda runs, after every property
     * of the object is initialized, so the declaration order does not matter.
     */
    val themedContentSlot: @Composable () -> Unit = {
        MaterialTheme(colorScheme = lightColorScheme(), content = scaffoldSlot)
    }

    val topBarSlot: @Composable () -> Unit = {
        TdAppBar(stringResource(R.string.third_party_info_title))
    }

    val scaffoldBodySlot: @Composable (PaddingValues) -> Unit = { paddingValues ->
        Box(Modifier.fillMaxSize().padding(paddingValues)) {
            // The Box fills the space left after the scaffold insets, so the SDK list starts below
            // the top bar.
            ThirdPartyInfoScreen(PrivacyDisclosure.thirdPartySdks)
        }
    }

    /**
     * The container color is a fully opaque ARGB value that is painted behind the body area.
     */
    val scaffoldSlot: @Composable () -> Unit = {
        Scaffold(
            topBar = topBarSlot,
            containerColor = Color(0xFFF8F8F8),
            content = scaffoldBodySlot,
        )
    }
}
