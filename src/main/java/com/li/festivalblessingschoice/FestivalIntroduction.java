/*
 * Shows three introduction pages in a swipeable ViewPager, with a RadioGroup acting as tabs, and
 * keeps the two in step both ways. init builds the views and the page list; onCreate then wires
 * the page listener and the adapter. Each radio id maps to one page index. Choosing a radio moves
 * the pager, and a swipe fires onPageSelected, which checks the matching radio.
 */
package com.li.festivalblessingschoice;

import Fragments.FestivalIntroduction_qushi;
import Fragments.FestivalIntroduction_xisu;
import Fragments.FestivalIntroduction_youlai;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.Window;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * 节日介绍 
 */
public class FestivalIntroduction extends FragmentActivity implements OnPageChangeListener{
	/**
	 * These are filled by init, and onCreate uses them right after, so init must run first.
	 */
	private RadioGroup radiogroup = null;
	private ViewPager viewpager = null;
	/**
	 * The page order here is the index order that both switch statements below rely on: 0 youlai,
	 * 1 xisu, 2 qushi.
	 */
	private ArrayList<Fragment> arrayList = null;
	private MyViewPagerAdapter mViewpagerAdapter = null;
	private Fragment youlai, xisu, qushi;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.festival_introduction);
		init();
		viewpager.setOnPageChangeListener(this);
		mViewpagerAdapter = new MyViewPagerAdapter(this.getSupportFragmentManager(),arrayList);
		viewpager.setAdapter(mViewpagerAdapter);
		/**
		 * 给radiogroup添加监听
		 */
		radiogroup.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Radio ids map to page indexes 0 to 2. Any other id, such as the -1 a cleared
				// group reports, only shows an error toast.
				switch (checkedId) {
				case R.id.festival_introduction_radio1:
					viewpager.setCurrentItem(0);
					break;
				case R.id.festival_introduction_radio2:
					viewpager.setCurrentItem(1);
					break;
				case R.id.festival_introduction_radio3:
					viewpager.setCurrentItem(2);
					break;
				default:
					Toast.makeText(FestivalIntroduction.this,"数据出错 请重新开启",Toast.LENGTH_SHORT).show();
					break;
				}
			}
		});
	}
	/**
	 * 初始化
	 */
	private void init() {
		//初始化
		radiogroup = (RadioGroup) findViewById(R.id.festival_introduction_radioGroup);
		viewpager = (ViewPager) findViewById(R.id.festival_introduction_viewpager);
		arrayList = new ArrayList<Fragment>();
		youlai = new FestivalIntroduction_youlai();
		xisu = new FestivalIntroduction_xisu();
		qushi = new FestivalIntroduction_qushi();
		// The order of these adds fixes each page's position, so any change here must be matched
		// in both switches.
		arrayList.add(youlai);
		arrayList.add(xisu);
		arrayList.add(qushi);
	}
	@Override
	public void onPageScrollStateChanged(int state) {

	}
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}
	/**
	 * onPageSelected选中页被改变
	 */
	@Override
	public void onPageSelected(int position) {
		switch (position) {
		case 0:
			// When the checked id changes, check fires the RadioGroup listener, which calls
			// setCurrentItem with the page already shown, so the two listeners settle after one
			// round.
			radiogroup.check(R.id.festival_introduction_radio1);
			break;
		case 1:
			radiogroup.check(R.id.festival_introduction_radio2);
			break;
		case 2:
			radiogroup.check(R.id.festival_introduction_radio3);
			break;
		default:
			break;
		}
		
	}
	
	/**
	 * Serves fragments straight from the list it is given, so getCount is 3 and getItem accepts
	 * only 0 to 2.
	 */
	class MyViewPagerAdapter extends FragmentPagerAdapter{
		ArrayList<Fragment> arrayList = null;
		public MyViewPagerAdapter(FragmentManager fm,ArrayList<Fragment> arrayList) {
			super(fm);
			this.arrayList = arrayList;
		}

		@Override
		public Fragment getItem(int position) {
			return arrayList.get(position);
		}
		@Override
		public int getCount() {
			return arrayList.size();
		}
	}
}
