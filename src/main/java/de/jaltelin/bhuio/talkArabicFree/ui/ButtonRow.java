/*
 * A horizontal LinearLayout that fills its parent's width and wraps its height, laying children
 * side by side.
 */
package de.jaltelin.bhuio.talkArabicFree.ui;

import android.content.Context;
import android.widget.LinearLayout;

public class ButtonRow extends LinearLayout {
	
	// Constructor
	public ButtonRow(Context context) {
		super(context);
		this.setOrientation(HORIZONTAL);
		this.setLayoutParams(new LayoutParams(
			LayoutParams.FILL_PARENT,
			LayoutParams.WRAP_CONTENT)
		);
	}
	
}
