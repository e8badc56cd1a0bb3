/*
 * Cells pair FESTIVAL_NAMES with FESTIVAL_IMAGES by index, and a tap sends category 1 plus that
 * index to SecondActivity.
 */
package Fragments;

import com.li.festivalblessingschoice.PUBLIC;
import com.li.festivalblessingschoice.R;

/**
 * 节日 页, category 1
 */
public class JieriFragment_view extends MainGridFragment {
	public JieriFragment_view() {
		super(R.layout.jierifragment_view, R.id.jierifragment_view_gridView, PUBLIC.FESTIVAL_NAMES, PUBLIC.FESTIVAL_IMAGES, 1);
	}
}
