/*
 * Inflates a row binding for the clock-in record list, letting the adapter in PushCardDetailsAct
 * take a plain function reference instead of a lambda.
 */
package com.fenlemex.tuding.teacher.app.act

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenlemex.tuding.teacher.app.databinding.AppItemPushCardDetailsBinding

internal object ItemBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> AppItemPushCardDetailsBinding {
    /**
     * Passes all three arguments straight through to the generated binding's inflate.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AppItemPushCardDetailsBinding {
        return AppItemPushCardDetailsBinding.inflate(inflater, parent, attachToParent)
    }
}
