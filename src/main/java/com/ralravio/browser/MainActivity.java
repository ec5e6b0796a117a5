/*
 * The main browser screen. onCreate binds the layout's views and wires their listeners, then
 * initializeLogic checks the Firebase user: a signed-in user gets a welcome dialog, and anyone
 * else is sent to LoginPageActivity while this screen finishes. The download handler and the
 * page-progress hookup are installed only when Ok is tapped on that dialog, and the WebView stays
 * invisible until the go button loads an address. One Timer runs both the auto-refresh task and
 * the delayed logout task, and each task hops back to the UI thread before it touches the WebView
 * or Firebase. The gray, black and white checkboxes work as one exclusive theme choice: checking
 * one unchecks the other two.
 */
package com.ralravio.browser;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends Activity {
	
	private LinearLayout linear1;
	private LinearLayout linear3;
	private LinearLayout linear5;
	private LinearLayout linear6;
	private EditText url;
	private ImageView go;
	private TextView textview1;
	private ImageView back;
	private ImageView refresh;
	private ImageView forward;
	private Switch autorefresh;
	private ImageView logout;
	private SeekBar loading;
	private LinearLayout linear7;
	private WebView browser;
	private CheckBox gray;
	private CheckBox black;
	private CheckBox white;
	private FirebaseAuth users;
	private AlertDialog.Builder welcome;
	
	/**
	 * A single background Timer thread shared by the auto-refresh and logout tasks; cancelling
	 * either task leaves the Timer running for the other.
	 */
	private Timer _timer = new Timer();
	
	/**
	 * Reused for every jump to LoginPageActivity, from both the delayed logout and the
	 * not-signed-in path at startup.
	 */
	private Intent page = new Intent();
	/**
	 * The current auto-refresh task. It is null until the switch is first turned on, and it is
	 * replaced each time the switch is turned on again.
	 */
	private TimerTask refresh_timer;
	/**
	 * The pending delayed sign-out, kept so that a repeated tap can cancel it.
	 */
	private TimerTask logout_t;
	private Intent intent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be set before initialize() runs, because findViewById searches it.
		// initialize() must also run before initializeLogic(), which uses browser, welcome and the
		// checkboxes.
		setContentView(R.layout.main);
		initialize();
		initializeLogic();
	}
	
	private void initialize() {
		linear1 = findViewById(R.id.linear1);
		linear3 = findViewById(R.id.linear3);
		linear5 = findViewById(R.id.linear5);
		linear6 = findViewById(R.id.linear6);
		url = findViewById(R.id.url);
		go = findViewById(R.id.go);
		textview1 = findViewById(R.id.textview1);
		back = findViewById(R.id.back);
		refresh = findViewById(R.id.refresh);
		forward = findViewById(R.id.forward);
		autorefresh = findViewById(R.id.autorefresh);
		logout = findViewById(R.id.logout);
		loading = findViewById(R.id.loading);
		linear7 = findViewById(R.id.linear7);
		browser = findViewById(R.id.browser);
		browser.getSettings().setJavaScriptEnabled(true);
		browser.getSettings().setSupportZoom(true);
		// Having any WebViewClient keeps clicked links loading inside this WebView instead of
		// handing them to another app.
		browser.setWebViewClient(new WebViewClient() {
				@Override
				public void onPageStarted(WebView _view, String _url, Bitmap _favicon) {
					super.onPageStarted(_view, _url, _favicon);
					
				}
				
				@Override
				public void onPageFinished(WebView _view, String _url) {
					super.onPageFinished(_view, _url);
					
				}
			});
		gray = findViewById(R.id.gray);
		black = findViewById(R.id.black);
		white = findViewById(R.id.white);
		users = FirebaseAuth.getInstance();
		welcome = new AlertDialog.Builder(this);
		
		go.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// Any input containing "http", at any position and in any case, is loaded as
					// typed.
					if (url.getText().toString().toLowerCase().contains("http")) {
						// YouTube addresses are not loaded; the bars turn red instead
						if (url.getText().toString().toLowerCase().contains("http://youtube") || url.getText().toString().toLowerCase().contains("https://youtube")) {
							linear7.setBackgroundColor(0xFFF44336);
							linear6.setBackgroundColor(0xFFF44336);
							linear1.setBackgroundColor(0xFFF44336);
							linear3.setBackgroundColor(0xFFF44336);
							linear5.setBackgroundColor(0xFFF44336);
						}
						else {
							// Input that contains "http" anywhere, even in the middle of a word,
							// reaches this line unchanged.
							browser.loadUrl(url.getText().toString());
							browser.setVisibility(View.VISIBLE);
						}
					}
					else {
						browser.loadUrl("http://".concat(url.getText().toString()));
						browser.setVisibility(View.VISIBLE);
					}
				}
			});
		
		back.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					if (browser.canGoBack()) {
						browser.goBack();
					}
					else {
						// At the start of the history the back button only toasts the address
						// field's text.
						showMessage(url.getText().toString());
					}
				}
			});
		
		refresh.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// With no page loaded yet there is nothing to reload.
					if (browser.getUrl() != null) {
						// Reloading works by loading the current URL again.
						browser.loadUrl(browser.getUrl());
						showMessage("Reloading... ".concat(browser.getUrl()));
					}
				}
			});
		
		forward.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					if (browser.canGoForward()) {
						browser.goForward();
					}
					else {
						// At the end of the history the forward button toasts the current page
						// address instead.
						showMessage(browser.getUrl());
					}
				}
			});
		
		autorefresh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton _buttonView, boolean _isChecked) {
					if (_isChecked) {
						autorefresh.setText("On");
						autorefresh.setTextColor(0xFF4CAF50);
						// A new task is built each time the switch turns on, because a cancelled
						// TimerTask cannot be scheduled again.
						refresh_timer = new TimerTask() {
							@Override
							public void run() {
								runOnUiThread(new Runnable() {
										@Override
										public void run() {
											// The body runs on the UI thread, because WebView
											// calls are not allowed from the Timer's own thread.
											browser.loadUrl(browser.getUrl());
										}
									});
							}
						};
						// With a delay of 0 the first reload happens at once, then again every
						// 4800 ms.
						_timer.scheduleAtFixedRate(refresh_timer, 0, 4800);
						showMessage("Auto Refresh Enabled.");
					}
					else {
						autorefresh.setText("Off");
						autorefresh.setTextColor(0xFFF44336);
						// This stops only the refresh task; a pending logout on the same Timer
						// still fires.
						refresh_timer.cancel();
						showMessage("Auto Refresh Disabled. ");
					}
				}
			});
		
		loading.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				@Override
				public void onProgressChanged(SeekBar _seekBar, int _progressValue, boolean _fromUser) {
					// Progress reaches this bar from the WebChromeClient set in initializeLogic.
					// At 100 the label shows "%100" and the bar snaps back to 0.
					if (_progressValue == 100) {
						// Setting 0 here calls this listener again with 0, which the check skips,
						// so there is no loop.
						loading.setProgress(0);
						textview1.setText("%".concat(String.valueOf(_progressValue)));
					}
				}
				
				@Override
				public void onStartTrackingTouch(SeekBar _seekBar) {
					
				}
				
				@Override
				public void onStopTrackingTouch(SeekBar _seekBar) {
					// Releasing a drag resets the bar to 0, so the user cannot leave it at a value
					// of their choosing.
					loading.setProgress(0);
				}
			});
		
		gray.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton _buttonView, boolean _isChecked) {
					if (_isChecked) {
						linear1.setBackgroundColor(0xFFBDBDBD);
						linear3.setBackgroundColor(0xFFBDBDBD);
						linear5.setBackgroundColor(0xFFBDBDBD);
						linear6.setBackgroundColor(0xFFBDBDBD);
						linear7.setBackgroundColor(0xFFBDBDBD);
						// Unchecking the other two calls their listeners with false, and those
						// listeners do nothing in that case. Gray changes only the backgrounds, so
						// icons and text colors keep whatever black or white set last.
						black.setChecked(false);
						white.setChecked(false);
					}
				}
			});
		
		black.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton _buttonView, boolean _isChecked) {
					if (_isChecked) {
						url.setTextColor(0xFFFFFFFF);
						go.setImageResource(R.drawable.ic_directions_white);
						back.setImageResource(R.drawable.ic_arrow_back_white);
						refresh.setImageResource(R.drawable.ic_find_replace_white);
						forward.setImageResource(R.drawable.ic_arrow_forward_white);
						logout.setImageResource(R.drawable.ic_lock_outline_white);
						linear1.setBackgroundColor(0xFF000000);
						linear3.setBackgroundColor(0xFF000000);
						linear5.setBackgroundColor(0xFF000000);
						linear6.setBackgroundColor(0xFF000000);
						linear7.setBackgroundColor(0xFF000000);
						url.setTextColor(0xFFFFFFFF);
						textview1.setTextColor(0xFFFFFFFF);
						gray.setTextColor(0xFFFFFFFF);
						white.setTextColor(0xFFFFFFFF);
						black.setTextColor(0xFFFFFFFF);
						// Gray and white are cleared last, after every color has been applied.
						white.setChecked(false);
						gray.setChecked(false);
					}
				}
			});
		
		white.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton _buttonView, boolean _isChecked) {
					if (_isChecked) {
						go.setImageResource(R.drawable.ic_directions_black);
						back.setImageResource(R.drawable.ic_arrow_back_black);
						refresh.setImageResource(R.drawable.ic_find_replace_black);
						forward.setImageResource(R.drawable.ic_arrow_forward_black);
						logout.setImageResource(R.drawable.ic_lock_outline_black);
						linear1.setBackgroundColor(0xFFFFFFFF);
						linear3.setBackgroundColor(0xFFFFFFFF);
						linear5.setBackgroundColor(0xFFFFFFFF);
						linear6.setBackgroundColor(0xFFFFFFFF);
						linear7.setBackgroundColor(0xFFFFFFFF);
						url.setTextColor(0xFF000000);
						textview1.setTextColor(0xFF000000);
						gray.setTextColor(0xFF000000);
						white.setTextColor(0xFF000000);
						black.setTextColor(0xFF000000);
						// Black and gray are cleared last, after every color has been applied.
						black.setChecked(false);
						gray.setChecked(false);
					}
				}
			});
		
		logout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// The message reads the current user's email, so it relies on a user being
					// signed in when the button is tapped.
					showMessage("Logging out of - ".concat(FirebaseAuth.getInstance().getCurrentUser().getEmail().concat(" - 5 seconds")));
					// A second tap restarts the countdown instead of adding another logout.
					if (logout_t != null) {
						logout_t.cancel();
					}
					logout_t = new TimerTask() {
						@Override
						public void run() {
							// The body runs on the UI thread because starting an activity and
							// finishing this one are UI work. It signs out first, so the login
							// screen opens with no current user.
							runOnUiThread(new Runnable() {
									@Override
									public void run() {
										FirebaseAuth.getInstance().signOut();
										page.setClass(getApplicationContext(), LoginPageActivity.class);
										startActivity(page);
										finish();
									}
								});
						}
					};
					// The task is scheduled to run once, 5000 ms after the latest tap.
					_timer.schedule(logout_t, 5000);
				}
			});
		
		// A SeekBar holds one change listener, so this registration replaces the one set above; it
		// behaves the same.
		loading.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				@Override
				public void onProgressChanged(SeekBar _seekBar, int _progressValue, boolean _fromUser) {
					if (_progressValue == 100) {
						loading.setProgress(0);
						textview1.setText("%".concat(String.valueOf(_progressValue)));
					}
				}
				
				@Override
				public void onStartTrackingTouch(SeekBar _seekBar) {
					
				}
				
				@Override
				public void onStopTrackingTouch(SeekBar _seekBar) {
					loading.setProgress(0);
				}
			});
	}
	
	private void initializeLogic() {
		if (FirebaseAuth.getInstance().getCurrentUser() != null) {
			welcome.setTitle("Welcome");
			// The welcome text includes the signed-in user's email, which is why this branch is
			// reached only when a current user exists.
			welcome.setMessage("to The Browser ".concat(FirebaseAuth.getInstance().getCurrentUser().getEmail().concat(" I hope you enjoy this browser I'm working on if you have any feedback please leave it in the comments on sketchware ")));
			welcome.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						// A download is handed to whatever app handles an ACTION_VIEW intent for
						// that URL.
						browser.setDownloadListener(new DownloadListener() {
								@Override
								public void onDownloadStart(String _url, String _userAgent, String _contentDisposition, String _mimetype, long _contentLength) {
									Intent intent = new Intent(Intent.ACTION_VIEW);
									intent.setData(Uri.parse(_url));
									startActivity(intent);
								}
							});
						browser.setWebChromeClient(new WebChromeClient() {
								@Override
								public void onProgressChanged(WebView _view, int _progress) {
									// Page load progress from 0 to 100 is copied into the loading
									// bar, where the SeekBar listener resets it at 100.
									loading.setProgress(_progress);
									super.onProgressChanged(_view, _progress);
								}
							});
						browser.setVisibility(View.INVISIBLE);
						// Checking gray runs its listener, so the gray theme is applied once the
						// dialog is dismissed.
						gray.setChecked(true);
					}
				});
			welcome.create().show();
		}
		else {
			// With no signed-in user the login screen opens, and finish() keeps this screen out of
			// the back stack.
			page.setClass(getApplicationContext(), LoginPageActivity.class);
			startActivity(page);
			finish();
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The auto refresh task must not go on reloading once this screen is gone.
		if (refresh_timer != null) {
			refresh_timer.cancel();
		}
	}
	
	private void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Both location helpers read window-relative coordinates into a two-slot array: index 0 is x
	 * and index 1 is y.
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
	
	/**
	 * Both bounds are included. Example: min 3 and max 5 give nextInt(3), which is 0 to 2, plus 3,
	 * so the result is 3 to 5.
	 */
	private int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * Only positions whose flag is true are kept, in the array's key order. Example: {1: true, 4:
	 * false, 6: true} gives [1.0, 6.0].
	 */
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx)) {
				_result.add((double)_arr.keyAt(_iIdx));
			}
		}
		return _result;
	}
	
	/**
	 * Converts density-independent pixels to screen pixels; example: 16 at density 2.0 gives 32.0.
	 */
	private float getDip(int _input) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	private int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	private int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
