/*
 * Tests the two scan screens: For_test and its subclass SecScan, which sets its layout, name view,
 * name, pad and next screen in an instance initializer. A hold is simulated with real DOWN and UP
 * touch events separated by a real sleep. The main looper is then polled until the screen
 * finishes. A long enough hold moves on to SecScan or Progress, and a zero hold only toasts a
 * rescan request. The @Before step registers the scan sound with ShadowMediaPlayer and sets the
 * two static names that the screens display.
 */
package com.taldaro;

import static com.taldaro.NameEntryTest.idle;
import static com.taldaro.NameEntryTest.started;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The two scans and the options menu. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

	@Before
	public void phoneKnowsTheScanSound() {
		// ShadowMediaPlayer needs MediaInfo for a data source before it can play it, so the raw
		// scan sound's resource URI is registered with a duration of 100 and no preparation delay.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.taldaro/" + R.raw.scan),
				new ShadowMediaPlayer.MediaInfo(100, 0));
		// The names are static and may still hold another test's values, so they are set here
		// before the screens read them.
		For_set_name.plr1 = "Ann";
		For_set_name.plr2 = "Bob";
	}

	/** Holds a finger on the pad for the given time, then lets the scan's AsyncTask finish. */
	static void hold(Activity screen, int pad, long millis) throws InterruptedException {
		View view = screen.findViewById(pad);
		// The UP event's time is the hold length in milliseconds, and the real sleep between the
		// two events lets the scan's background work run meanwhile.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		Thread.sleep(millis);
		view.dispatchTouchEvent(MotionEvent.obtain(0, millis, MotionEvent.ACTION_UP, 0, 0, 0));
		// Polls at most 50 times at 20 ms, about one second, running posted results each round. It
		// stops as soon as the screen is finishing; a short hold never finishes, so that case
		// waits the whole second.
		for (int i = 0; i < 50 && !screen.isFinishing(); i++) {
			Thread.sleep(20);
			idle();
		}
	}

	/** Rate and More open the store, Feedback a mail chooser, as For_test and Progress have them. */
	static void assertStoreMenu(Activity screen, View anchor) {
		Menu menu = new PopupMenu(screen, anchor).getMenu();
		assertTrue(screen.onCreateOptionsMenu(menu));
		// Each item's intent is taken off the queue right after its selection, so the three checks
		// read the three starts in order.
		screen.onOptionsItemSelected(menu.findItem(R.id.rate));
		Intent rate = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("https://market.android.com/details?id=com.example.app", rate.getDataString());
		screen.onOptionsItemSelected(menu.findItem(R.id.more));
		Intent more = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals("market://search?q=pub:\"ExamplePublisher\"", more.getDataString());
		screen.onOptionsItemSelected(menu.findItem(R.id.feedback));
		Intent feedback = shadowOf(screen).getNextStartedActivity();
		// Feedback wraps an ACTION_SEND in a chooser, so the send action is checked on the inner
		// intent.
		assertEquals(Intent.ACTION_CHOOSER, feedback.getAction());
		assertEquals("Send mail...", feedback.getStringExtra(Intent.EXTRA_TITLE));
		assertEquals(Intent.ACTION_SEND, ((Intent) feedback.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
	}

	@Test
	public void fullHoldOpensSecondScan() throws Exception {
		For_test scan = Robolectric.buildActivity(For_test.class).setup().get();
		assertEquals("Ann", ((TextView) scan.findViewById(R.id.rslt_frstplr)).getText().toString());
		// A 3600 ms hold is long enough for the first scan to complete and start SecScan.
		hold(scan, R.id.view_frst, 3600);
		assertEquals(SecScan.class.getName(), started(scan));
	}

	@Test
	public void shortHoldAsksForRescan() throws Exception {
		For_test scan = Robolectric.buildActivity(For_test.class).setup().get();
		// A zero-length hold releases at once, which For_test answers with its premature-removal
		// toast and no next screen.
		hold(scan, R.id.view_frst, 0);
		assertEquals("Premature removal, please rescan.", ShadowToast.getTextOfLatestToast());
		assertNull(started(scan));
		assertFalse(scan.isFinishing());
	}

	@Test
	public void secondScanShowsSecondNameAndOpensProgress() throws Exception {
		SecScan scan = Robolectric.buildActivity(SecScan.class).setup().get();
		// SecScan's initializer swaps in the second layout, name view and name, so Bob rather than
		// Ann is shown.
		assertEquals("Bob", ((TextView) scan.findViewById(R.id.rslt_secplr)).getText().toString());
		hold(scan, R.id.view_sec, 3600);
		assertEquals(Progress.class.getName(), started(scan));
	}

	@Test
	public void scanMenuOpensStoreAndFeedback() {
		For_test scan = Robolectric.buildActivity(For_test.class).setup().get();
		// The pad only anchors the PopupMenu, and any view of the screen would do.
		assertStoreMenu(scan, scan.findViewById(R.id.view_frst));
	}
}
