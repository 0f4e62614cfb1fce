/*
 * A button labelled with a local phrase that, when tapped, plays an audio file from the app's
 * assets and shows the matching foreign phrase. The player and the text view are shared objects
 * taken from the app once, in the constructor. The click handler stops and resets the player,
 * loads the asset by file name, then prepares and starts it synchronously. Any failure is only
 * logged.
 */
package de.jaltelin.bhuio.talkArabicFree.ui;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.jaltelin.bhuio.talkArabicFree.ITalkApp;
import de.jaltelin.bhuio.talkArabicFree.R;

import java.io.IOException;

public class PhraseButton extends Button implements View.OnClickListener {

	private MediaPlayer mediaPlayer;
	private TextView foreignPhraseTextView;

	private String fileName;
	private String foreignPhrase;

	final static private String TAG = "PhraseButton";

	// Constructor
	public PhraseButton(
		ITalkApp app,
		String fileName,
		String localPhrase,
		String foreignPhrase
	) {
		super(app.getContext());

		this.mediaPlayer = app.getMediaPlayer();
		this.foreignPhraseTextView = app.getForeignPhraseTextView();

		this.fileName = fileName;
		this.foreignPhrase = foreignPhrase;
		this.setText(localPhrase);

		this.setLayoutParams(new LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.FILL_PARENT,
			LinearLayout.LayoutParams.FILL_PARENT,
			1
		));

		this.setBackgroundResource(R.drawable.phrase_button);
		this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
		this.setTextColor(Color.BLACK);
		this.setOnClickListener(this);
	}

	// OnClickListener
	public void onClick(View v) {

		try {
			if ( mediaPlayer.isPlaying() ) {
				mediaPlayer.stop();
			}
			// Reset puts the player back in its idle state, so setDataSource can be called again
			// after an earlier playback.
			mediaPlayer.reset();
			AssetManager assetManager = v.getContext().getAssets();
			AssetFileDescriptor afd = assetManager.openFd(this.fileName);
			mediaPlayer.setDataSource(
				afd.getFileDescriptor(),
				afd.getStartOffset(),
				afd.getLength()
			);
			// setDataSource has already received the descriptor, so it can be closed before
			// prepare.
			afd.close();
			mediaPlayer.prepare();
			mediaPlayer.start();
			// This runs only after start succeeds, so a caught exception leaves the previous
			// phrase on screen.
			foreignPhraseTextView.setText(this.foreignPhrase);
		} catch (IOException e) {
			Log.d(TAG, "IOException: " + e.getMessage());
		} catch (IllegalStateException e) {
			Log.d(TAG, "IllegalStateException: " + e.getMessage());
		} catch (IllegalArgumentException e) {
			Log.d(TAG, "IllegalArgumentException: " + e.getMessage());
		}

	}
}
