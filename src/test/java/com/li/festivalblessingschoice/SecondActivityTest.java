/*
 * Follows the path from a festival cell to its blessing list and on to the share screen. It checks
 * that the list shows the string array for that festival, passes the tapped row's text on, and
 * shows a failure view instead of a list when the index extra is missing.
 */
package com.li.festivalblessingschoice;

import static com.li.festivalblessingschoice.MainFestivalBlessingsTest.follow;
import static com.li.festivalblessingschoice.MainFestivalBlessingsTest.launch;
import static com.li.festivalblessingschoice.MainFestivalBlessingsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecondActivityTest {

	@Test
	public void listsTheTappedFestivalAndOpensTheTappedBlessing() throws Exception {
		Activity main = launch();
		tap((AdapterView<?>) main.findViewById(R.id.jierifragment_view_gridView), "清明节");
		Activity list = follow(main, SecondActivity.class);
		String[] blessings = list.getResources().getStringArray(R.array.jieri_qingmingjie);
		assertEquals("清明节", ((TextView) list.findViewById(R.id.second_activity_title_textView)).getText().toString());
		ListView rows = (ListView) list.findViewById(R.id.second_activity_listView);
		// Count and first row must match R.array.jieri_qingmingjie, so rows come straight from
		// that array in order.
		assertEquals(blessings.length, rows.getAdapter().getCount());
		assertEquals(blessings[0], rows.getAdapter().getItem(0));

		tap(rows, blessings[1]);
		Activity share = follow(list, ShareActivity.class);
		assertEquals(blessings[1], ((EditText) share.findViewById(R.id.share_activity_editText)).getText().toString());
		// The share intent keeps the list's own category and grid index, 1 and 2, not the tapped
		// row 1, which lets the share screen reopen this same list.
		assertEquals(1, share.getIntent().getIntExtra(PUBLIC.TARGET_CATEGORY, 0));
		assertEquals(2, share.getIntent().getIntExtra(PUBLIC.TARGET_BLESSINGS, -1));

		list.findViewById(R.id.second_activity_title_imageView).performClick();
		assertEquals(MainFestivalBlessings.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
		// The title image both starts the main screen and finishes the list.
		assertTrue(list.isFinishing());
	}

	@Test
	public void withoutAnIndexShowsTheLoadFailTextAndNoList() {
		// The intent lacks TARGET_BLESSINGS, which is the case that switches the screen to its
		// failure view.
		Intent intent = new Intent().putExtra(PUBLIC.TARGET_CATEGORY, 1);
		Activity list = Robolectric.buildActivity(SecondActivity.class, intent).setup().get();
		assertEquals(View.VISIBLE, list.findViewById(R.id.second_activity_laoddatafail).getVisibility());
		assertEquals(View.GONE, list.findViewById(R.id.second_activity_title_textView).getVisibility());
		assertEquals(View.GONE, list.findViewById(R.id.second_activity_listView).getVisibility());
	}
}
