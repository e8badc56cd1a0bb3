package custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

@SuppressLint("ResourceAsColor") 
public class PopupWindowTextView extends TextView {

	public PopupWindowTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PopupWindowTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public PopupWindowTextView(Context context) {
		super(context);
	}
	
	/**
	 * Hides the text while pressed and shows it again on release or cancel; the super call keeps
	 * normal click handling.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				setVisibility(INVISIBLE);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				setVisibility(VISIBLE);
			default:
				break;
		}
		return super.onTouchEvent(event);
	}
}
