/*
 * Adds no behaviour to TextView: each of its three constructors forwards its arguments to the
 * matching super constructor, so layouts can use it like a TextView.
 */
package custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MainGridviewItemTextView extends TextView {

	public MainGridviewItemTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MainGridviewItemTextView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public MainGridviewItemTextView(Context context) {
		super(context);
	}

}
