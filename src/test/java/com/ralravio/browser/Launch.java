/*
 * Walks the app's screens in order: each pass builds the activity named by the current intent,
 * runs it through setup to the resumed state, prints a header line and its view tree, then follows
 * the intent that activity started. The loop ends when a screen starts nothing, and only the first
 * activity each screen starts is followed.
 */
package com.ralravio.browser;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (see README): under Robolectric, the app's host here, it starts the manifest's
 * launcher activity as a launcher does, follows the activities it starts, and prints each screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.ralravio.browser");
		while (intent != null) {
			Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
			System.out.println("== " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finished)" : ""));
			print(activity.getWindow().getDecorView(), "");
			intent = shadowOf(activity).getNextStartedActivity();
		}
	}

	private static void print(View view, String indent) {
		// EditText and Button are TextViews too, so they print with their text and any hint; a
		// ViewGroup prints nothing of its own, only its children, two spaces deeper.
		if (view instanceof TextView) {
			TextView text = (TextView) view;
			System.out.println(indent + view.getClass().getSimpleName() + " \"" + text.getText() + "\"" + (text.getHint() != null ? " hint \"" + text.getHint() + "\"" : ""));
		}
		else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
		else {
			System.out.println(indent + view.getClass().getSimpleName());
		}
	}
}
