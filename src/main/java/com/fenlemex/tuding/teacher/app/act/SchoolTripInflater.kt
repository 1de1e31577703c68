/*
 * A singleton function object that inflates AppItemSchoolTripBinding rows, passed to
 * SchoolTripListAct's adapter as its row factory.
 */
package com.fenlemex.tuding.teacher.app.act

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenlemex.tuding.teacher.app.databinding.AppItemSchoolTripBinding

object SchoolTripInflater: (LayoutInflater, ViewGroup?, Boolean) -> AppItemSchoolTripBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AppItemSchoolTripBinding {
        return AppItemSchoolTripBinding.inflate(inflater, parent, attachToParent)
    }
}
