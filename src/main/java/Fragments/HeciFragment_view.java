/*
 * Cells pair QITA_NAMES with HECI_IMAGES by index, and a tap sends category 3 plus that index to
 * SecondActivity.
 */
package Fragments;

import com.li.festivalblessingschoice.PUBLIC;
import com.li.festivalblessingschoice.R;

/**
 * 其他 (贺词) 页, category 3
 */
public class HeciFragment_view extends MainGridFragment {
	public HeciFragment_view() {
		super(R.layout.qitafragment_view, R.id.qitafragment_view_gridView, PUBLIC.QITA_NAMES, PUBLIC.HECI_IMAGES, 3);
	}
}
