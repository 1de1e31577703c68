/*
 * Lays out the points screen in a Scaffold. The app bar and the bottom button only forward their
 * taps to the two callbacks, and the body is a lazy column with a single item whose content is
 * IntegralComposeComposables.itemSlot.
 */
package com.fenlemex.tuding.teacher.my.act

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.teacher.R
import app.teacher.composables.IntegralComposeComposables
import ui.topbar.PrimaryButton
import ui.topbar.TdAppBar

/**
 * The points screen: top bar whose back arrow calls [onClose], the empty records item, and the
 * points button at the bottom, which calls [onButton].
 */
@Composable
fun integralContent(onClose: () -> Unit, onButton: () -> Unit) {
    Scaffold(
        topBar = { TdAppBar(stringResource(R.string.integralTitle), onBack = onClose) },
        bottomBar = {
            Box(Modifier.padding(horizontal = 30.dp, vertical = 32.dp)) {
                PrimaryButton(stringResource(R.string.integral_see), onButton)
            }
        },
        containerColor = Color(0xFFF8F8F8),
    ) { paddingValues ->
        LazyColumn(Modifier.fillMaxSize().padding(paddingValues)) {
            // The Scaffold's padding, applied to the column above, keeps this item clear of the
            // top bar and the bottom button.
            item(content = IntegralComposeComposables.itemSlot)
        }
    }
}
