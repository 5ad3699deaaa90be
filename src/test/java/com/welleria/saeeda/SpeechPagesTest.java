/*
 * Checks main's text-to-speech page and its pronunciation page. setUp installs a MediaPlayer info
 * provider that records every data source the player is given and reports a 100 ms duration with
 * no preparation delay. It then uses the local server, launches main and empties the cache
 * directory. Pronunciations are saved there as word plus "uk" or "us" plus ".ogg", which is the
 * file pronounce looks for. pronounce waits until either a new source reaches the player or a new
 * log line appears under the "B4A" tag, which the tests treat as the sign that the request failed.
 */
package com.welleria.saeeda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The speech page and the pronunciation page. */
@RunWith(RobolectricTestRunner.class)
public class SpeechPagesTest {
	private static final String EMPTY = "متن ورودی خالی است";
	/**
	 * Grows by one each time the player is given a source, so a larger size means playback was set
	 * up.
	 */
	private final List<DataSource> loaded = new ArrayList<DataSource>();
	private File cache;

	@Before
	public void setUp() throws Exception {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> {
			loaded.add(ds);
			return new ShadowMediaPlayer.MediaInfo(100, 0);
		});
		AppHost.useServer();
		cache = AppHost.launch().getCacheDir();
		for (File f : cache.listFiles())
			f.delete();
	}

	/**
	 * Sends a down and then an up at horizontal position x, three quarters of the way down the
	 * bar.
	 */
	private static void touch(View bar, float x) {
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP })
			bar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, bar.getHeight() * 0.75f, 0));
	}

	private static int param(TextToSpeech tts, String key) {
		// Reads the int stored under the key in TextToSpeech's private mParams Bundle, by
		// reflection.
		return ((Bundle) ReflectionHelpers.getField(tts, "mParams")).getInt(key);
	}

	/** Types the word, picks UK or US, presses speak and waits for the request to end; true when it was saved. */
	private boolean pronounce(String word, boolean us) throws Exception {
		int before = loaded.size(), failures = ShadowLog.getLogsForTag("B4A").size();
		((EditText) main.mostCurrent._acedittextensan.getObject()).setText(word);
		((RadioButton) (us ? main.mostCurrent._en2 : main.mostCurrent._en1).getObject()).performClick();
		((Button) main.mostCurrent._speakensan.getObject()).performClick();
		// Counts are taken before the click so that only new loads or new log lines end the wait.
		AppHost.idleUntil(() -> loaded.size() > before || ShadowLog.getLogsForTag("B4A").size() > failures);
		return new File(cache, word + (us ? "us" : "uk") + ".ogg").isFile();
	}

	private MediaPlayer player() {
		return main.mostCurrent._hitex._media.getObject();
	}

	@Test
	public void speakUsesCheckedLanguageAndBarPitchAndRate() {
		TextToSpeech tts = main.mostCurrent._tt.getObject();
		// Both values start at 100. Touching the pitch bar's right end gives 700, and touching the
		// rate bar two sevenths along gives 200.
		assertEquals(100, param(tts, "pitch"));
		assertEquals(100, param(tts, "rate"));
		View pitch = (View) main.mostCurrent._rangebar1.getObject(), rate = (View) main.mostCurrent._rangebar2.getObject();
		touch(pitch, pitch.getWidth());
		touch(rate, rate.getWidth() * 2 / 7f);
		assertEquals(700, param(tts, "pitch"));
		assertEquals(200, param(tts, "rate"));
		((EditText) main.mostCurrent._acedittext1.getObject()).setText("hola");
		RadioButton[] radios = { (RadioButton) main.mostCurrent._acradiobutton1.getObject(),
				(RadioButton) main.mostCurrent._acradiobutton2.getObject(), (RadioButton) main.mostCurrent._acradiobutton3.getObject(),
				(RadioButton) main.mostCurrent._acradiobutton4.getObject() };
		String[] languages = { "fr", "de", "es", "en" };
		for (int i = 0; i < 4; i++) {
			// Clicks radio (i + 1) % 4 and expects languages[i]. For example, i = 0 clicks radio 1
			// and expects "fr", and i = 3 clicks radio 0 and expects "en". Only the clicked radio
			// may be checked.
			radios[(i + 1) % 4].performClick();
			((Button) main.mostCurrent._acbutton1.getObject()).performClick();
			for (int j = 0; j < 4; j++)
				assertEquals(j == (i + 1) % 4, radios[j].isChecked());
			assertEquals(new Locale(languages[i]), shadowOf(tts).getCurrentLanguage());
			assertEquals("hola", shadowOf(tts).getLastSpokenText());
		}
	}

	@Test
	public void pronunciationIsFetchedSavedPlayedAndCleaned() throws Exception {
		assertTrue(pronounce("house", true));
		// The player's source must be the saved cache file, not the remote answer.
		assertEquals(DataSource.toDataSource(new File(cache, "houseus.ogg").toString()), shadowOf(player()).getDataSource());
		assertTrue(player().isPlaying());
		((Button) main.mostCurrent._clean.getObject()).performClick();
		// The clean button deletes every saved pronunciation.
		assertEquals(0, cache.list().length);
	}

	@Test
	public void everyWordLengthGetsAPathTheServerAnswers() throws Exception {
		// Words of one, two, three, four and thirteen letters, each in UK and US, must all be
		// saved, so every request path main builds gets an answer from the server.
		for (String word : new String[] { "a", "go", "cat", "book", "pronunciation" }) {
			assertTrue(word + " uk", pronounce(word, false));
			assertTrue(word + " us", pronounce(word, true));
		}
	}

	@Test
	public void cachedWordPlaysWithoutRequestAndFailedRequestSavesNothing() throws Exception {
		AppHost.serverDown();
		try {
			// One byte under catuk.ogg is enough for main to treat "cat" as cached. With no radio
			// clicked, UK applies, and the file plays at once with no request.
			Files.write(new File(cache, "catuk.ogg").toPath(), new byte[] { 1 });
			((EditText) main.mostCurrent._acedittextensan.getObject()).setText("cat");
			((Button) main.mostCurrent._speakensan.getObject()).performClick();
			assertEquals(DataSource.toDataSource(new File(cache, "catuk.ogg").toString()), shadowOf(player()).getDataSource());
			assertTrue(player().isPlaying());
			// With the server down, "dog" is not saved, and the cache still holds only the cat
			// file.
			assertFalse(pronounce("dog", false));
			assertEquals(1, cache.list().length);
		} finally {
			// The proxy settings are JVM-wide system properties, so they are pointed back at the
			// server even if an assertion fails.
			AppHost.useServer();
		}
	}

	@Test
	public void emptyTextShowsToastOnBothPages() {
		((Button) main.mostCurrent._acbutton1.getObject()).performClick();
		// Empty input on the speech page shows the toast and speaks nothing.
		assertEquals(EMPTY, ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf((TextToSpeech) main.mostCurrent._tt.getObject()).getLastSpokenText());
		// The toasts are cleared so the next assertion can only see the pronunciation page's
		// toast.
		ShadowToast.reset();
		((Button) main.mostCurrent._speakensan.getObject()).performClick();
		AppHost.idle();
		assertEquals(EMPTY, ShadowToast.getTextOfLatestToast());
		// The empty pronunciation request writes no file.
		assertEquals(0, cache.list().length);
	}
}
