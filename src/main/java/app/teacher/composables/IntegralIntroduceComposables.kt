package app.teacher.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.teacher.R
import ui.topbar.TdAppBar

/** Composable slots of the points-introduction screen. */
internal object IntegralIntroduceComposables {

    /**
     * With no onBack the bar's back arrow goes through the activity's back dispatcher, which
     * closes the screen.
     */
    private val topBarSlot: @Composable () -> Unit = {
        TdAppBar(stringResource(R.string.integralIntroduceTitle))
    }

    /** The top bar slot in the compiled form IntegralIntroduceScreen passes to the scaffold. */
    @Suppress("UNCHECKED_CAST")
    fun topBar(): (Composer, Int) -> Unit = topBarSlot as (Composer, Int) -> Unit
}
