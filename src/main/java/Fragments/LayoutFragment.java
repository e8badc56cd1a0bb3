/*
 * The layout id is fixed at construction and inflated on each onCreateView, so a subclass only
 * supplies its id.
 */
package Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 节日介绍的一页: shows the layout it is given
 */
public class LayoutFragment extends Fragment {
	private final int layout;

	protected LayoutFragment(int layout) {
		this.layout = layout;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		return inflater.inflate(layout, container, false);
	}
}
