/*
 * Adds no behavior over Button; inflation from XML goes through the (Context, AttributeSet)
 * constructor, while the one-argument form serves creation in code.
 */
package custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Plain Button subclass for the share screen's copy and share buttons; the standard three
 * constructors let layouts inflate it.
 */
public class ShareActivityButton extends Button {

	public ShareActivityButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ShareActivityButton(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public ShareActivityButton(Context context) {
		super(context);
	}

}
