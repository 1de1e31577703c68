/*
 * Sets up an activity that enables edge-to-edge drawing and then hands its content to the themed
 * Compose slot from ThirdPartyInfoComposables.
 */
package com.fenlemex.tuding.teacher.my.act;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import base.BaseAct;

import androidx.activity.compose.ComponentActivityKt;

import app.teacher.composables.ThirdPartyInfoComposables;

/**
 * [我的-第三方共享个人信息清单]
 *
 */
public final class ThirdPartyInfoAct extends BaseAct {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		EdgeToEdge.enable(this);

		// A null parent composition means this content starts as a root.
		ComponentActivityKt.setContent(this, null, ThirdPartyInfoComposables.INSTANCE.getThemedContentSlot());
	}
}
