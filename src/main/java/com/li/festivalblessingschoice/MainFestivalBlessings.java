/*
 * The main screen is a ViewPager of three blessing-category pages, driven by a RadioGroup tab bar
 * and kept in step with it both ways. init creates the views, the fragment list and the adapter,
 * and attaches the adapter only after the list holds all three pages. The back key runs a
 * two-press exit. The first press arms a static flag and starts a two-second timer, and a second
 * press inside that window finishes the activity and ends the process.
 */
package com.li.festivalblessingschoice;

import Fragments.HeciFragment_view;
import Fragments.JieqiFragment_view;
import Fragments.JieriFragment_view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 程序的主界面 显示节日祝福语 
 * 按钮作用不同的页面
 *
 */
public class MainFestivalBlessings extends FragmentActivity implements OnPageChangeListener{
	private List<Fragment> fragmentList = null;
	private RadioGroup radioGroup = null;
	private MyFragmentAdapter adapter = null;
	private ViewPager viewPager;
	private Fragment jieri, jieqi, qita;
	/**
	 * Being static, the armed state belongs to the class rather than to one screen instance. It is
	 * written from the Timer thread as well as from the UI thread.
	 */
	private static Boolean isExit = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mainfestivalblessings);
		init();
		// Radio ids map to pages 0 jieri, 1 jieqi and 2 qita. An unknown id only shows a toast.
		radioGroup.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
				case R.id.mainfestivalblessings_jieri_radio:
					viewPager.setCurrentItem(0);
					break;
				case R.id.mainfestivalblessings_jieqi_radio:
					viewPager.setCurrentItem(1);
					break;
				case R.id.mainfestivalblessings_qita_radio:
					viewPager.setCurrentItem(2);
					break;
				default:
					Toast.makeText(MainFestivalBlessings.this, "数据出错 请重启", Toast.LENGTH_SHORT).show();
					break;
				}
			}
		});
	}
	
	/**
	 * 初始化
	 */
	private void init() {
		fragmentList = new ArrayList<Fragment>();
		viewPager = (ViewPager) findViewById(R.id.mainfestivalblessings_viewpager);// 页面内容
		// The adapter's getItem and getCount read the activity's fragmentList, so the three
		// fragments added below are visible to it once setAdapter runs.
		adapter = new MyFragmentAdapter(this.getSupportFragmentManager(),fragmentList);// 实例化适配器
		radioGroup = (RadioGroup) findViewById(R.id.mainfestivalblessings_radioGroup);
		jieri = new JieriFragment_view();
		jieqi = new JieqiFragment_view();
		qita = new HeciFragment_view();
		fragmentList.add(jieri);
		fragmentList.add(jieqi);
		fragmentList.add(qita);
		// Set after the three adds, so the pager's first getCount call sees 3 pages.
		viewPager.setAdapter(adapter);
		viewPager.setOnPageChangeListener(this);
	}


	@Override
	public void onPageScrollStateChanged(int state) {
		
	}

	
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	
	@Override
	public void onPageSelected(int position) {
		switch (position) {
		case 0:
			// When the checked id changes, the listener above fires and sets the page that is
			// already shown.
			radioGroup.check(R.id.mainfestivalblessings_jieri_radio);
			break;
		case 1:
			radioGroup.check(R.id.mainfestivalblessings_jieqi_radio);
			break;
		case 2:
			radioGroup.check(R.id.mainfestivalblessings_qita_radio);
			break;
		default:
			Toast.makeText(this, "数据出错 请重新开启", Toast.LENGTH_SHORT).show();
			break;
		}
	}
	
	/**
	 * 监听按下返回键
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled here. super is never called, and false is returned for
        // every key.
        if(keyCode == KeyEvent.KEYCODE_BACK){
        	exitBy2Click(); 
        }
        return false;
	}
	
	/** 
	 * 连续双击退出整个项目
	 */ 
	private void exitBy2Click() { 
	    // Example: a press at t=0 arms the flag and shows the toast, and a press at t=1.5s
	    // finishes and exits. A press at t=2.5s instead arms the flag again, because the timer has
	    // already cleared it.
	    if(!isExit) { 
	        isExit = true; 
	        Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show(); 
	        Timer tExit = new Timer(); 
	        tExit.schedule(new TimerTask() { 
	            @Override 
	            public void run() { 
	                // Runs on the Timer's own thread after 2000 ms. cancel then ends that thread,
	                // because the task is one-shot.
	                isExit = false; 
	                tExit.cancel(); 
	            } 
	        }, 2000); 
	    } else { 
	        finish(); 
	        // finish alone would only close this screen; System.exit ends the whole process.
	        System.exit(0); 
	    } 
	} 
	
	/**
	 * 自定义适配器
	 *
	 */
	private class MyFragmentAdapter extends FragmentPagerAdapter{
		/**
		 * The getters below read the outer fragmentList, which is the same list init passes here.
		 */
		private List<Fragment> list = null;
		public MyFragmentAdapter(FragmentManager fm,List<Fragment> list) {
			super(fm);
			this.list = list;
		}
		@Override
		public Fragment getItem(int position) {
			return fragmentList.get(position);
		}

		@Override
		public int getCount() {
			return fragmentList.size();
		}
		
	}
}
