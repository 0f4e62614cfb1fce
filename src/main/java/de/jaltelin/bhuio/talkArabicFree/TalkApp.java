/*
 * Builds the main screen from two static tables. The vertical layout holds the shared phrase
 * TextView, then one row of category buttons, then the active category's phrase buttons. onCreate
 * creates the player, text view and layout once. initButtons replaces only the layout's children,
 * so the text view and player outlive every category switch until onDestroy releases the player.
 */
package de.jaltelin.bhuio.talkArabicFree;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.jaltelin.bhuio.talkArabicFree.ui.ButtonRow;
import de.jaltelin.bhuio.talkArabicFree.ui.CategoryButton;
import de.jaltelin.bhuio.talkArabicFree.ui.PhraseButton;

/**
 * The main screen: the foreign phrase, the categories and their phrases.
 */
public class TalkApp extends Activity implements ITalkApp {

	// Categories in button order, "info" last
	final static private String[] CATEGORIES = { "greetings", "food", "info" };

	// Category, audio asset, local phrase, foreign phrase
	final static private String[][] PHRASES = {
		{ "greetings", "hello.wav", "Hello", "مرحبا" },
		{ "greetings", "thanks.wav", "Thank you", "شكرا" },
		{ "food", "water.wav", "Water", "ماء" },
		{ "food", "bread.wav", "Bread", "خبز" },
	};

	private MediaPlayer mediaPlayer;
	private TextView foreignPhraseTextView;
	private LinearLayout layout;
	private String activeCategory;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mediaPlayer = new MediaPlayer();
		foreignPhraseTextView = new TextView(this);
		layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		setContentView(layout);
		// Starts on the first category, while the text view is still empty.
		initButtons(CATEGORIES[0]);
	}

	@Override
	protected void onDestroy() {
		mediaPlayer.release();
		super.onDestroy();
	}

	public void initButtons(String category) {
		activeCategory = category;
		layout.removeAllViews();
		// The same text view object is added back, so its text survives a switch and it stays
		// child 0.
		layout.addView(foreignPhraseTextView);

		ButtonRow row = new ButtonRow(this);
		for (String name : CATEGORIES) {
			row.addView(new CategoryButton(this, name));
		}
		layout.addView(row);

		// The active category's phrases, two to a row
		int count = 0;
		for (String[] phrase : PHRASES) {
			if (phrase[0].equals(category)) {
				// Counts 0 and 2 open a new row, so greetings fills one row with two phrases and a
				// third would start another; the first match always opens a row, so phrases never
				// join the category row.
				if (count++ % 2 == 0) {
					row = new ButtonRow(this);
					layout.addView(row);
				}
				row.addView(new PhraseButton(this, phrase[1], phrase[2], phrase[3]));
			}
		}
	}

	public Context getContext() {
		return this;
	}

	public String getActiveCategory() {
		return activeCategory;
	}

	public TextView getForeignPhraseTextView() {
		return foreignPhraseTextView;
	}

	public MediaPlayer getMediaPlayer() {
		return mediaPlayer;
	}
}
