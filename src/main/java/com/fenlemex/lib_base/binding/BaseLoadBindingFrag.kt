/*
 * Fragment counterpart of BaseLoadBindingAct. Here the helper is built in onCreateView rather than
 * initData, and the helper's container view, not the binding root, goes back to the fragment
 * framework. initData(Bundle) then wires reload to onReload, runs initData() and triggers the
 * first onReload.
 */
package com.fenlemex.lib_base.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenlemex.lib_base.loading.LoadHelper
import androidx.viewbinding.ViewBinding

abstract class BaseLoadBindingFrag<VB : ViewBinding> : BaseBindingFrag<VB>() {
    lateinit var loadHelper: LoadHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The super call inflates binding, which the helper needs on the next line.
        super.onCreateView(inflater, container, savedInstanceState)
        loadHelper = LoadHelper(binding.root)
        return loadHelper.getContainerView()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // loadHelper is lateinit, so this depends on onCreateView having run first.
        loadHelper.setOnReloadListener{onReload()}
        initData()
        onReload()
    }

    abstract fun onReload()
    abstract fun initData()
}
