/*
 * Installs a process-wide handler for uncaught exceptions. The handler turns the throwable's whole
 * cause chain into text and passes it as the "error" extra to DebugActivity. It books that screen
 * through an AlarmManager PendingIntent so it can open in a fresh task after this process is
 * killed.
 */
package com.ralravio.browser;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;

import java.io.PrintWriter;
import java.io.StringWriter;

public class SketchApplication extends Application {

	private Thread.UncaughtExceptionHandler uncaughtExceptionHandler;

	@Override
	public void onCreate() {
		uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {

				@Override
				public void uncaughtException(Thread t, Throwable e) {
					// Schedule the debug screen with the stack trace, then kill this process
					Intent intent = new Intent(getApplicationContext(), DebugActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.putExtra("error", getStackTrace(e));

					// FLAG_ONE_SHOT lets this PendingIntent be used only once.
					PendingIntent pending = PendingIntent.getActivity(getApplicationContext(), 11111, intent, PendingIntent.FLAG_ONE_SHOT);
					AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
					// With ELAPSED_REALTIME the value 1000 is an absolute time since boot, which
					// has already passed, so the alarm fires as soon as it is delivered.
					alarmManager.set(AlarmManager.ELAPSED_REALTIME, 1000, pending);

					android.os.Process.killProcess(android.os.Process.myPid());
					System.exit(2);

					uncaughtExceptionHandler.uncaughtException(t, e);
				}
			});
		super.onCreate();
	}

	/**
	 * Each throwable in the chain is printed in turn, outermost first, and the walk stops at the
	 * first null cause.
	 */
	private String getStackTrace(Throwable t) {
		final StringWriter result = new StringWriter();
		final PrintWriter printWriter = new PrintWriter(result);
		Throwable cause = t;
		while (cause != null) {
			cause.printStackTrace(printWriter);
			cause = cause.getCause();
		}
		final String stacktraceAsString = result.toString();
		printWriter.close();
		return stacktraceAsString;
	}
}
