/*
 * Activity whose whole content is one TextView showing the info string resource, with no layout
 * file, state or other views.
 */
package de.jaltelin.bhuio.talkArabicFree;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The Info screen: shows the app's info text.
 */
public class Info extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView infoTextView = new TextView(this);
		infoTextView.setText(R.string.info);
		setContentView(infoTextView);
	}
}
