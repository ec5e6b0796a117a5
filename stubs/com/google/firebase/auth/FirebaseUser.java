package com.google.firebase.auth;

/**
 * Stand-in for the sign-in service's signed-in user: it holds the account's email.
 */
public class FirebaseUser {

	/**
	 * Only the email is kept; Firebase's user also carries a uid and profile data.
	 */
	private final String email;

	FirebaseUser(String email) {
		this.email = email;
	}

	public String getEmail() {
		return email;
	}
}
