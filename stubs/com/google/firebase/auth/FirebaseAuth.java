package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Firebase Auth sign-in service, which no registry here serves: it keeps the
 * accounts in memory for the process and really checks them, with only the calls the app makes.
 */
public class FirebaseAuth {

	private static final FirebaseAuth instance = new FirebaseAuth();

	private final Map<String, String> passwords = new HashMap<>();
	private FirebaseUser currentUser;

	public static FirebaseAuth getInstance() {
		return instance;
	}

	/**
	 * Both methods return an already completed task, failures holding plain exceptions with these
	 * messages; in Firebase the task completes later and account errors are FirebaseAuthException
	 * subclasses.
	 */
	public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
		if (email.isEmpty() || password.isEmpty()) {
			return Tasks.forException(new IllegalArgumentException("Email and password must not be empty."));
		}
		if (passwords.containsKey(email)) {
			return Tasks.forException(new IllegalStateException("An account with the email " + email + " already exists."));
		}
		passwords.put(email, password);
		return signIn(email);
	}

	public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
		if (email.isEmpty() || password.isEmpty()) {
			return Tasks.forException(new IllegalArgumentException("Email and password must not be empty."));
		}
		if (!passwords.containsKey(email)) {
			return Tasks.forException(new IllegalStateException("There is no account with the email " + email + "."));
		}
		if (!passwords.get(email).equals(password)) {
			return Tasks.forException(new IllegalStateException("The password is wrong."));
		}
		return signIn(email);
	}

	public FirebaseUser getCurrentUser() {
		return currentUser;
	}

	public void signOut() {
		currentUser = null;
	}

	private Task<AuthResult> signIn(String email) {
		currentUser = new FirebaseUser(email);
		return Tasks.forResult(new AuthResult());
	}
}
