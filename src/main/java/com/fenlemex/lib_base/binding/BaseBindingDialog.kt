package com.fenlemex.lib_base.binding

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import k2.a_2

abstract class BaseBindingDialog<VB : a_2>(context: Context) : Dialog(context) {
    lateinit var binding: VB
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned only in onCreate; touching binding before the dialog is created throws.
        binding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater)
        setContentView(binding.root)
    }
}
