/*
 * A LayoutFragment whose whole view is the festival_introduction_view2 layout.
 */
package Fragments;

import com.li.festivalblessingschoice.R;

/**
 * 节日习俗
 */
public class FestivalIntroduction_xisu extends LayoutFragment {
	public FestivalIntroduction_xisu() {
		super(R.layout.festival_introduction_view2);
	}
}
