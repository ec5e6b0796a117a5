/*
 * Exercises the browser screen under Robolectric: openBrowser signs a fresh account up and gets
 * past the welcome dialog, and each test then drives the toolbar through click and go, reading
 * results back from the shadow WebView, toasts, widget states and drawables. Tests call
 * openBrowser first because it sets the fields the helpers use. Timed behaviour is checked by
 * sleeping in real time while idling the main looper.
 */
package com.ralravio.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private static int users;

	private ActivityController<MainActivity> controller;
	private MainActivity activity;
	private WebView browser;
	private ShadowWebView web;

	/** Signs a new user up, starts the browser screen and closes the welcome dialog with Ok. */
	private String openBrowser() {
		String email = "user" + (++users) + "@example.com";
		// Signing up also signs the user in here, which the screen needs in order to stay open
		// instead of going to the login page.
		FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret");
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		browser = activity.findViewById(R.id.browser);
		web = shadowOf(browser);
		AlertDialog welcome = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Welcome", shadowOf(welcome).getTitle().toString());
		assertTrue(shadowOf(welcome).getMessage().toString().startsWith("to The Browser " + email + " "));
		welcome.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs anything the Ok click posted to the main looper before the test's checks.
		idle();
		return email;
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
		idle();
	}

	private void go(String address) {
		((EditText) activity.findViewById(R.id.url)).setText(address);
		click(R.id.go);
	}

	private int background(int id) {
		return ((ColorDrawable) activity.findViewById(id).getBackground()).getColor();
	}

	private int icon(int id) {
		// Compares by the resource id the drawable was loaded from, as the Robolectric shadow
		// records it, so each theme's icon is told apart by resource rather than by object.
		return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void startWithNobodySignedInOpensTheLoginPage() {
		FirebaseAuth.getInstance().signOut();
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(LoginPageActivity.class.getName(), started.getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void okOnTheWelcomeInstallsTheClientsHidesThePageAndChecksGray() {
		openBrowser();
		assertNotNull(web.getDownloadListener());
		assertNotNull(web.getWebChromeClient());
		assertEquals(View.INVISIBLE, browser.getVisibility());
		assertTrue(((CheckBox) activity.findViewById(R.id.gray)).isChecked());
		assertEquals(0xFFBDBDBD, background(R.id.linear7));
	}

	@Test
	public void goLoadsTheAddressAsTypedAndBlocksYoutube() {
		openBrowser();
		go("Example.com/A?q=B");
		assertEquals("http://Example.com/A?q=B", web.getLastLoadedUrl());
		assertEquals(View.VISIBLE, browser.getVisibility());
		go("HTTPS://Example.com/B");
		assertEquals("HTTPS://Example.com/B", web.getLastLoadedUrl());
		go("HTTP://YouTube.com");
		assertEquals("HTTPS://Example.com/B", web.getLastLoadedUrl());
		for (int bar : new int[] {R.id.linear1, R.id.linear3, R.id.linear5, R.id.linear6, R.id.linear7}) {
			assertEquals(0xFFF44336, background(bar));
		}
	}

	@Test
	public void backAndForwardMoveInTheHistoryOrToastWithNone() {
		openBrowser();
		go("example.com/a");
		// With no entries pushed to the shadow's history there is nothing to go back or forward
		// to, so back toasts the typed text and forward the loaded address.
		click(R.id.back);
		assertEquals("example.com/a", ShadowToast.getTextOfLatestToast());
		click(R.id.forward);
		assertEquals("http://example.com/a", ShadowToast.getTextOfLatestToast());
		web.pushEntryToHistory("http://example.com/a");
		web.pushEntryToHistory("http://example.com/b");
		// After two pushed entries, back and forward each call the WebView once and move getUrl
		// between them.
		click(R.id.back);
		assertEquals(1, web.getGoBackInvocations());
		assertEquals("http://example.com/a", browser.getUrl());
		click(R.id.forward);
		assertEquals(1, web.getGoForwardInvocations());
		assertEquals("http://example.com/b", browser.getUrl());
	}

	@Test
	public void refreshReloadsTheCurrentUrl() {
		openBrowser();
		click(R.id.refresh);
		assertNull(web.getLastLoadedUrl());
		go("example.com");
		// The pushed entry makes getUrl differ from the last loaded address, which shows that
		// refresh reloads getUrl.
		web.pushEntryToHistory("http://example.com/next");
		click(R.id.refresh);
		assertEquals("http://example.com/next", web.getLastLoadedUrl());
		assertEquals("Reloading... http://example.com/next", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void autoRefreshReloadsAtOnceUntilTurnedOffOrClosed() throws InterruptedException {
		openBrowser();
		go("example.com");
		web.pushEntryToHistory("http://example.com/next");
		Switch autorefresh = activity.findViewById(R.id.autorefresh);
		autorefresh.setChecked(true);
		assertEquals("On", autorefresh.getText().toString());
		assertEquals(0xFF4CAF50, autorefresh.getCurrentTextColor());
		assertEquals("Auto Refresh Enabled.", ShadowToast.getTextOfLatestToast());
		waitForLoad("http://example.com/next");
		autorefresh.setChecked(false);
		assertEquals("http://example.com/next", web.getLastLoadedUrl());
		assertEquals("Off", autorefresh.getText().toString());
		assertEquals(0xFFF44336, autorefresh.getCurrentTextColor());
		// The expected text ends in a space, and assertEquals needs it exactly.
		assertEquals("Auto Refresh Disabled. ", ShadowToast.getTextOfLatestToast());
		web.pushEntryToHistory("http://example.com/later");
		autorefresh.setChecked(true);
		waitForLoad("http://example.com/later");
		// Destroying the screen must stop the reloads: the entry pushed afterwards is still
		// unloaded after 5 seconds of waiting.
		controller.pause().stop().destroy();
		web.pushEntryToHistory("http://example.com/closed");
		Thread.sleep(5000);
		idle();
		assertEquals("http://example.com/later", web.getLastLoadedUrl());
	}

	/**
	 * Sleeps in real time and idles the main looper up to 50 times, 100 ms each, so about 5
	 * seconds, stopping as soon as the address is the last loaded; a timeout returns quietly and
	 * the caller's next check fails.
	 */
	private void waitForLoad(String address) throws InterruptedException {
		for (int i = 0; i < 50 && !address.equals(web.getLastLoadedUrl()); i++) {
			Thread.sleep(100);
			idle();
		}
	}

	@Test
	public void pageProgressMovesTheBarAndResetsAt100() {
		openBrowser();
		SeekBar loading = activity.findViewById(R.id.loading);
		web.getWebChromeClient().onProgressChanged(browser, 40);
		assertEquals(40, loading.getProgress());
		shadowOf(loading).getOnSeekBarChangeListener().onStopTrackingTouch(loading);
		assertEquals(0, loading.getProgress());
		// At 100 the bar is reset to 0 while the label shows the percentage, with the sign in
		// front.
		web.getWebChromeClient().onProgressChanged(browser, 100);
		assertEquals(0, loading.getProgress());
		assertEquals("%100", ((TextView) activity.findViewById(R.id.textview1)).getText().toString());
	}

	@Test
	public void themesAreOneAtATimeAndSwapIconsAndColours() {
		openBrowser();
		CheckBox gray = activity.findViewById(R.id.gray);
		CheckBox black = activity.findViewById(R.id.black);
		CheckBox white = activity.findViewById(R.id.white);
		EditText url = activity.findViewById(R.id.url);
		// The three theme boxes act as one choice: checking one unchecks the others, and black and
		// gray both use white icons and white address text, white the black ones.
		black.setChecked(true);
		assertFalse(gray.isChecked());
		assertEquals(R.drawable.ic_directions_white, icon(R.id.go));
		assertEquals(R.drawable.ic_lock_outline_white, icon(R.id.logout));
		assertEquals(0xFF000000, background(R.id.linear1));
		assertEquals(0xFFFFFFFF, url.getCurrentTextColor());
		white.setChecked(true);
		assertFalse(black.isChecked());
		assertEquals(R.drawable.ic_arrow_back_black, icon(R.id.back));
		assertEquals(0xFFFFFFFF, background(R.id.linear3));
		assertEquals(0xFF000000, url.getCurrentTextColor());
		// Black is rechecked first so that gray is seen to clear a box that is actually checked.
		black.setChecked(true);
		gray.setChecked(true);
		assertFalse(black.isChecked());
		assertFalse(white.isChecked());
		assertEquals(0xFFBDBDBD, background(R.id.linear5));
		assertEquals(R.drawable.ic_find_replace_white, icon(R.id.refresh));
		assertEquals(0xFFFFFFFF, url.getCurrentTextColor());
	}

	@Test
	public void logoutSignsOutAfterFiveSeconds() throws InterruptedException {
		String email = openBrowser();
		click(R.id.logout);
		assertEquals("Logging out of - " + email + " - 5 seconds", ShadowToast.getTextOfLatestToast());
		// The user stays signed in right after the click; the wait allows up to 10 seconds (100 ×
		// 100 ms) for the five-second sign-out to finish the screen.
		assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
		for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
			Thread.sleep(100);
			idle();
		}
		assertNull(FirebaseAuth.getInstance().getCurrentUser());
		assertEquals(LoginPageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aDownloadIsHandedOnAsView() {
		openBrowser();
		// Arguments are URL, user agent, content disposition, MIME type and length; only the URL
		// is expected on the ACTION_VIEW intent, as its data.
		web.getDownloadListener().onDownloadStart("http://example.com/file.zip", "agent", "", "application/zip", 10);
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.parse("http://example.com/file.zip"), view.getData());
	}
}
