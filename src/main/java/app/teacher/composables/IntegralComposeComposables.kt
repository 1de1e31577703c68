/*
 * Holds two composable slots for a list screen. One is a title slot that emits nothing. The other
 * is a list-item slot that shows a centered image above a gray hint text, with 40 dp of padding
 * around the pair.
 */
package app.teacher.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.teacher.R

internal object IntegralComposeComposables {

    // Intentionally draws nothing.
    val titleSlot: @Composable () -> Unit = {
    }

    /** Centered image with a hint text below it, shown as a list item. */
    val itemSlot: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth().padding(40.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The null contentDescription makes accessibility services skip the image, so only the
            // hint text below it is announced.
            Image(painterResource(R.drawable.ic_integral_empty), contentDescription = null)
            // The 16 dp top padding adds space between the image and the text, inside the 40 dp
            // padding that surrounds the whole column.
            Text(
                stringResource(R.string.integral_empty_hint),
                modifier = Modifier.padding(top = 16.dp),
                color = Color.Gray,
                fontSize = 14.sp,
            )
        }
    }
}
