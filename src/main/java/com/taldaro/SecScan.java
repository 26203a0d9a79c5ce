package com.taldaro;

/**
 * The second scan: For_test's screen for the second name, going on to Progress.
 */
public class SecScan extends For_test {
	
	{
		scanLayout = R.layout.secscan;
		nameView = R.id.rslt_secplr;
		name = For_set_name.plr2;
		padView = R.id.view_sec;
		nextScreen = Progress.class;
	}
	
}
