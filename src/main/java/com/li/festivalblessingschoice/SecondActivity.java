/*
 * Lists the blessings for one chosen item and passes a tapped blessing on to ShareActivity.
 * onCreate reads the category and index extras, getBlessings loads the matching array through
 * PUBLIC, and init then builds the list. init hides the list when nothing loaded, and it either
 * sets the title or shows the load-failure text. The back arrow returns to the main screen, while
 * the hardware back key uses the same two-press exit as the main screen.
 */
package com.li.festivalblessingschoice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 节日祝福语的列表显示
 *
 */
public class SecondActivity extends Activity {
	private ImageView back;
	private TextView festivalTitle,loadfail,origin;
	private String[] blessings = null;
	private Intent intent = null;
	/**
	 * With these defaults, a missing extra gives category 0 and index -1, which loads no blessings
	 * and shows the failure text.
	 */
	private int categoryFestival = 0, targetFestival = -1;// 种类 与 目标节日
	private ListView listview;
	private ArrayAdapter<String> adapter = null;
	private static Boolean isExit = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.second_activity);
		intent = this.getIntent();
		if (intent != null) {
			categoryFestival = intent.getIntExtra(PUBLIC.TARGET_CATEGORY,0);
			targetFestival = intent.getIntExtra(PUBLIC.TARGET_BLESSINGS, -1);
		}
		// Must run before init, because init builds the adapter from blessings.
		getBlessings(categoryFestival);// 从资源中得到当前的祝福语
		init();
		listview.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
				Intent intent = new Intent(SecondActivity.this,
						ShareActivity.class);
				// The row position indexes blessings directly because the adapter
				// shows that array.
				intent.putExtra("content", blessings[position]);
				// The category and index are forwarded, so the next screen receives the same
				// selection.
				intent.putExtra(PUBLIC.TARGET_CATEGORY, categoryFestival);
				intent.putExtra(PUBLIC.TARGET_BLESSINGS, targetFestival);
				startActivity(intent);
			}

		});
	}
	/**
	 * 初始化
	 */
	private void init() {
		back = (ImageView) findViewById(R.id.second_activity_title_imageView);
		back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Brings back the open main screen (a new one if none is open) and finishes this one.
				Intent backIntent = new Intent(SecondActivity.this,
						MainFestivalBlessings.class);
				backIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(backIntent);
				finish();
			}

		});
		festivalTitle = (TextView) findViewById(R.id.second_activity_title_textView);// 标题的文本
		loadfail = (TextView) findViewById(R.id.second_activity_laoddatafail);// 加载祝福语失败
		listview = (ListView) findViewById(R.id.second_activity_listView);
		// A null blessings array is replaced by an empty one, so the adapter is never built on
		// null.
		adapter = new ArrayAdapter<String>(this,R.layout.second_activity_listview_item,R.id.second_activity_listview_item_textView, blessings == null ? new String[0] : blessings);
		// Example: category 2 with index 1 loads jieqi_yushui and sets the title to
		// JIEQI_NAMES[1]. Category 0 with index 1 loads nothing, hides the list and titles the
		// screen with app_name.
		if (blessings != null && blessings.length > 0) {// 检测数据是否存在
			listview.setAdapter(adapter);
		} else {
			listview.setVisibility(View.GONE);
		}

		// The title depends only on the index, so the screen can show a title even when the list
		// is hidden.
		if (targetFestival >= 0) {
			setTitleName(categoryFestival);// 设置文本标题
		} else {
			festivalTitle.setVisibility(View.GONE);
			loadfail.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 设置文本标题
	 */
	private void setTitleName(int category) {
		// Precondition: targetFestival must be a valid index into the names array for the
		// category, for example 0 to 5 for category 3.
		switch (category) {
		case 1:
			festivalTitle.setText(PUBLIC.FESTIVAL_NAMES[targetFestival]);
			break;
		case 2:
			festivalTitle.setText(PUBLIC.JIEQI_NAMES[targetFestival]);
			break;
		case 3:
			festivalTitle.setText(PUBLIC.QITA_NAMES[targetFestival]);
			break;
		default:
			festivalTitle.setText(getResources().getString(R.string.app_name));
			break;
		}
	}
	
	/**
	 * 得到目标数据 给成员变量blessing
	 */
	private void getBlessings(int category) {
		// Category 0 or any value other than 1 to 3, and any negative index, leave blessings null.
		switch (category) {
		case 1:
			if(targetFestival >= 0){
				blessings = PUBLIC.GET_TARGET_JIERI(this, targetFestival);//节日祝福语
			}
			break;
		case 2:
			if(targetFestival >= 0){
				blessings = PUBLIC.GET_TARGET_JIEQI(this, targetFestival);//节气祝福语
			}
			break;
		case 3:
			if(targetFestival>= 0){
				blessings = PUBLIC.GET_TARGET_HECI(this, targetFestival);//其他祝福语
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 * 监听按下返回键
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled here, and every key returns false without calling super.
        if(keyCode == KeyEvent.KEYCODE_BACK){ 
        	exitBy2Click(); 
        }
        return false;
	}
	
	/** 
	 * 连续双击退出整个项目
	 */ 
	private void exitBy2Click() { 
	    // Same two-press logic as the main screen, but this class has its own static flag, so a
	    // press armed here does not count there.
	    if(!isExit) { 
	        isExit = true; 
	        Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show(); 
	        Timer tExit = new Timer(); 
	        tExit.schedule(new TimerTask() { 
	            @Override 
	            public void run() { 
	                isExit = false; 
	                tExit.cancel(); 
	            } 
	        }, 2000); 
	    } else { 
	        finish(); 
	        System.exit(0); 
	    } 
	} 
}
