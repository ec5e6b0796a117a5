package com.google.firebase.auth;

/**
 * Stand-in for the sign-in service's result of a sign-in or sign-up; the app reads nothing from
 * it but whether its Task succeeded.
 */
public class AuthResult {
}
