/*
 * A LayoutFragment whose whole view is the inflated festival_introduction_view1 layout.
 */
package Fragments;

import com.li.festivalblessingschoice.R;

/**
 * 节日由来
 */
public class FestivalIntroduction_youlai extends LayoutFragment {
	public FestivalIntroduction_youlai() {
		super(R.layout.festival_introduction_view1);
	}
}
