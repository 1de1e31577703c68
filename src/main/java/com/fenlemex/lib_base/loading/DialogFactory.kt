/*
 * Builds a LoadHelper on a root view that is already showing a title-bar state. Each function
 * wraps the title, images, background and listeners in a TitleBarItem, registers it under
 * LoadState.TITLE and then shows that state. Every call returns a new helper.
 */
package com.fenlemex.lib_base.loading

import android.view.View
import state.LoadState
import res.DrawableRes

/**
 * 创建显示标题栏状态的 LoadHelper
 */
object DialogFactory {

    /**
     * 显示标题栏状态，rightImageRes 未被使用
     */
    fun createTitleDialog(
        rootView: View,
        title: String,
        leftImageRes: Int,
        rightImageRes: Int,
        leftImageListener: View.OnClickListener?,
        titleBgRes: Int,
        rightReloadViewRes: Int,
        onRightClick: View.OnClickListener
    ): LoadHelper {
        val loadHelper = LoadHelper(rootView)
        val titleBarItem = TitleBarItem(
            title,
            leftImageRes,
            leftImageListener,
            titleBgRes,
            rightReloadViewRes,
            onRightClick
        )
        loadHelper.register(LoadState.TITLE, titleBarItem)
        loadHelper.showState(LoadState.TITLE)
        return loadHelper
    }

    /**
     * Unlike createTitleDialog, this requires a left click listener and has no unused right-image
     * parameter. reloadImageRes takes the place of rightReloadViewRes.
     */
    fun createTitleDialogWithLeftClick(
        rootView: View,
        title: String,
        leftImageRes: Int,
        onLeftClick: View.OnClickListener,
        titleBgRes: Int,
        reloadImageRes: Int,
        onRightClick: View.OnClickListener
    ): LoadHelper {
        val loadHelper = LoadHelper(rootView)
        // This call passes seven arguments, adding DrawableRes.ic_back after leftImageRes, so it reaches
        // a different TitleBarItem constructor than the six-argument call in createTitleDialog.
        val titleBarItem = TitleBarItem(
            title,
            leftImageRes,
            DrawableRes.ic_back,
            onLeftClick,
            titleBgRes,
            reloadImageRes,
            onRightClick
        )
        loadHelper.register(LoadState.TITLE, titleBarItem)
        loadHelper.showState(LoadState.TITLE)
        return loadHelper
    }
}
