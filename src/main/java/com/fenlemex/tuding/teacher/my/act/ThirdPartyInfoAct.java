package com.fenlemex.tuding.teacher.my.act;

import android.os.Bundle;

import base.ActivityDefaults;
import base.BaseAct;

import content.PermissionChecker;

import app.teacher.composables.ThirdPartyInfoComposables;

/**
 * [我的-第三方共享个人信息清单]
 *
 */
public final class ThirdPartyInfoAct extends BaseAct {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ActivityDefaults.apply(this, null, null, 3, null);

		// Identical to the collected-info screen except that the slot comes from
		// ThirdPartyInfoComposables.
		PermissionChecker.show(this, null, ThirdPartyInfoComposables.INSTANCE.getSnackbarSlot(), 1, null);
	}
}
