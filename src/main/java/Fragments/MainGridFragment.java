/*
 * Builds a grid page from parallel name and image arrays and turns a cell tap into a request for
 * SecondActivity. onCreateView inflates the page, turns entry i of both arrays into one
 * SimpleAdapter row, and registers the fragment itself as the click listener. onItemClick then
 * sends the fixed category and the tapped position as extras, so the receiving screen relies on
 * both arrays keeping the same order.
 */
package Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import com.li.festivalblessingschoice.PUBLIC;
import com.li.festivalblessingschoice.R;
import com.li.festivalblessingschoice.SecondActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 主界面的一页: 名称与图片的网格
 * Tapping cell i starts SecondActivity with this page's category and i.
 */
public class MainGridFragment extends Fragment implements OnItemClickListener {
	private final int layout, gridView, category;
	private final String[] names;
	private final int[] images;

	protected MainGridFragment(int layout, int gridView, String[] names, int[] images, int category) {
		this.layout = layout;
		this.gridView = gridView;
		this.names = names;
		this.images = images;
		this.category = category;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(layout, container, false);
		List<Map<String, Object>> cells = new ArrayList<Map<String, Object>>();
		// The loop runs over names, so images must be at least as long; a shorter images array
		// throws ArrayIndexOutOfBoundsException here.
		for (int i = 0; i < names.length; i++) {
			Map<String, Object> cell = new HashMap<String, Object>();
			cell.put("image", images[i]);
			cell.put("name", names[i]);
			cells.add(cell);
		}
		GridView grid = (GridView) view.findViewById(gridView);
		grid.setAdapter(new SimpleAdapter(getActivity(), cells, R.layout.main_gridview_item,
				new String[] {"image", "name"},
				new int[] {R.id.main_gridview_item_imageView, R.id.main_gridview_item_textView}));
		grid.setOnItemClickListener(this);
		return view;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(getActivity(), SecondActivity.class);
		intent.putExtra(PUBLIC.TARGET_CATEGORY, category);
		// position is the cell's index in the adapter, which equals its index in names; the second
		// cell sends 1.
		intent.putExtra(PUBLIC.TARGET_BLESSINGS, position);
		startActivity(intent);
	}
}
