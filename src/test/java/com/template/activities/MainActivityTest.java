/*
 * Robolectric tests for MainActivity that tap buttons by their index among the play image's
 * siblings and check the intent each tap starts: index 0 opens VideoActivity, index 1 shares a
 * text link, and indexes 2 and 3 open store links.
 */
package com.template.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.evretra.quickcardioworkout.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

	/**
	 * Each call consumes the next recorded intent, so the repeated clicks in the tests each see
	 * their own intent, or null if none started.
	 */
	private Intent click(int child) {
		((ViewGroup) activity.findViewById(R.id.imvPlay).getParent()).getChildAt(child).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void playOpensTheVideo() {
		assertEquals(View.VISIBLE, activity.findViewById(R.id.imvPlay).getVisibility());
		// Tapping twice checks that a second tap still launches the video screen.
		for (int i = 0; i < 2; i++) {
			assertEquals(VideoActivity.class.getName(), click(0).getComponent().getClassName());
		}
		// A separate VideoActivity is built here; the player it creates is the first child of the
		// content frame.
		ViewGroup player = Robolectric.buildActivity(VideoActivity.class).setup().get().findViewById(android.R.id.content);
		assertEquals("android.resource://com.evretra.quickcardioworkout/" + R.raw.workout,
				shadowOf((VideoView) player.getChildAt(0)).getVideoURIString());
	}

	@Test
	public void shareSendsTheLink() {
		for (int i = 0; i < 2; i++) {
			Intent send = click(1);
			assertEquals(Intent.ACTION_SEND, send.getAction());
			assertEquals("text/plain", send.getType());
			assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.samplepub.quickcardioworkout"));
		}
	}

	@Test
	public void rateAndMoreAppsOpenTheStore() {
		assertEquals("market://details?id=com.samplepub.quickcardioworkout", click(2).getDataString());
		assertEquals("market://search?q=pub:SamplePub", click(3).getDataString());
		// With activity checking on, an intent that nothing resolves makes startActivity throw, so
		// these clicks pass only if MainActivity handles that failure.
		shadowOf(activity.getApplication()).checkActivities(true);
		click(2);
		click(3);
	}
}
