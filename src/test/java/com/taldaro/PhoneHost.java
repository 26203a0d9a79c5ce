package com.taldaro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: stands in for the phone's launcher under Robolectric. It opens the app's launcher
 * activity from the manifest, lets each screen's time pass, follows the screens the app starts
 * and prints each one with its views' ids and texts. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneHost {

	public static void main(String[] args) {
		JUnitCore.main(PhoneHost.class.getName());
	}

	@Test
	public void launch() throws Exception {
		Context phone = RuntimeEnvironment.getApplication();
		Intent intent = phone.getPackageManager().getLaunchIntentForPackage(phone.getPackageName());
		while (intent != null) {
			Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
					.asSubclass(Activity.class), intent).setup().get();
			System.out.println("screen " + screen.getClass().getSimpleName());
			print(screen.getWindow().getDecorView());
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
			intent = shadowOf(screen).getNextStartedActivity();
		}
	}

	private static void print(View view) {
		if (view.getId() > 0 && view.getId() >>> 24 == 0x7f) {
			System.out.println("  " + view.getResources().getResourceEntryName(view.getId()) + " ("
					+ view.getClass().getSimpleName() + ")"
					+ (view instanceof TextView ? ": \"" + ((TextView) view).getText() + "\"" : ""));
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
