/*
 * Renders privacy-disclosure lists with Jetpack Compose: three screens each turn a list of bean
 * items into a LazyColumn. The collected-info screen uses the generic TableRow, whose column
 * widths come from each cell's position. The permission screen uses a fixed five-column header and
 * data row built from HeaderCell and DataCell. The third-party screen shows one card per item. A
 * link tap on a card only stores the link and name in remembered state and shows
 * PrivacyLinkDialog, and openUrl launches the browser intent only after the user confirms.
 */
package app.privacy

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenlemex.tuding.teacher.my.bean.AppPermissionItem
import com.fenlemex.tuding.teacher.my.bean.CollectedInfoItem
import com.fenlemex.tuding.teacher.my.bean.ThirdPartyInfoItem

/** 表头背景色 */
val colorLightGray = Color(0xFFF5F5F5)

/** 分隔线颜色 */
val colorDivider = Color(0xFFE0E0E0)

/** 链接蓝色 */
val colorAccentBlue = Color(0xFF1890FF)

/** 白色 */
val colorCardWhite = Color.White

/**
 * 个人信息收集清单页面
 */
@Composable
fun CollectedInfoScreen(items: List<CollectedInfoItem>) {
    // The header goes in as the first lazy item and the data rows follow. Each row is numbered
    // from its position in the list, so the third item shows "3" no matter what the item holds.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFF8F8F8))
    ) {
        // 表格标题行
        item {
            // TableRow picks column weights by position, so these four labels must stay in the
            // same order as the four values each data row passes.
            TableRow(listOf("序号", "运营场景", "信息种类", "收集目的"), isHeader = true)
        }
        // 表格明细，序号从1开始
        items(items.withIndex().toList()) { (index, item) ->
            TableRow(
                listOf(
                    (index + 1).toString(),
                    item.scenario,
                    item.infoType,
                    item.purpose
                ),
                isHeader = false
            )
        }
    }
}

/** 应用权限清单页面 */
@Composable
fun AppPermissionScreen(items: List<AppPermissionItem>) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFF8F8F8))
    ) {
        item {
            PermissionHeaderRow()
        }
        // Each item becomes one PermissionDataRow, which also draws its own divider underneath.
        items(items) { item ->
            PermissionDataRow(item)
        }
    }
}

/** 表格标题单元格 */
@Composable
fun RowScope.HeaderCell(text: String, weight: Float) {
    // The weight is relative to the other weighted cells in the same Row. The end padding keeps
    // text in neighbouring columns from touching.
    Box(
        modifier = Modifier
            .weight(weight)
            .padding(end = 4.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        Text(
            text = text,
            color = Color(0xFF333333),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 16.sp
        )
    }
}

/** 表格内容单元格 */
@Composable
fun RowScope.DataCell(text: String, weight: Float) {
    Box(
        modifier = Modifier
            .weight(weight)
            .padding(end = 4.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        Text(
            text = text,
            color = Color(0xFF666666),
            fontSize = 12.sp,
            lineHeight = 16.sp
        )
    }
}

/** 信息行（标签 + 内容） */
@Composable
fun InfoRow(label: String, value: String) {
    // The label keeps its natural width and the value takes all the remaining width through
    // weight(1f), so a long value wraps inside its own column instead of pushing the label aside.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
    ) {
        // A full-width colon is appended to every label, so callers pass the bare label text.
        Text(
            text = "$label：",
            color = Color(0xFF666666),
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium
        )
        Text(
            text = value,
            modifier = Modifier.weight(1f),
            color = Color(0xFF333333),
            fontSize = 13.sp,
            lineHeight = 18.sp
        )
    }
}

/** 权限数据行 */
@Composable
fun PermissionDataRow(item: AppPermissionItem) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorCardWhite)
            .padding(horizontal = 8.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weights add up to 1.0 (four × 0.15 + 0.4) and must match PermissionHeaderRow in the
        // same order, or headers and values stop lining up.
        DataCell(item.permission, 0.15f)
        DataCell(item.function, 0.15f)
        DataCell(item.purpose, 0.4f)
        DataCell(item.asked, 0.15f)
        DataCell(item.canClose, 0.15f)
    }
    HorizontalDivider(thickness = 0.5.dp, color = colorDivider)
}

/** 权限表头行 */
@Composable
fun PermissionHeaderRow() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorLightGray)
            .padding(horizontal = 8.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Same five weights, in the same order, as PermissionDataRow, so each header sits over its
        // column.
        HeaderCell("设备权限", 0.15f)
        HeaderCell("对应业务功能", 0.15f)
        HeaderCell("调用权限的目的", 0.4f)
        HeaderCell("是否询问", 0.15f)
        HeaderCell("用户可否关闭权限", 0.15f)
    }
    HorizontalDivider(thickness = 0.5.dp, color = colorDivider)
}

