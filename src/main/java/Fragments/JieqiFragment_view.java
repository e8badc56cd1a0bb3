/*
 * Cells pair JIEQI_NAMES with JIEQI_IMAGES by index, and a tap sends category 2 plus that index to
 * SecondActivity.
 */
package Fragments;

import com.li.festivalblessingschoice.PUBLIC;
import com.li.festivalblessingschoice.R;

/**
 * 节气 页, category 2
 */
public class JieqiFragment_view extends MainGridFragment {
	public JieqiFragment_view() {
		super(R.layout.jieqifragment_view, R.id.jieqifragment_view_gridView, PUBLIC.JIEQI_NAMES, PUBLIC.JIEQI_IMAGES, 2);
	}
}
