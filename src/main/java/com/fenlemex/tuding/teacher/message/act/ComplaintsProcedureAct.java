/*
 * Sets up the screen's action bar in initData. It applies the title color and title text, then
 * installs a back icon whose click listener finishes this activity and so closes the screen.
 */
package com.fenlemex.tuding.teacher.message.act;

import android.os.Bundle;

import com.fenlemex.lib_base.binding.BaseBindingAct;
import com.fenlemex.tuding.teacher.message.databinding.MsgActComplaintsProcedureBinding;

import res.Colors;
import res.Drawables;
import res.Strings;

public final class ComplaintsProcedureAct extends BaseBindingAct<MsgActComplaintsProcedureBinding> {

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().myActionBar.setTitleColor(Colors.TITLE_COLOR);
        getBinding().myActionBar.setTitle(Strings.TITLE);
        getBinding().myActionBar.setLeftIcon(Drawables.BACK,(v) -> {
            this.finish();
        });
    }
}
