/*
 * Builds the screen in code with no layout resource: the extra's text goes into a TextView, which
 * sits in a ScrollView set as the whole content view.
 */
package com.ralravio.browser;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * The crash screen that SketchApplication schedules: it shows the stack trace given as "error".
 */
public class DebugActivity extends Activity {

	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		TextView error = new TextView(this);
		error.setText(getIntent().getStringExtra("error"));
		ScrollView scroll = new ScrollView(this);
		scroll.addView(error);
		setContentView(scroll);
	}
}
