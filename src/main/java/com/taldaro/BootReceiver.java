/*
 * Accepts any broadcast delivered to it and does nothing with it.
 */
package com.taldaro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootReceiver extends BroadcastReceiver {
	
	@Override
	public void onReceive(Context context, Intent intent) {
		// intentionally does nothing
	}
	
}
