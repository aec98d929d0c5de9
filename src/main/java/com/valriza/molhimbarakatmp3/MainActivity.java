/*
 * Streams a fixed catalogue of remote MP3 tracks through a single MediaPlayer, lists their titles,
 * and shows a banner ad plus an interstitial ad after track changes. Taps on the list, the next
 * and previous buttons, and the play button all run the same sequence: pick an index into the
 * parallel arrays, load that URL, prepare, start, then rescale the seek bar, refresh the duration
 * label and the title, and show the interstitial if one is loaded. The shared index is counter,
 * and up makes sure the seek bar polling thread is started only once. That thread writes
 * currentPosition, which the repeating timer and the seek listener then display. onDestroy stops
 * the thread before it releases the player that the thread polls.
 */
package com.valriza.molhimbarakatmp3;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

/**
 * Implements View.OnClickListener but leaves its onClick empty, because every button in onCreate
 * gets its own anonymous listener.
 */
public class MainActivity extends Activity implements View.OnClickListener {

	/**
	 * Reused for the whole activity lifetime and reloaded through requestNewInterstitial at
	 * startup, when an ad is closed, and right after each show.
	 */
	InterstitialAd mInterstitialAd;
	/**
	 * Duration in milliseconds of the last prepared track, kept only to fill the duration label.
	 */
	private int total;
	private MediaPlayer mediaPlayer;
	/**
	 * Created in onCreate but started at most once, on the first list tap or play press, guarded
	 * by up.
	 */
	Thread updateSeekBar;
	CountDownTimer timer;
	public long totalDuration;
	/**
	 * Playback position in milliseconds last read by updateSeekBar; the timer tick and
	 * onStopTrackingTouch read it for the current-time label.
	 */
	public int currentPosition;
	SeekBar sb;
	private TextView txt_song_title;
	private TextView name;
	AudioManager audioManager;
	/**
	 * Has 50 slots, one per entry in songs_urls; onCreate copies each display name into it, and
	 * the title label reads it by the same index as counter.
	 */
	public String[] quran = { "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "" };

	/**
	 * Playback sources indexed the same way as songs_name and quran, so list position, counter and
	 * array index all refer to the same track.
	 */
	final String[] songs_urls = {
			"https://ls15.arabmelody.net/2883/L7n_me_Ale_Baba_66860.mp3",
			"https://ls15.arabmelody.net/2883/L7n_me_O7de_Ana_66904.mp3",
			"https://ls15.arabmelody.net/2883/L7n_me_T3a_Nnse_66861.mp3",
			"https://ls15.arabmelody.net/2883/L7n_me_Ana_Al-le_Aleke_Mshtaq_66884.mp3",
			"https://ls15.arabmelody.net/2883/L7n_me_Ale_Babe_66875.mp3",
			"https://ls15.arabmelody.net/2883/L7n_me_Olamrh_66862.mp3",
			"https://ls15.arabmelody.net/2883/L7n_me_Blghe_Kl_Moa3ede_66874.mp3",
			"https://ls15.arabmelody.net/2883/L7n_me_Moal_6rb_66867.mp3",
			"https://ls15.arabmelody.net/2883/L7n_me_Ya9mte_Yam3dhbne_66894.mp3",
			"https://ls15.arabmelody.net/2883/L7n_me_Ola_6er_Beshbhk_66927.mp3",
			"https://ls15.arabmelody.net/2883/L7n_me_7bebe_Ant_66876.mp3",
			"https://ls15.arabmelody.net/2883/L7n_me_Get_Boqtk_66864.mp3",
			"https://ls15.arabmelody.net/2883/L7n_me_Shbak_7bebe_66880.mp3",
			"https://ls15.arabmelody.net/2883/L7n_me_Maehmnesh_66932.mp3",
			"https://ls15.arabmelody.net/2883/L7n_me_7betk_Ob7bk_66870.mp3",
			"https://ls15.arabmelody.net/2883/L7n_me_Mrte_7loh_66871.mp3",
			"https://ls15.arabmelody.net/2883/L7n_me_Al-3dhab_Ya7bebe_66865.mp3",
			"https://ls15.arabmelody.net/2883/L7n_me_Mo3dna_Ardk_Yabldna_66914.mp3",
			"https://ls15.arabmelody.net/2883/L7n_me_Kef_66886.mp3",
			"https://ls15.arabmelody.net/2883/L7n_me_Bdk_Bdk_Mabdk_66890.mp3",
			"https://ls15.arabmelody.net/2883/L7n_me_7mamh_Beda_66915.mp3",
			"https://ls15.arabmelody.net/2883/L7n_me_7mamh_Beda_66863.mp3",
			"https://ls15.arabmelody.net/2883/L7n_me_Balsnh_Ashofk_Eom_M3_Ngoe_Krm_66883.mp3",
			"https://ls15.arabmelody.net/2883/L7n_me_Slm_Aleha_Yahoe_66891.mp3",
			"https://ls15.arabmelody.net/2883/L7n_me_Zhor_Al-qmr_66869.mp3",
			"https://ls15.arabmelody.net/2883/L7n_me_Fefa_Asbanya_66879.mp3",
			"https://ls15.arabmelody.net/2883/L7n_me_T3a_Nnse_66896.mp3",
			"https://ls15.arabmelody.net/2883/L7n_me_Al-frq_Mabene_Obenk_66881.mp3",
			"https://ls15.arabmelody.net/2883/L7n_me_N7n_Al-lbnaneh_66923.mp3",
			"https://ls15.arabmelody.net/2883/L7n_me_Slm_Aleha_66868.mp3",
			"https://ls15.arabmelody.net/2883/L7n_me_Ana_Lbnane_Oshaef_7ale_66936.mp3",
			"https://ls15.arabmelody.net/2883/L7n_me_Megana_O3taba_-_7fl_66899.mp3",
			"https://ls15.arabmelody.net/2883/L7n_me_Ola_Mrh_66903.mp3",
			"https://ls15.arabmelody.net/2883/L7n_me_Hela_Yaoas3_66897.mp3",
			"https://ls15.arabmelody.net/2883/L7n_me_Arg3le_66878.mp3",
			"https://ls15.arabmelody.net/2883/L7n_me_Bal7rb_Bghnelk_66912.mp3",
			"https://ls15.arabmelody.net/2883/L7n_me_Emkn_Nthne_B7bk_66866.mp3",
			"https://ls15.arabmelody.net/2883/L7n_me_Ank_7beb_Amre_66885.mp3",
			"https://ls15.arabmelody.net/2883/L7n_me_Mrte_7loh_66930.mp3",
			"https://ls15.arabmelody.net/2883/L7n_me_Koktel_66888.mp3",
			"https://ls15.arabmelody.net/2883/L7n_me_Fr7_Al-nas_66887.mp3",
			"https://ls15.arabmelody.net/2883/L7n_me_Ao3e_Yaqlbe_66873.mp3",
			"https://ls15.arabmelody.net/2883/L7n_me_Al-3dhab_Ya7bebe_66908.mp3",
			"https://ls15.arabmelody.net/2883/L7n_me_Klosh_Al-tot_66889.mp3",
			"https://ls15.arabmelody.net/2883/L7n_me_Ana_Shrqe_Obghar_66905.mp3",
			"https://ls15.arabmelody.net/2883/L7n_me_Ya7bebe_Dobna_Al-hoe_66892.mp3",
			"https://ls18.arabmelody.net/2883/ArabMelody_Net_Ale_Babe_Oaqf_Qmren_92806.mp3",
			"https://ls18.arabmelody.net/2883/ArabMelody_Net_Ya7be_Al-le_Ghab_92807.mp3",
			"https://ls15.arabmelody.net/2883/L7n_me_Ab7th_Anha_66898.mp3",
			"https://ls15.arabmelody.net/2883/L7n_me_Yao6ne_Ant_Bdme_66906.mp3" };

	/**
	 * Labels shown in the ListView, in the same order as songs_urls; all three arrays must keep
	 * the same length, or the copy loop in onCreate and the index lookups go out of bounds.
	 */
	final String[] songs_name = { "علي بابا", "وحدي انا", "تعا ننسي",
			"انا اللي عليكي مشتاق", "علي بابي", "ولامره", "بلغي كل مواعيدي",
			"موال طرب", "ياصمتي يامعذبني", "ولا طير بيشبهك", "حبيبي انت",
			"جيت بوقتك", "شباك حبيبي", "مايهمنيش", "حبيتك وبحبك", "مرتي حلوه",
			"العذاب ياحبيبي", "موعدنا ارضك يابلدنا", "كي\ufffd?", "بدك بدك مابدك",
			"حمامه بيضا 1 ", "حمامه بيضا", "بالسنه اشو\ufffd?ك يوم",
			"سلم عليها ياهوي", "زهور القمر", "\ufffd?ي\ufffd?ا اسبانيا", "تعا ننسي",
			"ال\ufffd?رق مابيني وبينك", "نحن اللبنانيه", "سلم عليها",
			"انا لبناني وشاي\ufffd? حالي", "ميجانا وعتابا ", "ولا مره",
			"هيلا ياواسع", "ارجعلي", "بالحرب بغنيلك", "يمكن نتهني بحبك",
			"انك حبيب عمري", "مرتي حلوه", "كوكتيل", "\ufffd?رح الناس",
			"اوعي ياقلبي", "العذاب ياحبيبي", "كلوش التوت",
			"انا شرقي وبغار", "ياحبيبي دوبنا الهوي", "علي بابي واق\ufffd? قمرين",
			"ياحبي اللي غاب", "ابحث عنها", "ياوطني انت بدمي" };

	/**
	 * Index of the current track, kept in 0..songs_urls.length-1; next wraps from the last index
	 * to 0, and previous wraps from 0 to the last.
	 */
	private int counter = 0;
	/**
	 * Stays 1 until updateSeekBar has been started, then becomes 2, because calling start() a
	 * second time on the same Thread throws IllegalThreadStateException.
	 */
	private int up = 1;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before any findViewById below, or every view lookup returns null.
		setContentView(R.layout.main);

		final ImageButton btn_prev = findViewById(R.id.imageButton_prev);
		final ImageButton btn_next = findViewById(R.id.imageButton_next);
		final ImageButton btn_play = findViewById(R.id.imageButton_play);
		name = findViewById(R.id.name);
		final TextView textViewDuration = findViewById(R.id.textViewDuration);
		final TextView textViewCurrentTime = findViewById(R.id.textViewCurrentTime);

		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// The banner is loaded once here; only the interstitial is reloaded later.
		mAdView.loadAd(adRequest);
		
		// admob
		mInterstitialAd = new InterstitialAd(this);

		// Set the ad unit ID for the interstitial ad
		mInterstitialAd.setAdUnitId(getResources().getString(
				R.string.admob_intersitials));

		// Load the interstitial ad.
		requestNewInterstitial();

		// Set the ad listener to specify when interstitial ad is closed.
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				// Loads a fresh ad once the user closes one, so the next track change has one
				// ready.
				requestNewInterstitial();
			}
		});
		// Assigned before the thread and listeners below are built, since they read sb when they
		// run.
		sb = findViewById(R.id.seekBar);

		// Polls the player every 500 ms and moves the seek bar, for every track played, until
		// onDestroy interrupts it.
		updateSeekBar = new Thread() {
			@Override
			public void run() {
				// Runs only after the first prepare(), so the player already has a source when its
				// duration is read.
				totalDuration = mediaPlayer.getDuration();
				currentPosition = 0;

				while (!isInterrupted()) {
					try {
						// Sleeping first makes each poll 500 ms apart. An interrupt during sleep
						// throws and returns, and an interrupt between sleeps is caught by the
						// loop condition.
						sleep(500);
						currentPosition = mediaPlayer.getCurrentPosition();
						sb.setProgress(currentPosition);
					} catch (final InterruptedException e) {
						return;
					}

				}

			}
		};

		// The thread reads the mediaPlayer field when it runs, not when it is built, so creating
		// the player after the thread object is fine.
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

		final ListView lv = findViewById(R.id.lv);

		for (int i = 0; i < songs_urls.length; i++) {
			// Replacing the entire URL with the name leaves quran[i] equal to songs_name[i]; for
			// example, i = 0 copies songs_name[0].
			quran[i] = songs_urls[i].replace(songs_urls[i],
					songs_name[i]);
		}

		// Each row inflates text_style and puts the name into its tx TextView.
		final ListAdapter ayoubList = new ArrayAdapter<String>(this,
				R.layout.text_style, R.id.tx, songs_name);
		lv.setAdapter(ayoubList);

		// The maximum is set again from the prepared player's duration on every track change.
		sb.setMax(mediaPlayer.getDuration());

		sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onProgressChanged(final SeekBar seekBar, final int progress,
					final boolean fromUser) {

			}

			@Override
			public void onStartTrackingTouch(final SeekBar seekBar) {
				// Seeks to the bar's value when the drag begins; the final position is applied
				// when the drag ends.
				mediaPlayer.seekTo(seekBar.getProgress());
			}

			@Override
			public void onStopTrackingTouch(final SeekBar seekBar) {
				// Jumps to where the thumb was released. The label still shows the last polled
				// currentPosition until the poller and the timer tick again within about a second.
				mediaPlayer.seekTo(seekBar.getProgress());
				textViewCurrentTime
						.setText(milliSecondsToTimer(currentPosition));

			}
		});

		// Tapping a row plays that track and makes it the current track for next, previous and
		// play.
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(final AdapterView<?> parent, final View view,
					final int position, final long id) {

				// Saving the tapped index lets next and previous step from this track.
				counter = position;

				try {

					// reset() returns the player to idle from any state, which setDataSource
					// requires.
					mediaPlayer.reset();
					mediaPlayer.setDataSource(songs_urls[position]);

				} catch (final IllegalArgumentException e) {
					e.printStackTrace();
				} catch (final SecurityException e) {
					e.printStackTrace();
				} catch (final IllegalStateException e) {
					e.printStackTrace();
				} catch (final IOException e) {
					e.printStackTrace();
				}

				try {
					// prepare() is synchronous: it returns once the stream can start. If it fails,
					// the exception is only printed.
					mediaPlayer.prepare();
				} catch (final IllegalStateException e) {
					e.printStackTrace();
				} catch (final IOException e) {
					e.printStackTrace();
				}
				btn_play.setBackgroundResource(android.R.drawable.ic_media_pause);
				mediaPlayer.start();

				// Scaling the bar in milliseconds lets getCurrentPosition values go straight into
				// setProgress.
				sb.setMax(mediaPlayer.getDuration());
				total = mediaPlayer.getDuration();
				textViewDuration.setText(milliSecondsToTimer(total));

				// Starts the poller on the first playback only; later tracks reuse the same
				// running thread.
				if (up == 1) {
					updateSeekBar.start();
					up = 2;
				}
				name.setText(quran[position]);

				// Shows the loaded ad and immediately asks for the next one.
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
					requestNewInterstitial();
				}

			}
		});

		btn_next.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View v) {

				// Moves forward while there is a next track; otherwise wraps, so with 50 tracks
				// counter 49 becomes 0.
				if (counter < songs_urls.length - 1) {
					counter++;
					try {
						// Any reset failure is ignored so that loading the new source is still
						// tried.
						mediaPlayer.reset();
					} catch (final Exception ex) {
					}

					try {
						mediaPlayer.setDataSource(songs_urls[counter]);
					} catch (final IllegalArgumentException e) {
						e.printStackTrace();
					} catch (final SecurityException e) {
						e.printStackTrace();
					} catch (final IllegalStateException e) {
						e.printStackTrace();
					} catch (final IOException e) {
						e.printStackTrace();
					}

					try {
						mediaPlayer.prepare();
					} catch (final IllegalStateException e) {
						e.printStackTrace();
					} catch (final IOException e) {
						e.printStackTrace();
					}
					mediaPlayer.start();
					sb.setMax(mediaPlayer.getDuration());
					total = mediaPlayer.getDuration();
					textViewDuration.setText(milliSecondsToTimer(total));
				} else {
					// Wrap-around case: plays the first track after the last.
					counter = 0;
					try {
						mediaPlayer.reset();
					} catch (final Exception ex) {
					}

					try {
						mediaPlayer.setDataSource(songs_urls[counter]);
					} catch (final IllegalArgumentException e) {
						e.printStackTrace();
					} catch (final SecurityException e) {
						e.printStackTrace();
					} catch (final IllegalStateException e) {
						e.printStackTrace();
					} catch (final IOException e) {
						e.printStackTrace();
					}

					try {
						mediaPlayer.prepare();
					} catch (final IllegalStateException e) {
						e.printStackTrace();
					} catch (final IOException e) {
						e.printStackTrace();
					}
					mediaPlayer.start();
					sb.setMax(mediaPlayer.getDuration());
					total = mediaPlayer.getDuration();
					textViewDuration.setText(milliSecondsToTimer(total));

				}
				name.setText(quran[counter]);

				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
					requestNewInterstitial();
				}

			}
		});

		btn_prev.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View v) {

				// Moves back while counter is above 0; otherwise wraps, so with 50 tracks counter
				// 0 becomes 49.
				if (counter > 0) {
					counter--;
					try {
						mediaPlayer.reset();
					} catch (final Exception ex) {
					}

					try {
						mediaPlayer.setDataSource(songs_urls[counter]);
					} catch (final IllegalArgumentException e) {
						e.printStackTrace();
					} catch (final SecurityException e) {
						e.printStackTrace();
					} catch (final IllegalStateException e) {
						e.printStackTrace();
					} catch (final IOException e) {
						e.printStackTrace();
					}

					try {
						mediaPlayer.prepare();
					} catch (final IllegalStateException e) {
						e.printStackTrace();
					} catch (final IOException e) {
						e.printStackTrace();
					}
					mediaPlayer.start();
					sb.setMax(mediaPlayer.getDuration());
					total = mediaPlayer.getDuration();
					textViewDuration.setText(milliSecondsToTimer(total));
				} else {
					// Wrap-around case: plays the last track before the first.
					counter = songs_urls.length - 1;
					try {
						mediaPlayer.reset();
					} catch (final Exception ex) {
					}

					try {
						mediaPlayer.setDataSource(songs_urls[counter]);
					} catch (final IllegalArgumentException e) {
						e.printStackTrace();
					} catch (final SecurityException e) {
						e.printStackTrace();
					} catch (final IllegalStateException e) {
						e.printStackTrace();
					} catch (final IOException e) {
						e.printStackTrace();
					}

					try {
						mediaPlayer.prepare();
					} catch (final IllegalStateException e) {
						e.printStackTrace();
					} catch (final IOException e) {
						e.printStackTrace();
					}

					mediaPlayer.start();
					sb.setMax(mediaPlayer.getDuration());
					total = mediaPlayer.getDuration();
					textViewDuration.setText(milliSecondsToTimer(total));
				}
				name.setText(quran[counter]);

				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
					requestNewInterstitial();
				}

			}
		});

		btn_play.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View v) {

				// While playing, this only pauses and switches the icon back to play.
				if (mediaPlayer.isPlaying()) {
					btn_play.setBackgroundResource(android.R.drawable.ic_media_play);
					mediaPlayer.pause();
				} else {
					btn_play.setBackgroundResource(android.R.drawable.ic_media_pause);

					try {
						// From the idle state at launch, this loads the track at counter. From a
						// paused player, MediaPlayer's state rules make setDataSource and prepare
						// throw IllegalStateException, which is caught, and start() then resumes
						// from the paused position.
						mediaPlayer.setDataSource(songs_urls[counter]);
					} catch (final IllegalArgumentException e) {
						e.printStackTrace();
					} catch (final SecurityException e) {
						e.printStackTrace();
					} catch (final IllegalStateException e) {
						e.printStackTrace();
					} catch (final IOException e) {
						e.printStackTrace();
					}

					try {
						mediaPlayer.prepare();
					} catch (final IllegalStateException e) {
						e.printStackTrace();
					} catch (final IOException e) {

						e.printStackTrace();
					}
					mediaPlayer.start();

					sb.setMax(mediaPlayer.getDuration());
					total = mediaPlayer.getDuration();
					textViewDuration.setText(milliSecondsToTimer(total));

					// Covers the case where play, not a list tap, is the first action.
					if (up == 1) {
						updateSeekBar.start();
						up = 2;
					}

				}

				// The title is refreshed for both pause and play.
				name.setText(quran[counter]);

				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
					requestNewInterstitial();
				}

			}
		});

		// A one-second countdown that restarts itself in onFinish acts as a repeating tick. Each
		// tick shows currentPosition as last written by the seek bar thread. It runs until
		// onBackPressed or onDestroy cancels it.
		timer = new CountDownTimer(1000, 1000) {

			@Override
			public void onTick(final long millisUntilFinished) {
				// Song Current Time
				textViewCurrentTime
						.setText(milliSecondsToTimer(currentPosition));

			}

			@Override
			public void onFinish() {
				timer.start();
			}
		};
		// Starts the first one-second cycle; onFinish keeps it going.
		timer.start();

	}

	/**
	 * Formats milliseconds as [h:]m:ss, with seconds padded to two digits and minutes never
	 * padded. For example, 3725000 gives 1 hour, 2 minutes and 5 seconds, shown as "1:2:05", and
	 * 65000 gives "1:05".
	 */
	public String milliSecondsToTimer(final long milliseconds) {
		String finalTimerString = "";
		String secondsString = "";

		// Convert total duration into time
		final int hours = (int) (milliseconds / (1000 * 60 * 60));
		// The int cast applies before dividing, which is fine because the remainder is below
		// 3600000 and fits in an int.
		final int minutes = (int) (milliseconds % (1000 * 60 * 60)) / (1000 * 60);
		final int seconds = (int) ((milliseconds % (1000 * 60 * 60)) % (1000 * 60) / 1000);
		// Add hours if there
		if (hours > 0) {
			finalTimerString = hours + ":";
		}

		// Prepending 0 to seconds if it is one digit
		if (seconds < 10) {
			secondsString = "0" + seconds;
		} else {
			secondsString = "" + seconds;
		}

		finalTimerString = finalTimerString + minutes + ":" + secondsString;

		// return timer string
		return finalTimerString;
	}

	@Override
	public void onBackPressed() {

		// Stops audio and the label timer before the activity finishes; the poller keeps running
		// until onDestroy.
		mediaPlayer.stop();
		timer.cancel();
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		// Ends the seek bar thread before the player that it polls is released.
		updateSeekBar.interrupt();
		try {
			// Waits for the thread to exit. If play was never pressed, the thread was never
			// started and join returns at once.
			updateSeekBar.join();
		} catch (final InterruptedException e) {
			e.printStackTrace();
		}
		timer.cancel();
		// Releasing the player only after the join means no poll can run against a released
		// player.
		mediaPlayer.release();
		super.onDestroy();
	}

	/**
	 * Required by the interface; the buttons in onCreate use their own listeners instead.
	 */
	@Override
	public void onClick(final View v) {

	}

	// admob
	private void requestNewInterstitial() {
		// Builds a request that includes a test-device id and loads it into the one shared
		// interstitial.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("YOUR_DEVICE_HASH").build();

		mInterstitialAd.loadAd(adRequest);
	}

}
