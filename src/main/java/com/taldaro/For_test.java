/*
 * Runs a timed hold on a finger pad. Pressing it starts a looping scan sound and a four-step
 * up-and-down animation of a scan bar. The release, or the end of the animation chain, measures
 * how long the press lasted. Under 3500 ms the scan is reset with a toast and a fresh player; 3500
 * ms or more on release runs the background task, which opens nextScreen and finishes this
 * activity. onTouch and the animation listeners share touchDownDate, holdTime and the player, and
 * the layout, views, shown name and next screen all come from instance fields read in onCreate.
 */
package com.taldaro;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Date;

public class For_test extends Activity implements View.OnClickListener, View.OnTouchListener {

	int countup=0;
	boolean isDown = false;
	boolean isUp = false;
	TextView plr_rslt;
	TextView secplr_rslt;
	private ImageButton imageScanBar;
	private ImageView plr_view;
	private MediaPlayer mp;
	private float screenHeight;
	private Date touchDownDate;
	private GetContent asyncTask;
	
	private TranslateAnimation slide;
	private TranslateAnimation slide2;
	private TranslateAnimation slideDown2;
	private TranslateAnimation slideDown;
     /**
      * Milliseconds from the last ACTION_DOWN to the moment it is measured; compared with 3500 on
      * release and at the end of the chain.
      */
     private Long holdTime;
     long startTime;
     long endTime;
     long totaltime;
     int scanStep;
     int scanCount;
	// What SecScan changes: layout, name view and name, finger pad and the screen a full hold opens.
	int scanLayout = R.layout.for_test;
	int nameView = R.id.rslt_frstplr;
	/**
	 * Read when the instance is built, so For_set_name must have stored plr1 by then; a later
	 * change is not seen by this activity.
	 */
	String name = For_set_name.plr1;
	int padView = R.id.view_frst;
	Class<?> nextScreen = SecScan.class;
 	private static final String MYAPID = "YOUR_APP_ID";
     
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(scanLayout);
		         
		// One task instance per activity, run from onTouch only after a long enough release.
		asyncTask = new GetContent();
		plr_rslt = (TextView) findViewById(nameView);
		plr_rslt.setText(name);
		
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		screenHeight = displaymetrics.heightPixels;
		// Created here and again by resetScan; onDestroy releases whichever player is current.
		mp = MediaPlayer.create(this, R.raw.scan
				);
		imageScanBar = (ImageButton) findViewById(R.id.imageview_scanbar);
			plr_view = (ImageView) findViewById(padView);
			
