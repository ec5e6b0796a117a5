/*
 * Checks the app's default uncaught-exception handler: called directly, it must end the process
 * with status 2 and leave an alarm whose intent opens DebugActivity with the trace, and that
 * screen must show the trace unchanged.
 */
package com.ralravio.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SketchApplicationTest {

	/** Stops the handler's System.exit, which would end the test JVM. */
	private static class NoExit extends SecurityManager {
		/**
		 * Allowing every permission lets the finally block remove this manager again, since
		 * System.setSecurityManager itself asks the current manager.
		 */
		@Override
		public void checkPermission(Permission permission) {
		}

		@Override
		public void checkExit(int status) {
			// The status in the message lets the test check the exit code.
			throw new SecurityException("exit " + status);
		}
	}

	@Test
	public void anUncaughtExceptionSchedulesTheCrashScreenWithTheTrace() {
		System.setSecurityManager(new NoExit());
		try {
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("broken page"));
			fail("the process was not ended");
		}
		catch (SecurityException exit) {
			assertEquals("exit 2", exit.getMessage());
		}
		finally {
			System.setSecurityManager(null);
		}
		AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
		// The alarm's PendingIntent is read back through its shadow to get the intent it wraps.
		Intent crash = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
		assertEquals(DebugActivity.class.getName(), crash.getComponent().getClassName());
		// A trace text begins with the throwable's toString, class name then message.
		assertTrue(crash.getStringExtra("error").startsWith("java.lang.IllegalStateException: broken page"));
		DebugActivity screen = Robolectric.buildActivity(DebugActivity.class, crash).setup().get();
		// The content frame's first child is the ScrollView DebugActivity sets, and its first
		// child is the TextView.
		ScrollView scroll = (ScrollView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
		TextView trace = (TextView) scroll.getChildAt(0);
		assertEquals(crash.getStringExtra("error"), trace.getText().toString());
	}
}