// ===== 表格行复用 Composable（支持多列数据）=====
@Composable
fun TableRow(cells: List<String>, isHeader: Boolean = false) {
    // The background colour and text style switch on isHeader, so one composable serves both the
    // title row and the data rows.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (isHeader) colorLightGray else colorCardWhite)
            .padding(horizontal = 8.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weights by index are 0.08, 0.2, 0.37, then 0.35 for every further cell. With four cells
        // they sum to 1.0. With fewer, Row still splits the width in proportion to the weights, so
        // the cells fill it anyway. With more than four, each extra cell gets another 0.35.
        cells.forEachIndexed { index, text ->
            val weight = when (index) {
                0 -> 0.08f  // 序号列较窄
                1 -> 0.2f
                2 -> 0.37f
                else -> 0.35f
            }
            Box(
                modifier = Modifier
                    .weight(weight)
                    .padding(end = 8.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                // Colour and weight change together, so header text is darker and bold while data
                // text is lighter and normal weight.
                Text(
                    text = text,
                    color = Color(if (isHeader) 0xFF333333 else 0xFF666666),
                    fontSize = 13.sp,
                    fontWeight = if (isHeader) FontWeight.Bold else FontWeight.Normal,
                    lineHeight = 18.sp
                )
            }
        }
    }
    // The divider is emitted after the Row, so it sits below it as a separate child of the
    // enclosing lazy item.
    HorizontalDivider(thickness = 0.5.dp, color = colorDivider)
}

/**
 * 第三方 SDK 信息卡片
 * 白色卡片 + 字段标签 + 可点击隐私链接
 */
@Composable
fun ThirdPartyInfoCard(
    item: ThirdPartyInfoItem,
    onLinkClick: (String, String) -> Unit = { _, _ -> }
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = colorCardWhite
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 2.dp
        )
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            Text(
                text = item.name,
                modifier = Modifier.padding(bottom = 12.dp),
                color = Color(0xFF333333),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            // Fields are shown in a fixed order, one label-value line each, through InfoRow.
            InfoRow("第三方公司名称", item.company)
            InfoRow("共享类型", item.shareType)
            InfoRow("共享信息", item.info)
            InfoRow("使用目的", item.purpose)
            InfoRow("使用场景", item.scenario)
            InfoRow("共享方式", item.method)

            // 第三方隐私链接 Row
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    "第三方隐私链接：",
                    color = Color(0xFF666666),
                    fontSize = 13.sp
                )
                // Only this word is clickable. It hands the item's link and name to the caller
                // instead of opening anything itself.
                Text(
                    "链接",
                    modifier = Modifier.clickable(
                        onClick = { onLinkClick(item.link, item.name) }
                    ),
                    color = colorAccentBlue,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                    textDecoration = TextDecoration.Underline
                )
            }
        }
    }
}

/** 第三方 SDK 信息清单页面 */
@Composable
fun ThirdPartyInfoScreen(
    items: List<ThirdPartyInfoItem>
) {
    // This flag alone decides whether the confirmation dialog is composed. It starts false, so the
    // empty initial url and name are never shown.
    var show by remember { mutableStateOf(false) }
    // url and name are set before show becomes true in the click handler, so the dialog and the
    // confirm callback read the link of the card that was tapped.
    var url by remember { mutableStateOf("") }
    var name by remember { mutableStateOf("") }
    // The context is captured during composition because openUrl runs later inside a click
    // callback, where LocalContext can't be read.
    val context = LocalContext.current

    // The background is applied before the padding, so the padding area is painted too. spacedBy
    // adds 12.dp between cards only, not before the first one.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFF8F8F8))
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        items(items) { item ->
            ThirdPartyInfoCard(item, onLinkClick = { link, sdkName ->
                url = link
                name = sdkName
                show = true
            })
        }
    }

    // The dialog sits outside the LazyColumn, so at most one dialog exists, whichever card was
    // tapped.
    if (show) {
        // Confirm hides the dialog and then opens the stored url. Dismiss only hides it, leaving
        // url and name for the next tap to overwrite.
        PrivacyLinkDialog(
            sdkName = name,
            link = url,
            onConfirm = {
                show = false
                openUrl(context, url)
            },
            onDismiss = { show = false }
        )
    }
}

/** 用系统浏览器打开链接 */
fun openUrl(context: Context, url: String) {
    // Every exception from building or starting the intent is caught and only printed. For
    // example, if no app can handle the link, nothing happens on screen.
    try {
        Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK, so the flag lets any context be passed in.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(this)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/** 打开隐私链接前的确认弹窗 */
@Composable
fun PrivacyLinkDialog(
    sdkName: String,
    link: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // A tap outside the dialog or the back key calls onDismiss, just like the cancel button.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm) {
                Text("确定")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("取消")
            }
        },
        title = {
            Text("提示")
        },
        text = {
            Text(
                "即将打开${sdkName}隐私链接：\n$link",
                color = Color(0xFF666666),
                fontSize = 15.sp,
                lineHeight = 24.sp
            )
        },
        shape = RoundedCornerShape(12.dp),
        containerColor = Color.White
    )
}
