/*
 * Dialog base that inflates a VB binding in onCreate and makes the binding's root the dialog's
 * content view.
 */
package com.fenlemex.lib_base.binding

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.viewbinding.ViewBinding

abstract class BaseBindingDialog<VB : ViewBinding>(context: Context) : Dialog(context) {
    /**
     * Unset until onCreate runs; touching it earlier, such as right after construction, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater)
        setContentView(binding.root)
    }
}
