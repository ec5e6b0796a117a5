/*
 * Login screen that binds the login_page views and wires two buttons to Firebase Auth, one signing
 * in and one creating an account from the typed email and password. Both callbacks share the page
 * Intent: on success they open MainActivity, toast the user's email and finish; on failure they
 * toast the exception message. The remaining helpers compute view positions, random ints, checked
 * list positions and display measurements.
 */
package com.ralravio.browser;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.Random;

public class LoginPageActivity extends Activity {

	private LinearLayout linear1;
	private LinearLayout linear2;
	private ImageView imageview1;
	private EditText email;
	private EditText password;
	private Button login;
	private Button signup;
	/**
	 * One Intent is reused by both buttons; setClass retargets it before each startActivity.
	 */
	private Intent page = new Intent();
	private FirebaseAuth users;

	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.login_page);
		// Must follow setContentView, or findViewById finds none of these ids and returns null.
		initialize();
		initializeLogic();
	}
	
	private void initialize() {
		linear1 = findViewById(R.id.linear1);
		imageview1 = findViewById(R.id.imageview1);
		email = findViewById(R.id.email);
		password = findViewById(R.id.password);
		linear2 = findViewById(R.id.linear2);
		login = findViewById(R.id.login);
		signup = findViewById(R.id.signup);
		users = FirebaseAuth.getInstance();
		
		login.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Registering with the activity ties the listener to its lifecycle, so the
				// callback is dropped once the activity stops.
				users.signInWithEmailAndPassword(email.getText().toString(), password.getText().toString()).addOnCompleteListener(LoginPageActivity.this, new OnCompleteListener<AuthResult>() {
					@Override
					public void onComplete(Task<AuthResult> task) {
						// Empty when the task carries no exception, so a failure without one shows
						// an empty toast.
						final String auth_exception = task.getException() != null ? task.getException().getMessage() : "";
						if (task.isSuccessful()) {
							page.setClass(getApplicationContext(), MainActivity.class);
							startActivity(page);
							showMessage("User logged in with - ".concat(FirebaseAuth.getInstance().getCurrentUser().getEmail()));
							// Removes the login screen from the back stack so Back from
							// MainActivity does not return here.
							finish();
						}
						else {
							showMessage(auth_exception);
						}
					}
				});
			}
		});
		
		signup.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// On success Firebase also signs the new user in, which is why getCurrentUser
				// below has a user.
				users.createUserWithEmailAndPassword(email.getText().toString(), password.getText().toString()).addOnCompleteListener(LoginPageActivity.this, new OnCompleteListener<AuthResult>() {
					@Override
					public void onComplete(Task<AuthResult> task) {
						final String auth_exception = task.getException() != null ? task.getException().getMessage() : "";
						if (task.isSuccessful()) {
							page.setClass(getApplicationContext(), MainActivity.class);
							startActivity(page);
							showMessage("User created with - ".concat(FirebaseAuth.getInstance().getCurrentUser().getEmail()));
							finish();
						}
						else {
							showMessage(auth_exception);
						}
					}
				});
			}
		});
	}
	
	private void initializeLogic() {
	}
	
	private void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * getLocationInWindow fills [x, y] relative to the window, not the whole screen.
	 */
	private int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	private int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	private int getRandom(int _min, int _max) {
		Random random = new Random();
		// nextInt's bound is exclusive, hence +1: getRandom(3, 5) gives nextInt(3), 0..2, plus 3,
		// so 3..5 inclusive; _max below _min makes the bound zero or negative and nextInt throws.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// The sparse array can keep false entries for unchecked rows, so only true values are
		// kept, their keys added as doubles in ascending order.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	private float getDip(int _input){
		// Scales dp by screen density, e.g. 16 dp at density 2.0 gives 32.0 px.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	private int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	private int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
}
