/*
 * Checks how MainActivity plays clips. The first press of a clip is expected to go through a
 * MediaPlayer, and later presses through the SoundPool held in mSound. setUp hooks every
 * MediaPlayer the activity creates into players, in creation order, so tests can read the first
 * player as index 0. activity.play is expected to return 0 when the clip was not yet in the pool
 * and a positive value once it is loaded.
 */
package com.solmenia.soundboard.faiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {
	/**
	 * JUnit builds a new instance for each test, so this list starts empty every time.
	 */
	private final List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();
	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void setUp() {
		// Every clip decodes as a 0.3 s tone, as a device would report it.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
		// The listener is registered before the activity is built, so a player created during
		// start-up would also be counted. The size checks below therefore also prove start-up
		// creates none.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	@Test
	public void firstPressPlaysThroughMediaPlayerThenThroughThePool() {
		activity.findViewById(R.id.faiz_dial).performClick();
		assertEquals(1, players.size());
		assertEquals(R.raw.faiz_dial, players.get(0).getSourceResId());
		assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());

		activity.findViewById(R.id.faiz_dial).performClick();
		assertEquals(1, players.size());
		// This reads the private field by name, so renaming mSound breaks this test.
		SoundPool pool = ReflectionHelpers.getField(activity, "mSound");
		assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.faiz_dial));
	}

	@Test
	public void theClipPressedLongestAgoLeavesThePoolAfterTenOthers() {
		assertEquals(0, activity.play("faiz_awake1"));
		assertEquals(0, activity.play("faiz_awake2"));
		// A repeat press makes awake1 the most recent, leaving awake2 as the oldest clip in the
		// pool.
		assertTrue(activity.play("faiz_awake1") > 0);
		for (String media : new String[] { "faiz_beam1", "faiz_beam2", "faiz_beam3", "faiz_beam4",
				"faiz_dial", "faiz_on", "faiz_ready", "faiz_startup", "faiz_information" }) {
			assertEquals(0, activity.play(media));
		}
		// Nine more clips make eleven distinct ones. awake1, pressed again after awake2, survives,
		// while awake2 is pushed out and loads afresh with 0.
		assertTrue(activity.play("faiz_awake1") > 0);
		assertEquals(0, activity.play("faiz_awake2"));
	}

	@Test
	public void pauseAndResumeDropTheLoadedClips() {
		activity.play("faiz_on");
		assertTrue(activity.play("faiz_on") > 0);
		// Pausing is expected to release the player, which is why its state reaches END.
		controller.pause();
		assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
		controller.resume();
		assertEquals(0, activity.play("faiz_on"));
	}
}
