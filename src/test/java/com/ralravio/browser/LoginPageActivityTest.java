/*
 * Drives the login page through its two buttons against the in-memory FirebaseAuth, checking that
 * success opens the browser screen and closes the page, and that failure keeps the page open and
 * toasts the exception's message.
 */
package com.ralravio.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginPageActivityTest {

	private LoginPageActivity page;

	@Before
	public void openLoginPage() {
		// The auth instance is one shared object, so signing out first makes every test open the
		// page with nobody signed in.
		FirebaseAuth.getInstance().signOut();
		page = Robolectric.buildActivity(LoginPageActivity.class).setup().get();
	}

	private void press(String email, String password, int button) {
		((EditText) page.findViewById(R.id.email)).setText(email);
		((EditText) page.findViewById(R.id.password)).setText(password);
		page.findViewById(button).performClick();
		// Runs what the click posted to the main looper, so toasts and started intents exist
		// before the caller checks them.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void assertBrowserOpened(String toast) {
		Intent started = shadowOf(page).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
		assertTrue(page.isFinishing());
	}

	@Test
	public void signUpMakesTheAccountAndOpensTheBrowser() {
		press("new@example.com", "secret", R.id.signup);
		assertBrowserOpened("User created with - new@example.com");
		assertEquals("new@example.com", FirebaseAuth.getInstance().getCurrentUser().getEmail());
	}

	@Test
	public void logInWithTheRightPasswordOpensTheBrowser() {
		// Creating the account also signs it in, so the sign-out leaves only the stored password
		// for the login to match.
		FirebaseAuth.getInstance().createUserWithEmailAndPassword("known@example.com", "secret");
		FirebaseAuth.getInstance().signOut();
		press("known@example.com", "secret", R.id.login);
		assertBrowserOpened("User logged in with - known@example.com");
	}

	@Test
	public void failuresShowTheErrorAndStay() {
		FirebaseAuth.getInstance().createUserWithEmailAndPassword("taken@example.com", "secret");
		FirebaseAuth.getInstance().signOut();
		String[][] cases = {
			{"", "secret", "signup", "Email and password must not be empty."},
			{"taken@example.com", "other", "signup", "An account with the email taken@example.com already exists."},
			{"taken@example.com", "wrong", "login", "The password is wrong."},
			{"nobody@example.com", "secret", "login", "There is no account with the email nobody@example.com."},
		};
		// Each case expects a different message, so a case that toasted nothing would leave the
		// previous text and fail; getNextStartedActivity takes each case's intent, so a null means
		// this case started nothing.
		for (String[] c : cases) {
			press(c[0], c[1], c[2].equals("signup") ? R.id.signup : R.id.login);
			assertEquals(c[3], ShadowToast.getTextOfLatestToast());
			assertNull(shadowOf(page).getNextStartedActivity());
			assertFalse(page.isFinishing());
		}
		assertNull(FirebaseAuth.getInstance().getCurrentUser());
	}
}
