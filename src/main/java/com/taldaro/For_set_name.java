/*
 * Collects two player names and moves on to the scan screen. The click handler stores both entries
 * in the static fields plr1 and plr2. For_test reads plr1 when its instance is built, so the name
 * must be stored before that screen opens. If both fields are empty, a short toast asks for a name
 * and the screen stays; otherwise For_test starts and this activity finishes. Back asks for
 * confirmation before closing.
 */
package com.taldaro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import java.util.Hashtable;

public class For_set_name extends Activity {
	
	private static final String MYAPID = "YOUR_APP_ID";
	static String plr1;
	static String plr2;
	EditText bt_firstplr;
	EditText bt_secplr;
	ImageButton bt_next;
	int plr1Length;
	int plr2Length;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// parsed but the result is not used
		Integer.parseInt(Build.VERSION.SDK);
		
		// Must come before setContentView, because the framework rejects window features requested
		// after content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.for_set_name);
		
		Hashtable<String, String> params = new Hashtable<String, String>();
		params.put("age", "45");
		params.put("zip", "90210");
		params.put("income", "50000");
		
		
		bt_firstplr = (EditText) findViewById(R.id.edt_first);
		bt_secplr = (EditText) findViewById(R.id.edt_sec);
		bt_next = (ImageButton) findViewById(R.id.next_bt1);
		
		
		bt_next.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				plr1 = bt_firstplr.getText().toString();
				plr2 = bt_secplr.getText().toString();
				
				plr1Length = plr1.length();
				plr2Length = plr2.length();
				
				
				// The toast needs both lengths to be zero, so one filled name is enough; for
				// example, "Ann" and "" moves on to For_test.
				if ((plr1Length == 0) && (plr2Length == 0)){
				
				CharSequence text = "Please Enter Your Name!";
				int duration = Toast.LENGTH_SHORT;
				Toast toast = Toast.makeText(getApplicationContext(), text, duration);		
				toast.show();
				
				
				
				} 
				
				else{
					
					Intent i = new Intent(For_set_name.this, For_test.class);
					startActivity(i);
					// Finishing here keeps the form off the back stack, so Back on the scan screen
					// does not return to it.
					finish();
				}
			}
		});

		
	}
	public void onBackPressed() {
    	AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage("Do you want to exit ?");
        alertDialogBuilder.setPositiveButton("Yes",new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Yes closes this screen; the click that dismissed the dialog needs no further
                // handling.
                finish();        

            }
        });

        alertDialogBuilder.setNegativeButton("No",new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {

             // Cancelling only dismisses the dialog and leaves the activity open.
             dialog.cancel();
        }
});

AlertDialog alertDialog = alertDialogBuilder.create();

alertDialog.show();
	}
	
}
