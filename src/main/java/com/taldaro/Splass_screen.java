package com.taldaro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

/**
 * The launcher: shows the splash picture for about two seconds, then opens name entry.
 */
public class Splass_screen extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		new Handler().postDelayed(new Runnable() {
			public void run() {
				startActivity(new Intent(Splass_screen.this, For_set_name.class));
				finish();
			}
		}, 2000);
	}
	
}
