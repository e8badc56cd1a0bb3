/*
 * Feeds raw touch events to PopupWindowTextView and checks its visibility: INVISIBLE after
 * ACTION_DOWN, VISIBLE again after either ACTION_UP or ACTION_CANCEL.
 */
package custom;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PopupWindowTextViewTest {

	@Test
	public void hidesWhilePressedAndShowsOnReleaseOrCancel() {
		PopupWindowTextView view = new PopupWindowTextView(RuntimeEnvironment.getApplication());
		long now = SystemClock.uptimeMillis();
		// All events share one timestamp and sit at (0, 0); only the action matters to these
		// checks.
		view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
		assertEquals(View.INVISIBLE, view.getVisibility());
		view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
		assertEquals(View.VISIBLE, view.getVisibility());

		// A cancelled press must restore visibility too, or an interrupted gesture would leave the
		// view hidden.
		view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
		view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0));
		assertEquals(View.VISIBLE, view.getVisibility());
	}
}
