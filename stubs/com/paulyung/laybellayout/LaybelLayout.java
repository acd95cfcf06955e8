// Stand-in for com.paulyung.laybellayout.LaybelLayout (not served): a label layout that wraps its
// children onto new lines. It reuses the FlowLayout stand-in for the line breaking. A new adapter
// replaces the children; the app's adapter is empty and the app adds its views itself.
package com.paulyung.laybellayout;

import android.content.Context;
import android.util.AttributeSet;

import yuku.devoxx.flowlayout.FlowLayout;

public class LaybelLayout extends FlowLayout {
	private Adapter adapter;

	public LaybelLayout(Context context) {
		super(context);
	}

	public LaybelLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LaybelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public Adapter getAdapter() {
		return adapter;
	}

	public void setAdapter(Adapter adapter) {
		this.adapter = adapter;
		removeAllViews();
	}

	public static class Adapter {
	}
}
