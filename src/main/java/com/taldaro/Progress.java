package com.taldaro;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import java.util.Hashtable;

public class Progress extends Activity {
	int myProgress = 0;
	private ProgressBar mProgress;


	private static final String MYAPID = "YOUR_APP_ID";


	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.prog);

		Hashtable<String, String> params = new Hashtable<String, String>();
		params.put("age", "45");
		params.put("zip", "90210");
		params.put("income", "50000");


		mProgress = (ProgressBar) findViewById(R.id.progress_bar);
		mProgress.setVisibility(View.VISIBLE);

		// Start lengthy operation in a background thread
		new Thread(myThread).start();
	}


	/**
	 * The handler binds to the looper of the thread that built it, the UI thread here, so the
	 * progress bar is only changed on that thread.
	 */
	private Runnable myThread = new Runnable() {
		Handler myHandle = new Handler() {
			public void handleMessage(Message msg) {
				myProgress++;
				mProgress.setProgress(myProgress);

				// myProgress is raised only by the handler, so the worker may queue several more
				// messages before it sees 100; later messages push past 100, and the check at
				// exactly 100 keeps startActivity from running more than once, and none once Back has
				// finished the screen.
				if(myProgress == 100 && !isFinishing()){
					Intent i = new Intent(Progress.this, Result.class);
					startActivity(i);
					finish();
				}
			}
		};
		public void run() {
			// At 20 ms a step, 100 steps take about two seconds.
			while (myProgress < 100 && !isFinishing()) {
				try {
					myHandle.sendMessage(myHandle.obtainMessage());
					Thread.sleep(20);
				} catch (Throwable t) {
				}

			}	        

		}
	};

	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();			
		inflater.inflate(R.menu.fmenu, menu);		
		return true;
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case R.id.rate:
			Intent i = new Intent(Intent.ACTION_VIEW , Uri.parse("https://market.android.com/details?id="
					+ "com.example.app"));
			startActivity(i);
			return true;
		case R.id.more:
			Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri
					.parse("market://search?q=pub:\"ExamplePublisher\""));
			startActivity(goToMarket);
			return true;
		case R.id.feedback:

			Intent emailIntent = new Intent(Intent.ACTION_SEND);
			emailIntent.setType("text/plain");
			emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {"feedback@devmail.example"});
			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Feedback for Valentine Scanner ");
			emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Insert your feedback");
			startActivity(Intent.createChooser(emailIntent, "Send mail..."));
			return true;
		default:

			return super.onOptionsItemSelected(item);
		}
	}


	/**
	 * Back closes the screen; the worker thread then stops and Result is not opened.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;

		}
		return super.onKeyDown(keyCode, event);
	}

}
