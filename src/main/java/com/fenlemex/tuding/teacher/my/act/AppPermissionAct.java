/*
 * Sets up an activity that draws edge to edge and shows the themed Compose screen from
 * AppPermissionComposables as its whole content.
 */
package com.fenlemex.tuding.teacher.my.act;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import base.BaseAct;

import androidx.activity.compose.ComponentActivityKt;

import app.teacher.composables.AppPermissionComposables;

/**
 * [我的-应用权限设置]
 *
 */
public final class AppPermissionAct extends BaseAct {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		EdgeToEdge.enable(this);

		// A null parent makes this a root composition rather than part of an existing one.
		ComponentActivityKt.setContent(this, null, AppPermissionComposables.INSTANCE.getThemedScreenLambda());
	}
}
