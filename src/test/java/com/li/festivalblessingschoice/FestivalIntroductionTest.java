/*
 * Checks that the introduction screen keeps its ViewPager and RadioGroup in step both ways: a
 * radio click moves the pager, and a pager move checks the matching radio. It starts at page 0
 * with radio1 checked and the first page's text shown.
 */
package com.li.festivalblessingschoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FestivalIntroductionTest {

	@Test
	public void pagesAndRadiosFollowEachOther() throws Exception {
		Activity intro = MainFestivalBlessingsTest.start(new Intent(RuntimeEnvironment.getApplication(), FestivalIntroduction.class));
		ViewPager pager = (ViewPager) intro.findViewById(R.id.festival_introduction_viewpager);
		RadioGroup radios = (RadioGroup) intro.findViewById(R.id.festival_introduction_radioGroup);
		assertEquals(0, pager.getCurrentItem());
		assertEquals(R.id.festival_introduction_radio1, radios.getCheckedRadioButtonId());
		assertNotNull(intro.findViewById(R.id.festival_introduction_view1_textView));

		// Pages count from 0, so radio3 maps to item 2; finding the view3 text view afterwards
		// shows that page's layout was inflated.
		intro.findViewById(R.id.festival_introduction_radio3).performClick();
		assertEquals(2, pager.getCurrentItem());
		assertNotNull(intro.findViewById(R.id.festival_introduction_view3_textView));

		pager.setCurrentItem(1);
		assertEquals(R.id.festival_introduction_radio2, radios.getCheckedRadioButtonId());
	}
}
