/*
 * A LayoutFragment whose whole view is the inflated festival_introduction_view3 layout.
 */
package Fragments;

import com.li.festivalblessingschoice.R;

/**
 * 节日趣事
 */
public class FestivalIntroduction_qushi extends LayoutFragment {
	public FestivalIntroduction_qushi() {
		super(R.layout.festival_introduction_view3);
	}
}
