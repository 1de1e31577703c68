package ui.topbar

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Full-width primary button of the points screens. A [borderColor] other than Unspecified draws a
 * 1dp border; [textStyle] null keeps the button's own 16sp label. Its JVM name is PrimaryButton,
 * under which the composables written in compiled form call it.
 */
@Composable
@JvmName("PrimaryButton")
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    height: Dp = 44.dp,
    containerColor: Color = MaterialTheme.colorScheme.primary,
    contentColor: Color = MaterialTheme.colorScheme.onPrimary,
    disabledContainerColor: Color = Color(0xFFCCCCCC),
    disabledContentColor: Color = Color.White,
    borderColor: Color = Color.Unspecified,
    shape: Shape = RoundedCornerShape(22.dp),
    enabled: Boolean = true,
    textStyle: TextStyle? = null,
) {
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().height(height),
        enabled = enabled,
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = disabledContainerColor,
            disabledContentColor = disabledContentColor,
        ),
        border = if (borderColor == Color.Unspecified) null else BorderStroke(1.dp, borderColor),
    ) {
        if (textStyle == null) Text(text, fontSize = 16.sp) else Text(text, style = textStyle)
    }
}
