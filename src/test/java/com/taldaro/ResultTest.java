/*
 * Exercises the screens after the scans. Progress runs on its own until it fills its bar and
 * starts Result. Result is rebuilt fresh for each check: its random heart, its rescan and back
 * paths, its mail and share choosers and its options menu. Options menus come from a PopupMenu's
 * Menu because the tests call onCreateOptionsMenu and onOptionsItemSelected directly. Started
 * intents are read through NameEntryTest.started or the shadow's queue, and the store-menu check
 * is shared from ScanTest.
 */
package com.taldaro;

import static com.taldaro.NameEntryTest.idle;
import static com.taldaro.NameEntryTest.started;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The progress screen, the result screen and their menus. */
@RunWith(RobolectricTestRunner.class)
public class ResultTest {

	@Test
	public void progressFillsOpensResultOnceAndHasStoreMenu() throws Exception {
		Progress progress = Robolectric.buildActivity(Progress.class).setup().get();
		// The worker queues more than a hundred steps before the main looper takes any.
		Thread.sleep(2500);
		// Drains everything the worker posted during the sleep, including the step that starts
		// Result.
		idle();
		// The bar must end full at 100 once every queued step has run.
		assertEquals(100, ((ProgressBar) progress.findViewById(R.id.progress_bar)).getProgress());
		assertEquals(Result.class.getName(), started(progress));
		// A second read finding nothing shows Result was started once, not once for each late
		// step.
		assertNull(started(progress));
		ScanTest.assertStoreMenu(progress, progress.findViewById(R.id.progress_bar));
	}

	@Test
	public void resultPicksAnyOfTheElevenHearts() {
		Set<Integer> seen = new HashSet<>();
		// Each build picks a heart at random. The loop stops early once all eleven have been seen,
		// and the 500 cap bounds the run if one can never come up.
		for (int i = 0; i < 500 && seen.size() < 11; i++) {
			Result result = Robolectric.buildActivity(Result.class).setup().get();
			ImageView heart = result.findViewById(R.id.imageView1);
			// The resource id the drawable was created from identifies which heart was picked.
			seen.add(shadowOf(heart.getDrawable()).getCreatedFromResId());
		}
		assertEquals(Set.of(R.drawable.h1, R.drawable.h2, R.drawable.h3, R.drawable.h4, R.drawable.h5,
				R.drawable.h6, R.drawable.h7, R.drawable.h8, R.drawable.h9, R.drawable.h10, R.drawable.h11), seen);
	}

	@Test
	public void rescanAndBackReturnToNameEntry() {
		Result result = Robolectric.buildActivity(Result.class).setup().get();
		result.findViewById(R.id.reBut1).performClick();
		assertEquals(For_set_name.class.getName(), started(result));
		// A fresh Result keeps the back-press check apart from the screen already used for the
		// rescan click.
		result = Robolectric.buildActivity(Result.class).setup().get();
		result.onBackPressed();
		assertEquals(For_set_name.class.getName(), started(result));
		assertTrue(result.isFinishing());
	}

	@Test
	public void mailAndShareOpenChoosers() {
		Result result = Robolectric.buildActivity(Result.class).setup().get();
		result.findViewById(R.id.imageView2).performClick();
		// Mail goes through a chooser, so the checks read the chooser's title and the wrapped
		// intent's MIME type.
		Intent mail = shadowOf(result).getNextStartedActivity();
		assertEquals("Send mail...", mail.getStringExtra(Intent.EXTRA_TITLE));
		assertEquals("message/rfc822", ((Intent) mail.getParcelableExtra(Intent.EXTRA_INTENT)).getType());

		result.findViewById(R.id.imageView4).performClick();
		Intent share = shadowOf(result).getNextStartedActivity();
		assertEquals("Share via", share.getStringExtra(Intent.EXTRA_TITLE));
		// The wrapped share intent must carry the promo subject and body taken from string
		// resources.
		Intent promo = share.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(result.getString(R.string.promomailsubject), promo.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(result.getString(R.string.promomailbody), promo.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void resultMenuRatesThisApp() {
		Result result = Robolectric.buildActivity(Result.class).setup().get();
		// The PopupMenu only supplies a real Menu to inflate into, since the test creates no
		// action bar.
		Menu menu = new PopupMenu(result, result.findViewById(R.id.imageView1)).getMenu();
		assertTrue(result.onCreateOptionsMenu(menu));
		assertTrue(result.onOptionsItemSelected(menu.findItem(R.id.more)));
		assertTrue(result.onOptionsItemSelected(menu.findItem(R.id.feedback)));
		// On Result, More and Feedback return true yet start nothing, unlike on For_test and
		// Progress.
		assertNull(shadowOf(result).getNextStartedActivity());
		// Rate is the one item here that opens the store, at the listing for this app's own
		// package.
		result.onOptionsItemSelected(menu.findItem(R.id.rate));
		Intent rate = shadowOf(result).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("https://market.android.com/details?id=com.taldaro", rate.getDataString());
	}
}
