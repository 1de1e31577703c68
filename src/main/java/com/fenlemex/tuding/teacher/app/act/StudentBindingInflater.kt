/*
 * Inflates a student row binding so that SkipStudentAdapter can receive a plain function reference
 * instead of building a new lambda each time.
 */
package com.fenlemex.tuding.teacher.app.act

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenlemex.tuding.teacher.app.databinding.AppItemPushCardDetailsStudentBinding

internal object StudentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> AppItemPushCardDetailsStudentBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AppItemPushCardDetailsStudentBinding {
        return AppItemPushCardDetailsStudentBinding.inflate(inflater, parent, attachToParent)
    }
}
