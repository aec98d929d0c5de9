/*
 * Robolectric tests drive MainActivity through its song list, buttons, seek bar, back key and
 * timer formatting, and check the media player, labels, play icon and ad log. Before each test, a
 * create listener records every MediaPlayer the activity makes, so `player` and `shadowPlayer`
 * always hold the newest one. Durations are then registered for four tracks. Checks on values set
 * by the activity's seek bar thread poll in real time, because that thread does not run on the
 * main looper.
 */
package com.valriza.molhimbarakatmp3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Every new player gets this zero-length source at once, so getDuration() on a player the app
	 * has not yet given a source still returns a value.
	 */
	private static final DataSource NOTHING = DataSource.toDataSource("placeholder");
	/**
	 * This is the index of the last of the 50 tracks that startShowsAllTitlesAndAds counts.
	 */
	private static final int LAST = 49;

	private ActivityController<MainActivity> controller;
	private MainActivity activity;
	private MediaPlayer player;
	private ShadowMediaPlayer shadowPlayer;

	@Before
	public void start() {
		// A device answers getDuration() of a new player; the shadow needs a source for it.
		ShadowMediaPlayer.addMediaInfo(NOTHING, new MediaInfo(0, 0));
		// This runs for each player created, overwriting both fields, so a test always sees the
		// most recent player.
		ShadowMediaPlayer.setCreateListener((created, shadow) -> {
			player = created;
			shadowPlayer = shadow;
			shadow.doSetDataSource(NOTHING);
		});
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		// This must follow setup(), since the URLs come from the built activity. Here 3_723_000 ms
		// is 1 h 2 min 3 s, shown as "1:2:03", and 65_000 ms is shown as "1:05".
		register(0, 3_723_000);
		register(1, 65_000);
		register(LAST - 1, 75_000);
		register(LAST, 200_000);
	}

	@After
	public void destroy() {
		// backStopsAndCloses destroys the activity itself, so this skips a second destroy.
		if (!activity.isDestroyed()) {
			controller.destroy();
		}
	}

	private void register(final int track, final int length) {
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity.songs_urls[track]),
				new MediaInfo(length, 0));
	}

	private <T extends android.view.View> T view(final int id) {
		return activity.findViewById(id);
	}

	private String text(final int id) {
		return ((TextView) view(id)).getText().toString();
	}

	private void pick(final int track) {
		final ListView lv = view(R.id.lv);
		// No row view is passed; the position and the id are both the track index.
		lv.performItemClick(null, track, track);
	}

	private void click(final int id) {
		final ImageButton button = view(id);
		button.performClick();
	}

	private void assertPlaying(final int track, final String length) {
		assertEquals(DataSource.toDataSource(activity.songs_urls[track]), shadowPlayer.getDataSource());
		assertTrue(player.isPlaying());
		assertEquals(activity.songs_name[track], text(R.id.name));
		assertEquals(length, text(R.id.textViewDuration));
		// The seek bar's range must match the length of the current track.
		assertEquals(player.getDuration(), ((SeekBar) view(R.id.seekBar)).getMax());
	}

	/** The seek bar thread polls every 500 ms of real time. */
	private void awaitPoll(final BooleanSupplier polled) throws InterruptedException {
		// This tries up to 50 times at 100 ms, about 5 s, which covers several 500 ms polls.
		for (int i = 0; i < 50 && !polled.getAsBoolean(); i++) {
			Thread.sleep(100);
		}
		assertTrue(polled.getAsBoolean());
	}

	private int playIcon() {
		final ImageButton play = view(R.id.imageButton_play);
		// This gives the drawable resource the button's background was inflated from.
		return shadowOf(play.getBackground()).getCreatedFromResId();
	}

	@Test
	public void startShowsAllTitlesAndAds() {
		final ListView lv = view(R.id.lv);
		assertEquals(50, lv.getAdapter().getCount());
		for (int i = 0; i < 50; i++) {
			final TextView row = lv.getAdapter().getView(i, null, lv).findViewById(R.id.tx);
			assertEquals(activity.songs_name[i], row.getText().toString());
		}
		assertNotNull(view(R.id.adView));
		assertTrue(activity.mInterstitialAd.isLoaded());
	}

	@Test
	public void pickPlaysTrackAndShowsAnAd() {
		ShadowLog.clear();
		pick(1);
		assertPlaying(1, "1:05");
		assertEquals(android.R.drawable.ic_media_pause, playIcon());
		assertTrue(activity.updateSeekBar.isAlive());
		final List<String> ads = new ArrayList<>();
		for (final ShadowLog.LogItem item : ShadowLog.getLogsForTag("InterstitialAd")) {
			// Only the first word of each log message is kept, dropping the ad unit id.
			ads.add(item.msg.split(" ")[0]);
		}
		// shown, reloaded when closed, reloaded after show()
		assertEquals(List.of("show", "loadAd", "loadAd"), ads);

		// the seek bar thread is started only once: a second start() would throw
		pick(0);
		assertPlaying(0, "1:2:03");
	}

	@Test
	public void pickOfAStreamThatFailsShowsItsTitle() {
		// With this, setDataSource on track 2's URL throws, yet the title must still be shown.
		ShadowMediaPlayer.addException(DataSource.toDataSource(activity.songs_urls[2]),
				new IOException("unreachable"));
		pick(2);
		assertEquals(activity.songs_name[2], text(R.id.name));
	}

	@Test
	public void nextStepsAndWrapsToFirst() {
		pick(0);
		click(R.id.imageButton_next);
		assertPlaying(1, "1:05");

		// Going next from 49 wraps to 0.
		pick(LAST);
		click(R.id.imageButton_next);
		assertPlaying(0, "1:2:03");
	}

	@Test
	public void previousStepsAndWrapsToLast() {
		pick(0);
		click(R.id.imageButton_prev);
		// Going back from 0 wraps to 49, whose 200_000 ms is shown as "3:20".
		assertPlaying(LAST, "3:20");
		click(R.id.imageButton_prev);
		assertPlaying(LAST - 1, "1:15");
	}

	@Test
	public void playPauses() {
		// With no track picked, play starts track 0.
		click(R.id.imageButton_play);
		assertPlaying(0, "1:2:03");
		assertEquals(android.R.drawable.ic_media_pause, playIcon());

		click(R.id.imageButton_play);
		assertFalse(player.isPlaying());
		assertEquals(android.R.drawable.ic_media_play, playIcon());

		click(R.id.imageButton_play);
		assertTrue(player.isPlaying());
		assertEquals(android.R.drawable.ic_media_pause, playIcon());
	}

	@Test
	public void seekMovesThePlayer() throws InterruptedException {
		pick(1);
		// Pausing keeps the position fixed at 30_000 so the polling thread can read it.
		player.pause();
		final SeekBar sb = view(R.id.seekBar);
		final SeekBar.OnSeekBarChangeListener listener = shadowOf(sb).getOnSeekBarChangeListener();
		listener.onStartTrackingTouch(sb);
		sb.setProgress(30_000);
		listener.onStopTrackingTouch(sb);
		// The shadow player applies the seek through the main looper, so the looper must run
		// first.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(30_000, player.getCurrentPosition());
		// the label shows the position that the thread polled last
		awaitPoll(() -> activity.currentPosition == 30_000);
		// This is called again so the label is rewritten from the value just polled.
		listener.onStopTrackingTouch(sb);
		assertEquals("0:30", text(R.id.textViewCurrentTime));
	}

	@Test
	public void progressFollowsThePlayer() throws InterruptedException {
		pick(1);
		final SeekBar sb = view(R.id.seekBar);
		// The shadow player's position follows the looper clock, so 1 s of idle time moves it to
		// 1000 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		awaitPoll(() -> sb.getProgress() == 1000);
		// a longer track, played past the first one's length
		pick(LAST);
		// After 66 s the position is past 65_000. The seek bar can only show that if its max was
		// reset to the longer track's 200_000.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(66));
		player.pause();
		awaitPoll(() -> sb.getProgress() > 65_000);
		player.seekTo(2000);
		shadowOf(Looper.getMainLooper()).idle();
		awaitPoll(() -> sb.getProgress() == 2000);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals("0:02", text(R.id.textViewCurrentTime));
	}

	@Test
	public void backStopsAndCloses() {
		pick(1);
		activity.onBackPressed();
		// Back stops the player; only destroy moves it to END.
		assertEquals(ShadowMediaPlayer.State.STOPPED, shadowPlayer.getState());
		assertTrue(activity.isFinishing());
		controller.destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowPlayer.getState());
		assertFalse(activity.updateSeekBar.isAlive());
	}

	@Test
	public void milliSecondsToTimerFormats() {
		// Hours and minutes are not padded, and seconds take two digits.
		assertEquals("1:2:03", activity.milliSecondsToTimer(3_723_000));
		assertEquals("1:15", activity.milliSecondsToTimer(75_000));
	}
}
