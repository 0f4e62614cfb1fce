package de.jaltelin.bhuio.talkArabicFree.ui;

import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import de.jaltelin.bhuio.talkArabicFree.ITalkApp;
import de.jaltelin.bhuio.talkArabicFree.Info;
import de.jaltelin.bhuio.talkArabicFree.R;

/**
 * One category button; a click shows that category's phrases, or the Info screen for "info".
 */
public class CategoryButton extends Button implements View.OnClickListener {
	
	private ITalkApp app;

	private String category;
	private String displayCategory;	

	// Constructor
	public CategoryButton(ITalkApp app, String category) {
		super(app.getContext());
		assert ( category != null );

		this.app = app;
		this.category = category;

		// If this button is the active category, then disable it
		if (app.getActiveCategory().equals(category)) {
			this.setEnabled(false);
		};

		// Set the text displayed on the button
		String categoryFirstChar = category.substring(0, 1).toUpperCase();
		String categoryRest = category.substring(1);
		this.displayCategory = categoryFirstChar + categoryRest;
		this.setTextColor(Color.WHITE);
		this.setText(displayCategory);

		// Set some style specifics
		this.setLayoutParams(new LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.FILL_PARENT,
			LinearLayout.LayoutParams.FILL_PARENT,
			1
		));
		this.setBackgroundResource(R.drawable.category_button);
		this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
		this.setOnClickListener(this);
	};

	// OnClickListener
	public void onClick(View v) {

		// Opens a separate activity and leaves the current text and buttons unchanged.
		if (this.category.equals("info")) {
			app.getContext().startActivity(new Intent(app.getContext(), Info.class));
			return;
		};


		// Write the right category on the screen
		app.getForeignPhraseTextView().setText("Category: " + displayCategory);

		// Set all the phrases and buttons
		app.initButtons(this.category);

	};
}
