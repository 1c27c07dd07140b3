/*
 * A single-line, monospace hex color field that paints its own background in the typed color and
 * draws a leading '#' inside a widened left padding. Input passes through HexInputFilter and a
 * six-character limit. ColorTextWatcher calls updateColor after each edit and notifies the
 * listener. ColorFocusListener puts back the last full value when focus is lost. colorText,
 * colorChangeListener and suppressTextChange are package-visible so these helpers share that
 * state.
 */
package com.calmeza.mauf.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import com.calmeza.mauf.model.MaufColor;

public class ColorEditText extends AppCompatEditText {

	/**
	 * The text last applied, always six characters after updateColor has run.
	 */
	String colorText;
	ColorChangeListener colorChangeListener;
	private MaufColor color = new MaufColor(Color.BLACK);
	private int charWidth;
	/**
	 * Stays -1 until the first measure, which stores the left padding at which '#' is drawn.
	 */
	private float leftOffset = -1;

	// If true, the next text change won't update the color.
	boolean suppressTextChange;

	public ColorEditText(Context context) {
		this(context, null);
	}

	public ColorEditText(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.editTextStyle);
	}

	public ColorEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		setTypeface(Typeface.MONOSPACE);
		Rect bounds = new Rect();
		Paint textPaint = getPaint();
		textPaint.setTypeface(Typeface.MONOSPACE);
		// The width of '@' serves as the width of every character, since the font is monospace.
		textPaint.getTextBounds("@", 0, 1, bounds);
		charWidth = bounds.width();
		// The minimum width is room for eight characters plus the horizontal padding.
		setMinWidth(getPaddingLeft() + getPaddingRight() + charWidth * 8);

		setSingleLine(true);
		setMaxLines(1);
		setLines(1);
		setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);

		// The filters run in order: non-hex characters are stripped first, then the text is capped
		// at six.
		InputFilter[] filters = {
				new HexInputFilter(this),
				new InputFilter.LengthFilter(6)
		};
		setFilters(filters);

		addTextChangedListener(new ColorTextWatcher(this));

		setCursorVisible(false);
		setOnFocusChangeListener(new ColorFocusListener(this));

		// Colors the background from the initial text before any edit happens.
		updateColor();
	}

	/**
	 * Checks the text of the EditText and updates its background color.
	 */
	final void updateColor() {
		// Pads on the left with spaces, then turns them into zeros: "F0" becomes "0000F0", and
		// empty text becomes "000000".
		colorText = String.format("%6s", getText().toString())
				.replace(' ', '0');

		color.changeTo(colorText);

		// Only gradient and solid-color backgrounds are tinted; any other background is left
		// unchanged.
		Drawable background = getBackground();
		if (background instanceof GradientDrawable)
			((GradientDrawable) background).setColor(color.toInt());
		else if (background instanceof ColorDrawable)
			((ColorDrawable) background).setColor(color.toInt());
	}

	/**
	 * Draws the EditText with a leading '#'.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		String hash = "#";
		// getLineBounds returns the baseline of the first line, so '#' lines up with the typed
		// text.
		int yOffset = getLineBounds(0, null);

		// leftOffset is the left padding from before it was widened, so '#' sits where the text
		// would otherwise start.
		canvas.drawText(hash, leftOffset, yOffset, getPaint());
	}

	/**
	 * Measures the width of '#' character and resizes padding to accommodate.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		// Only measured on the first pass
		if (leftOffset == -1) {
			String hash = "#";
			float bgWidth = 0;
			float[] widths = new float[1];
			// A one-slot array is enough because the string is a single character.
			getPaint().getTextWidths(hash, widths);
			for (int i = 0; i < widths.length; i++)
				bgWidth += widths[i];
			leftOffset = getCompoundPaddingLeft();
			// The -1 check above stops this widening from stacking on later measure passes.
			setPadding((int) (leftOffset + bgWidth), getPaddingTop(), getPaddingRight(), getPaddingBottom());
		}
	}

	public void setColorText(String c) {
		// Clearing focus first lets the focus listener's own setText run before the flag is set,
		// so the flag applies only to the setText below.
		clearFocus();
		// The watcher consumes this flag on the next afterTextChanged and skips that change, so
		// text set in code never reaches the listener.
		suppressTextChange = true;
		setText(c);
		// The color is applied here directly because the watcher skips this change.
		updateColor();
	}

	public void setOnColorChangedListener(ColorChangeListener listener) {
		colorChangeListener = listener;
	}
}
