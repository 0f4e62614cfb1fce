/*
 * Contract the button classes depend on instead of TalkApp itself, exposing the screen's shared
 * views, player and state.
 */
package de.jaltelin.bhuio.talkArabicFree;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.TextView;

/**
 * What the buttons need from the app.
 */
public interface ITalkApp {

	Context getContext();

	String getActiveCategory();

	TextView getForeignPhraseTextView();

	/**
	 * Rebuilds the screen for that category; TalkApp also stores it as the active one.
	 */
	void initButtons(String category);

	// The one player that every phrase shares
	MediaPlayer getMediaPlayer();
}
