/*
 * Draws a full-width top bar that paints its background behind the status bar, then lays out an
 * optional back button, a centered bold title and a right-side action slot in one row, with an
 * optional hairline divider underneath. The back box reports its measured width into a remembered
 * pixel state, and the title box reads that state to shift itself left, so the shift appears only
 * after the first layout pass. Back taps go to the caller's handler or, failing that, to the back
 * dispatcher of the current owner.
 */
package ui.topbar

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** 通用顶栏:
 *
 *  - [onBack] 非 null → 点击返回键时调用; null → 用 OnBackPressedDispatcher 回退
 *  - [backIcon] 返回键图标资源; null → 默认箭头
 *  - [actionSlot] 右侧插槽
 *  - [showDivider] [dividerColor] 底部分割线 */
@Composable
// Its JVM name is TopBar, under which the composables written in compiled form call it.
@JvmName("TopBar")
fun TdAppBar(
    title: String,
    onBack: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
    background: Color = Color.White,
    contentColor: Color = Color.Black,
    titleFontSize: TextUnit = 18.sp,
    iconColor: Color = Color.Black,
    showBack: Boolean = true,
    backIcon: Int? = null,
    actionSlot: @Composable () -> Unit = {},
    barHeight: Dp = 48.dp,
    showDivider: Boolean = true,
    dividerColor: Color = Color(0xFFE0E0E0),
) {
    // The owner can be absent from the composition, in which case backDispatcher is null.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // When onBack is null and no dispatcher exists, the fallback lambda still runs on a tap but
    // does nothing.
    val resolvedOnBack = onBack ?: { backDispatcher?.onBackPressed() }
    // Holds pixels written during layout, so it starts at 0 and the title is unshifted until the
    // back box has been measured; each new width recomposes the title offset.
    var titleWidthPx by remember { mutableFloatStateOf(0f) }
    // Used to turn the pixel width back into dp for the offset.
    val density = LocalDensity.current

    // background comes before windowInsetsPadding, so the colour also fills the status-bar area
    // while the content starts below it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(background)
            .windowInsetsPadding(WindowInsets.statusBars)
    ) {
        // barHeight covers only this row; the status-bar inset and the divider add to the total
        // height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(barHeight),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With showBack false no width is reported, so titleWidthPx keeps its current value,
            // which is 0 unless a back box was laid out earlier.
            if (showBack) {
                // ── Back icon ──
                Box(
                    modifier = Modifier
                        .clickable { resolvedOnBack() }
                        // 记录返回键宽度, 用于标题居中补偿
                        .onGloballyPositioned { titleWidthPx = it.size.width.toFloat() },
                    contentAlignment = Alignment.Center,
                ) {
                    if (backIcon != null) {
                        // Fixed at 24 dp with no padding, so the box is 24 dp wide and the title
                        // moves left by 12 dp; the tap target is only that size.
                        Icon(
                            painter = painterResource(backIcon),
                            contentDescription = "返回",
                            modifier = Modifier
                                .size(24.dp),
                            tint = iconColor,
                        )
                    } else {
                        // The 24 dp arrow plus 16 + 6 dp horizontal padding makes a 46 dp box,
                        // shifting the title left by 23 dp; 10 + 10 dp vertical padding gives 44
                        // dp, which fits inside the default 48 dp bar.
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = "返回",
                            modifier = Modifier
                                .padding(
                                    start = 16.dp,
                                    top = 10.dp,
                                    end = 6.dp,
                                    bottom = 10.dp
                                ),
                            tint = iconColor,
                        )
                    }
                }
            }

            // ── Title ── 左移返回键宽度的一半, 使标题在整行内居中
            Box(
                modifier = Modifier
                    .weight(1f)
                    .offset(x = with(density) { (-titleWidthPx / 2).toDp() }),
                contentAlignment = Alignment.Center,
            ) {
                // No maxLines or overflow is set, so a long title can wrap inside the weighted
                // box.
                Text(
                    text = title,
                    color = contentColor,
                    fontSize = titleFontSize,
                    fontWeight = FontWeight.Bold,
                )
            }

            // ── Right action slot ──
            Row(
                modifier = Modifier
                    .padding(end = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The slot's width is taken from the weighted title box, which gets only the space
                // left after the back box and this row.
                actionSlot()
            }
        }

        // Sits below the row inside the Column and adds 0.5 dp to the bar's height.
        if (showDivider) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(dividerColor),
            )
        }
    }
}
