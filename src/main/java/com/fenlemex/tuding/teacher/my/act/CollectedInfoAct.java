package com.fenlemex.tuding.teacher.my.act;

import android.os.Bundle;

import base.ActivityDefaults;
import base.BaseAct;

import content.PermissionChecker;

import app.teacher.composables.CollectedInfoComposables;

/**
 * [我的-个人信息收集清单]
 *
 */
public final class CollectedInfoAct extends BaseAct {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ActivityDefaults.apply(this, null, null, 3, null);

		// Same setup as the other info screens; only the composable slot passed here differs.
		PermissionChecker.show(this, null, CollectedInfoComposables.INSTANCE.getSnackbarSlot(), 1, null);
	}
}
