// Stand-in for app.minimize.com.seek_bar_compat.SeekBarCompat (seekbar-compat, not served): a plain
// AppCompat seek bar; the app uses only what SeekBar itself offers.
package app.minimize.com.seek_bar_compat;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

public class SeekBarCompat extends AppCompatSeekBar {
	public SeekBarCompat(Context context) {
		super(context);
	}

	public SeekBarCompat(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SeekBarCompat(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
