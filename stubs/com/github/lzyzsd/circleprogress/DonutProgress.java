// Stand-in for com.github.lzyzsd.circleprogress.DonutProgress (the served circleprogress 1.1.0 lacks
// setDonut_progress(String), so this replaces it): a ring filled to the given percent with the
// percentage written in its middle.
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class DonutProgress extends View {
	private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF box = new RectF();
	private int progress;

	public DonutProgress(Context context) {
		this(context, null);
	}

	public DonutProgress(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * XML attributes are ignored, unlike the library view, which reads its colors and sizes from
	 * them.
	 */
	public DonutProgress(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		ring.setStyle(Paint.Style.STROKE);
		text.setColor(Color.rgb(66, 145, 241));
		text.setTextAlign(Paint.Align.CENTER);
	}

	/** The percent as text, e.g. "42"; an empty text counts as 0. */
	public void setDonut_progress(String percent) {
		progress = percent == null || percent.trim().isEmpty() ? 0 : Integer.parseInt(percent.trim());
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int def = (int) (100 * getResources().getDisplayMetrics().density);
		setMeasuredDimension(resolveSize(def, widthMeasureSpec), resolveSize(def, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float size = Math.min(getWidth(), getHeight());
		float stroke = size / 10f;
		ring.setStrokeWidth(stroke);
		box.set(stroke / 2, stroke / 2, size - stroke / 2, size - stroke / 2);
		box.offset((getWidth() - size) / 2, (getHeight() - size) / 2);
		ring.setColor(Color.rgb(204, 204, 204));
		canvas.drawArc(box, 0, 360, false, ring);
		ring.setColor(Color.rgb(66, 145, 241));
		canvas.drawArc(box, -90, 360f * Math.max(0, Math.min(progress, 100)) / 100f, false, ring);
		text.setTextSize(size / 5f);
		canvas.drawText(progress + "%", getWidth() / 2f, getHeight() / 2f - (text.descent() + text.ascent()) / 2, text);
	}
}
