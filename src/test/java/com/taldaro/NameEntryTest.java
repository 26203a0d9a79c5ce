/*
 * Drives the launch path and the name-entry screen under Robolectric. It checks and builds the
 * manifest's launcher intent, then advances the main looper past the splash delay. It feeds in
 * clicks, back presses and dialog buttons, then checks toasts, the static name fields and the next
 * started activity. ResultTest and ScanTest import the helpers started and idle statically, so
 * their behaviour matters to those tests too.
 */
package com.taldaro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.EditText;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The start, name entry and the boot receiver. */
@RunWith(RobolectricTestRunner.class)
public class NameEntryTest {

	/** The class of the next screen that the activity started, or null. */
	static String started(Activity activity) {
		// getNextStartedActivity takes the intent it returns off the shadow's queue, so each call
		// sees the next start; after a single start a second call yields null.
		Intent next = shadowOf(activity).getNextStartedActivity();
		return next == null ? null : next.getComponent().getClassName();
	}

	/**
	 * Runs the tasks already queued on the paused main looper, so posted work such as a dialog's
	 * click handling or an AsyncTask's result reaches the activity before any assertion.
	 */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void launcherShowsSplashThenNameEntry() {
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		Intent launch = pm.getLaunchIntentForPackage("com.taldaro");
		assertEquals(Splass_screen.class.getName(), launch.getComponent().getClassName());
		Splass_screen splash = Robolectric.buildActivity(Splass_screen.class, launch).setup().get();
		// Two seconds matches the splash screen's postDelayed wait of 2000 ms, so the delayed
		// Runnable runs; idling for less would leave no started activity and the next assertion
		// would see null.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(For_set_name.class.getName(), started(splash));
		assertTrue(splash.isFinishing());
	}

	@Test
	public void nextNeedsAName() {
		For_set_name screen = Robolectric.buildActivity(For_set_name.class).setup().get();
		// With both fields still empty the click must only toast, and a null from started proves
		// no intent was queued.
		screen.findViewById(R.id.next_bt1).performClick();
		assertEquals("Please Enter Your Name!", ShadowToast.getTextOfLatestToast());
		assertNull(started(screen));

		((EditText) screen.findViewById(R.id.edt_first)).setText("Ann");
		((EditText) screen.findViewById(R.id.edt_sec)).setText("Bob");
		screen.findViewById(R.id.next_bt1).performClick();
		// plr1 and plr2 are static, so these values outlive this test; ScanTest resets them in its
		// @Before rather than relying on them.
		assertEquals("Ann", For_set_name.plr1);
		assertEquals("Bob", For_set_name.plr2);
		assertEquals(For_test.class.getName(), started(screen));
	}

	@Test
	public void backAsksBeforeExit() {
		For_set_name screen = Robolectric.buildActivity(For_set_name.class).setup().get();
		screen.onBackPressed();
		// The latest shown dialog is taken, so the message check ties this back press to the exit
		// confirmation.
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Do you want to exit ?", shadowOf(dialog).getMessage());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Lets the Cancel click's handling run before the finishing state is read.
		idle();
		assertFalse(screen.isFinishing());

		// A second back press shows a new dialog, which is why the latest dialog is fetched again.
		screen.onBackPressed();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void bootReceiverIsRegistered() {
		// Limiting the query to the app's own package leaves only the app's receivers, so get(0)
		// names its boot receiver; an empty list would throw instead of failing the assertion.
		Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage("com.taldaro");
		assertEquals(BootReceiver.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
				.queryBroadcastReceivers(boot, 0).get(0).activityInfo.name);
	}
}
