/*
 * Sets up an activity whose entire screen is the themed Compose content slot from
 * CollectedInfoComposables, drawn edge to edge.
 */
package com.fenlemex.tuding.teacher.my.act;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import base.BaseAct;

import androidx.activity.compose.ComponentActivityKt;

import app.teacher.composables.CollectedInfoComposables;

/**
 * [我的-个人信息收集清单]
 *
 */
public final class CollectedInfoAct extends BaseAct {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		EdgeToEdge.enable(this);

		// The null second argument gives the composition no parent, so it runs as a root.
		ComponentActivityKt.setContent(this, null, CollectedInfoComposables.INSTANCE.getThemedContentSlot());
	}
}
