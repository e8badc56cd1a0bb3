/*
 * Drives the app's screens through Robolectric the way a user would, and holds the helpers the
 * other tests import: launch and start build activities from intents, follow checks and opens the
 * last requested one, tap clicks an adapter item by its text. Its own tests cover the main grids,
 * their extras and the back-key warning.
 */
package com.li.festivalblessingschoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RadioGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainFestivalBlessingsTest {

	/** Starts the activity that the manifest names as the launcher, as the host does. */
	static Activity launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The intent comes from the manifest's launcher entry, so the test fails if a different
		// activity becomes the entry point.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		return start(intent);
	}

	/** Starts the activity that the intent names. */
	static Activity start(Intent intent) throws Exception {
		// Only explicit intents work: a null component throws, and a class that is not an Activity
		// fails in asSubclass.
		Class<? extends Activity> target = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() carries the activity through create, start and resume and makes it visible, so
		// its views can be found and clicked at once.
		return Robolectric.buildActivity(target, intent).setup().get();
	}

	/** Starts the activity that the given one asked for last, and checks its class. */
	static Activity follow(Activity from, Class<?> expected) throws Exception {
		// getNextStartedActivity hands out each recorded start request once, so later reads see
		// only newer starts.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), next.getComponent().getClassName());
		return start(next);
	}

	/** Taps the row or cell that shows the text, as a user does, and returns it. */
	static View tap(AdapterView<?> list, String text) {
		// Idling the main looper first runs pending layout, so the adapter view has children to
		// search.
		shadowOf(Looper.getMainLooper()).idle();
		for (int i = 0; i < list.getChildCount(); i++) {
			ArrayList<View> found = new ArrayList<View>();
			list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
			if (!found.isEmpty()) {
				// Children cover only visible items, so the first visible position is added; child
				// 1 with nothing scrolled is position 1.
				int position = list.getFirstVisiblePosition() + i;
				list.performItemClick(list.getChildAt(i), position, list.getItemIdAtPosition(position));
				return list.getChildAt(i);
			}
		}
		// Text that is absent or scrolled out of view fails the test instead of returning null.
		fail(text + " is not shown");
		return null;
	}

	@Test
	public void startsWithThreeGridsThatFollowTheRadiosAndOpenTheList() throws Exception {
		Activity main = launch();
		ViewPager pager = (ViewPager) main.findViewById(R.id.mainfestivalblessings_viewpager);
		RadioGroup radios = (RadioGroup) main.findViewById(R.id.mainfestivalblessings_radioGroup);
		assertEquals(MainFestivalBlessings.class, main.getClass());
		assertEquals(3, pager.getAdapter().getCount());
		assertEquals(R.id.mainfestivalblessings_jieri_radio, radios.getCheckedRadioButtonId());

		// The cell with this text sits at index 1 of the category 1 grid, so the extras checked
		// below are 1 and 1.
		View cell = tap((AdapterView<?>) main.findViewById(R.id.jierifragment_view_gridView), "植树节");
		ImageView image = (ImageView) cell.findViewById(R.id.main_gridview_item_imageView);
		assertEquals(R.drawable.jieri_zhishujie, shadowOf(image.getDrawable()).getCreatedFromResId());
		Intent list = shadowOf(main).getNextStartedActivity();
		assertEquals(SecondActivity.class.getName(), list.getComponent().getClassName());
		assertEquals(1, list.getIntExtra(PUBLIC.TARGET_CATEGORY, 0));
		assertEquals(1, list.getIntExtra(PUBLIC.TARGET_BLESSINGS, -1));

		main.findViewById(R.id.mainfestivalblessings_qita_radio).performClick();
		assertEquals(2, pager.getCurrentItem());
		// The radio moved the pager to page 2, whose grid sends category 3; the cell with this
		// text is at index 5.
		tap((AdapterView<?>) main.findViewById(R.id.qitafragment_view_gridView), "晚安篇");
		list = shadowOf(main).getNextStartedActivity();
		assertEquals(3, list.getIntExtra(PUBLIC.TARGET_CATEGORY, 0));
		assertEquals(5, list.getIntExtra(PUBLIC.TARGET_BLESSINGS, -1));

		pager.setCurrentItem(1);
		assertEquals(R.id.mainfestivalblessings_jieqi_radio, radios.getCheckedRadioButtonId());
	}

	@Test
	public void theFirstBackPressOnEachScreenOnlyWarns() throws Exception {
		Intent list = new Intent(RuntimeEnvironment.getApplication(), SecondActivity.class)
				.putExtra(PUBLIC.TARGET_CATEGORY, 2).putExtra(PUBLIC.TARGET_BLESSINGS, 0);
		Intent share = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class).putExtra("content", "x");
		for (Activity screen : new Activity[] {launch(), start(list), start(share)}) {
			// Clearing toasts per screen stops an earlier screen's warning from satisfying the
			// next assertion.
			ShadowToast.reset();
			screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
			assertFalse(screen.isFinishing());
		}
	}
}
