/*
 * Robolectric tests that start TalkApp through its full lifecycle, click its child views, then
 * read back button texts, enabled states, the shared text, started intents and the player. The
 * helpers find rows by position under the text view's parent, so they depend on the text view
 * staying child 0 and the category row coming next.
 */
package de.jaltelin.bhuio.talkArabicFree;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;

import de.jaltelin.bhuio.talkArabicFree.ui.PhraseButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

// The jobs, with the app started as Android starts it
@RunWith(RobolectricTestRunner.class)
public class TalkAppTest {

	private TalkApp app;

	@Before
	public void setUp() {
		// Robolectric's player knows no real media
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
		app = Robolectric.buildActivity(TalkApp.class).setup().get();
	}

	// Row 0 holds the categories, the rows after it the phrases
	private ViewGroup row(int index) {
		// Adding 1 skips the text view at child 0 of the layout.
		return (ViewGroup) ((ViewGroup) app.getForeignPhraseTextView().getParent()).getChildAt(index + 1);
	}

	private String text(ViewGroup row, int index) {
		return ((TextView) row.getChildAt(index)).getText().toString();
	}

	private String shown() {
		return app.getForeignPhraseTextView().getText().toString();
	}

	@Test
	public void startShowsCategoriesAndFirstCategorysPhrases() {
		assertEquals("Greetings", text(row(0), 0));
		// The active category's button is the disabled one.
		assertFalse(row(0).getChildAt(0).isEnabled());
		assertEquals("Info", text(row(0), 2));
		assertEquals("Thank you", text(row(1), 1));
	}

	@Test
	public void categoryClickShowsItsPhrases() {
		row(0).getChildAt(1).performClick();
		assertEquals("Category: Food", shown());
		assertTrue(row(0).getChildAt(0).isEnabled());
		assertFalse(row(0).getChildAt(1).isEnabled());
		assertEquals("Water", text(row(1), 0));
	}

	@Test
	public void infoClickOpensInfoAndKeepsScreen() {
		ViewGroup categories = row(0);
		categories.getChildAt(2).performClick();
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertEquals(Info.class.getName(), intent.getComponent().getClassName());
		// The same row object shows the screen was not rebuilt, and the text stays empty.
		assertSame(categories, row(0));
		assertEquals("", shown());

		Info info = Robolectric.buildActivity(Info.class, intent).setup().get();
		assertEquals(info.getString(R.string.info), text(info.findViewById(android.R.id.content), 0));
	}

	@Test
	public void phraseClickPlaysAndShowsForeignText() {
		row(1).getChildAt(0).performClick();
		// Open descriptors are counted after the first play, so the check below allows only one
		// more after the second.
		int open = new File("/proc/self/fd").list().length;
		// The next phrase cuts off the one still playing
		row(1).getChildAt(1).performClick();
		assertTrue(app.getMediaPlayer().isPlaying());
		assertEquals("شكرا", shown());
		// Only Robolectric's copy of the asset stays open
		assertTrue(new File("/proc/self/fd").list().length <= open + 1);

		// An asset that can't be loaded keeps the text
		new PhraseButton(app, "missing.wav", "Missing", "x").performClick();
		assertEquals("شكرا", shown());
	}
}
