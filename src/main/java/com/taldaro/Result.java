/*
 * Shows an image picked at random from eleven drawables and offers sharing and a way back to the
 * name form. onCreate starts a service intent for Splass_screen, sets the image and wires the
 * buttons. reBut1 and Back both open For_set_name and finish this screen. The mail and share
 * buttons hand ACTION_SEND intents to a chooser. In the menu, only rate opens anything: the store
 * page for this app's own package.
 */
package com.taldaro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

public class Result extends Activity {


	private ImageButton imgBtn;
	TextView titleView;
	private ImageView imvew;
	Button butFbook;
	Button butMail;
	Button butshrewithfriend;
	Context mActivity;
	String title;
	int titlesize=18;
	/**
	 * Eleven ids, indexes 0 to 10, from which onCreate picks one.
	 */
	int[] forhimg = {R.drawable.h1, R.drawable.h2, R.drawable.h3, R.drawable.h4, R.drawable.h5,
			R.drawable.h6, R.drawable.h7, R.drawable.h8, R.drawable.h9, R.drawable.h10, 
			R.drawable.h11 
	};
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.result);
		imvew = (ImageView) findViewById(R.id.imageView1);

		mActivity = this;

		// The views with ids imageView2 to imageView4 are cast to Button, so the layout must
		// declare them as buttons.
		butFbook=(Button) findViewById(R.id.imageView3);
		butMail = (Button) findViewById(R.id.imageView2);
		butshrewithfriend=(Button) findViewById(R.id.imageView4);


		imgBtn = (ImageButton) findViewById(R.id.reBut1);
		Intent svc = new Intent(Result.this, Splass_screen.class);
        startService(svc);
        
        //for image
        int randomInt = (int)(Math.random()*forhimg.length);
		// Math.random is in [0, 1), so the product stays below 11 and the cast gives 0 to 10; for
		// example, 0.95 * 11 = 10.45 gives 10, the h11 image.
		imvew.setImageResource(forhimg[randomInt]);
		
			
		imgBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Intent myintent = new Intent(view.getContext(), For_set_name.class);
				// Opens the name form for a new round, and the finish that follows keeps this
				// screen off the back stack.
				startActivityForResult(myintent, 0);
				finish();

			}
		});

		butFbook.setOnClickListener(new View.OnClickListener() {


			public void onClick(View view) {

				


}
		});


		butMail.setOnClickListener(new View.OnClickListener() {


			public void onClick(View view) { 

				Intent email = new Intent(Intent.ACTION_SEND);
			    email.setType("plain/text");
			    // The recipient list holds one empty string, so the address is left for the user
			    // to fill in.
			    email.putExtra(Intent.EXTRA_EMAIL, new String[]{ "" }); // recipients
			    email.putExtra(Intent.EXTRA_TEXT, "I found this cool app on android market" +
			    		"ValentineScanner.Its a really awesome app, you can download it for free at:" +
			    		"https://market.android.com/details?id=" + "com.example.app");
			    email.putExtra(Intent.EXTRA_SUBJECT, "Valentine Scanner");
			    // Replaces the plain/text type set above, so the chooser lists apps that accept
			    // message/rfc822.
			    email.setType("message/rfc822");
			    // mActivity is this activity, kept in a field so the listener can start the
			    // chooser through it.
			    mActivity.startActivity(Intent.createChooser(email, "Send mail..."));


				}
		});

		butshrewithfriend.setOnClickListener(new View.OnClickListener() {


			public void onClick(View view) { 

				Intent i = new Intent(Intent.ACTION_SEND);                            
                i.setType("text/plain");
                // Subject and body come from string resources, unlike the mail button, which
                // builds its text inline.
                i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.promomailsubject));
                i.putExtra(Intent.EXTRA_TEXT, getString(R.string.promomailbody));                            
                startActivity(Intent.createChooser(i, "Share via"));


				}
		});




	}

	public boolean onCreateOptionsMenu(Menu menu) { 

		MenuInflater inflater = getMenuInflater();			
		inflater.inflate(R.menu.fmenu, menu);		
		return true;
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case R.id.rate:
			Intent i = new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://market.android.com/details?id=" + getPackageName())); 
			startActivity(i);
			return true;
		case R.id.more:
		// The more and feedback items share one return: both are consumed with no action.
		case R.id.feedback:
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}


	@Override
	public void onBackPressed() {

		// Back goes to the name form instead of the previous screen, and finish drops this one.
		Intent myintent = new Intent(Result.this, For_set_name.class);
		startActivityForResult(myintent, 0);
		finish();

	}
	

	
}
