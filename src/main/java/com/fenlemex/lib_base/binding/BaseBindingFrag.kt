/*
 * Fragment base that inflates a VB binding when the fragment's view is created and returns the
 * binding's root as that view.
 */
package com.fenlemex.lib_base.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evrofen.util.base.BaseFragment
import androidx.viewbinding.ViewBinding

abstract class BaseBindingFrag<VB : ViewBinding> : BaseFragment() {
    lateinit var binding: VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With false, the root is not added to container here, and container may be null; the
        // fragment framework attaches the returned view.
        binding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater, container, false)
        return binding.root
    }
}