		plr_view.setOnClickListener(this);
		plr_view.setOnTouchListener(this);
		
		
		// The arguments are fromX, toX, fromY and toY in pixels: slide moves the bar from (16, 50)
		// to (10, -45), up 95 pixels, and slideDown reverses it.
		slide = new TranslateAnimation(16, 10, 50, -45);
		slideDown = new TranslateAnimation(10, 16, -45, 50);
		slide2 = new TranslateAnimation(16, 10, 50, -45);
		slideDown2 = new TranslateAnimation(10, 16, -45, 50);
		// Each listener starts the next animation when its own ends, so one touch drives slide,
		// slideDown, slide2 and then slideDown2, 700 ms each, while setFillAfter holds the bar
		// where each step stopped.
		slide.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {

			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				imageScanBar.setVisibility(View.VISIBLE);
				slideDown.setDuration(700);
				slideDown.setFillAfter(true);
				imageScanBar.startAnimation(slideDown);
			}
			
		});
		
		// add listener for slideDown
		slideDown.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {

			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				imageScanBar.setVisibility(View.VISIBLE);
				imageScanBar.setFocusable(true);
				
				slide2.setDuration(700);
				slide2.setFillAfter(true);
				imageScanBar.startAnimation(slide2);
			}
			
		});
		
		slide2.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				imageScanBar.setVisibility(View.VISIBLE);
				imageScanBar.setFocusable(true);
				slideDown2.setDuration(700);
				slideDown2.setFillAfter(true);
				imageScanBar.startAnimation(slideDown2);
			}
			
		});
		
		// add listener for slideDown2
		slideDown2.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {

			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				// Alpha 0 hides the bar even though its visibility stays as the earlier steps set
				// it.
				imageScanBar.setAlpha(0);
				if(mp.isPlaying()){
					mp.stop();
				}
				
				// Measured from the ACTION_DOWN time, so touchDownDate must be set by a touch
				// before this chain can end.
				holdTime = new Date().getTime() - touchDownDate.getTime();
				// The four 700 ms slides take about 2800 ms, under 3500, so a chain that runs to
				// its end without an ACTION_UP calls resetScan().
				if(holdTime < 3500){
					
					resetScan();
					
				}
				else{
						imageScanBar.setAlpha(0);
						
				}
				
		
			}
			
		});
		
	}
	
	public void onClick(View v) {
	}
	
	/**
	 * Returns false so the view's own touch handling also runs; the click listener set in onCreate
	 * makes the pad clickable, so it keeps receiving the gesture up to ACTION_UP.
	 */
	public boolean onTouch(View v, MotionEvent event) {

		
		// Every event, moves included, makes the bar opaque and raises it above its siblings
		// before the action is checked.
		imageScanBar.setAlpha(255);
		imageScanBar.bringToFront();
		int actionId = event.getAction();
		if (actionId == MotionEvent.ACTION_DOWN) {
			isDown = true;
			isUp = false;
			imageScanBar.setVisibility(View.VISIBLE);
			imageScanBar.setFocusable(true);
			slide.setDuration(700);
			slide.setFillAfter(true);
			// Starts the chain of four slides; the listeners set in onCreate run the other three.
			imageScanBar.startAnimation(slide);
			touchDownDate=new Date();
			// Looping keeps the sound going until ACTION_UP or the end of the chain stops it, or
			// resetScan releases the player.
			mp.start();
			mp.setLooping(true);
			
			imageScanBar.setVisibility(View.INVISIBLE);
			// Measured right after touchDownDate is set, so this is about 0; the values that count
			// are taken at ACTION_UP and at the end of the chain.
			holdTime = new Date().getTime() - touchDownDate.getTime();
			
		} else if(actionId == MotionEvent.ACTION_UP){
			isUp=true;
			mp.stop();
			imageScanBar.setAlpha(0);
			// For example, down at t=0 and up at t=3600 gives 3600, which is not below 3500, so
			// the task runs; up at t=2000 gives 2000, and the scan resets.
			holdTime = new Date().getTime() - touchDownDate.getTime();
			imageScanBar.setVisibility(View.INVISIBLE);
			
			if(mp.isPlaying()){
				mp.stop();
			}
			if(holdTime < 3500){
				resetScan();			
			}
			else{
				
				imageScanBar.setAlpha(0);
				// Starts the task that opens nextScreen once the hold has passed the threshold.
				asyncTask.execute();
			}
		}
		return false;
	}
	/**
	 * Shows the rescan toast, hides the bar and swaps in a new player. A stopped MediaPlayer
	 * cannot start again until it is prepared, and create returns one that is ready, so the next
	 * ACTION_DOWN can play.
	 */
	void resetScan(){

		CharSequence text = "Premature removal, please rescan.";
		int duration = Toast.LENGTH_SHORT;
		Toast toast2 = Toast.makeText(this, text, duration);
		toast2.show();
		
		// GONE takes the bar out of layout; the next ACTION_DOWN makes it visible again.
		imageScanBar.setVisibility(View.GONE);
		imageScanBar.setAlpha(0);
		mp.release();
		mp = MediaPlayer.create(this, R.raw.scan
				);
	}


	    /**
	     * doInBackground runs on a worker thread and onPostExecute on the UI thread, where
	     * starting activities and changing views is allowed.
	     */
	    private class GetContent extends AsyncTask<Void, Void, Void> {
	        /**
	         * Built with the activity as its context; this task never shows it and only dismisses
	         * it in onPostExecute.
	         */
	        private final ProgressDialog dialog = new ProgressDialog(For_test.this);
	         
	        protected Void doInBackground(Void... arg0) {
	           // Runs off the UI thread, so the view is changed on the UI thread.
	           runOnUiThread(new Runnable() { public void run() { imageScanBar.setAlpha(0); } });
	           
	                		// The loop ends when wait reaches 4000, after 40 steps of 100 ms; an
	                		// interrupt leaves it early through the catch.
	                		Thread analysingThread = new Thread() {
	                	        int wait=0;
	                	 
	                	        public void run() {
	                	            try {
	                	                super.run();
	                	                // waits about four seconds on its own thread
	                	                while (wait < 4000) {

	                	                    sleep(100);
	                	                 
	                	                    wait += 100;
	                	                    
	                	                }
	                	                
	                	            } catch (Exception e) {
	                	                System.out.println("EXc=" + e);
	                	            }
	                	        }
	                	    };
	                	 
	                	    analysingThread.start();

	            return null;
	        }
	         
	        protected void onPostExecute(Void result) {
	            super.onPostExecute(result);
	            imageScanBar.setAlpha(0);
	            // nextScreen is an instance field, so the screen opened depends on which activity
	            // class runs this task.
	            Intent i = new Intent(For_test.this, nextScreen);
				startActivity(i);
	            // Finishing removes the pad screen, so Back from the next screen does not return
	            // to it.
	            finish();   
				dialog.dismiss();
		        
	        }
	    }
	
	
	
	/**
	 * Adds the fmenu items whose ids onOptionsItemSelected handles.
	 */
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();			
		inflater.inflate(R.menu.fmenu, menu);		
		return true;
	}
	
	/**
	 * Each handled item starts an outside activity and returns true to mark the selection
	 * consumed; any other id goes to the superclass.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Handle item selection
	   switch (item.getItemId()) {
	    case R.id.rate:
	    	// A store listing link built from a fixed package name rather than getPackageName.
	    	Intent i = new Intent(Intent.ACTION_VIEW , Uri.parse("https://market.android.com/details?id="
					+ "com.example.app"));
			startActivity(i);
	        return true;
	    case R.id.more:
	    	// Opens a store search by publisher through the market: scheme.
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
	        // The chooser lets the user pick which app handles the ACTION_SEND mail.
	        startActivity(Intent.createChooser(emailIntent, "Send mail..."));
	        return true;
	    default:
	    	
	    	return super.onOptionsItemSelected(item);
	    }
	}

	
	/**
	 * Back closes this screen at once, with no confirmation and no scan result.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;

			}
			return super.onKeyDown(keyCode, event);
			}

	@Override
	protected void onDestroy() {
		// Releases whichever player is current: the one from onCreate or the last one made by
		// resetScan.
		mp.release();
		super.onDestroy();
	}

	
}
