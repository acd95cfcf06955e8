// Stand-in for com.mrudultora.colorpicker.ColorPickerPopUp (mrudultora Colorpicker, not served): a
// dialog holding the HoloColorPicker wheel, its saturation/value bar and, with alpha, its opacity bar.
package com.mrudultora.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.OpacityBar;
import com.larswerkman.holocolorpicker.SVBar;

public class ColorPickerPopUp {
	public interface OnPickColorListener {
		void onColorPicked(int color);

		void onCancel();
	}

	private final Context context;
	private boolean showAlpha;
	private int defaultColor = Color.BLACK;
	private String title;
	private OnPickColorListener listener;
	private AlertDialog dialog;

	public ColorPickerPopUp(Context context) {
		this.context = context;
	}

	public ColorPickerPopUp setShowAlpha(boolean showAlpha) {
		this.showAlpha = showAlpha;
		return this;
	}

	public ColorPickerPopUp setDefaultColor(int color) {
		this.defaultColor = color;
		return this;
	}

	public ColorPickerPopUp setDialogTitle(String title) {
		this.title = title;
		return this;
	}

	public ColorPickerPopUp setOnPickColorListener(OnPickColorListener listener) {
		this.listener = listener;
		return this;
	}

	public void show() {
		LinearLayout box = new LinearLayout(context);
		box.setOrientation(LinearLayout.VERTICAL);
		ColorPicker picker = new ColorPicker(context);
		SVBar svBar = new SVBar(context);
		box.addView(picker);
		box.addView(svBar);
		picker.addSVBar(svBar);
		if (showAlpha) {
			OpacityBar opacityBar = new OpacityBar(context);
			box.addView(opacityBar);
			picker.addOpacityBar(opacityBar);
		}
		picker.setColor(defaultColor);
		picker.setOldCenterColor(defaultColor);
		dialog = new AlertDialog.Builder(context)
			.setTitle(title)
			.setView(box)
			.setPositiveButton(android.R.string.ok, (d, which) -> {
				if (listener != null) listener.onColorPicked(picker.getColor());
			})
			.setNegativeButton(android.R.string.cancel, (d, which) -> {
				if (listener != null) listener.onCancel();
			})
			.show();
	}

	public void dismissDialog() {
		if (dialog != null) dialog.dismiss();
	}
}
