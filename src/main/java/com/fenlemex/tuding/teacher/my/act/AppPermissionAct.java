package com.fenlemex.tuding.teacher.my.act;

import android.os.Bundle;

import base.ActivityDefaults;
import base.BaseAct;

import content.PermissionChecker;

import app.teacher.composables.AppPermissionComposables;

/**
 * [我的-应用权限设置]
 *
 */
public final class AppPermissionAct extends BaseAct {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ActivityDefaults.apply(this, null, null, 3, null);

		// Content comes entirely from the permission lambda; this activity sets no layout of its
		// own.
		PermissionChecker.show(this, null, AppPermissionComposables.INSTANCE.getPermissionLambda(), 1, null);
	}
}
