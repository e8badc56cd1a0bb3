/*
 * Lets the user edit, copy or share a blessing text handed over by an earlier screen, then go back
 * to the right screen. onCreate reads the text and two festival indexes from the launching intent
 * and puts the text in the editor. Copy writes the editor text to the clipboard, share sends it
 * through a system chooser, and the title image rebuilds the previous screen from the stored
 * indexes. The back key goes through a two-press exit guarded by a static flag and a 2000 ms
 * timer.
 */
package com.li.festivalblessingschoice;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import custom.ShareActivityButton;

import java.util.Timer;
import java.util.TimerTask;

public class ShareActivity extends Activity {
	private ShareActivityButton bn1,bn2;
	private EditText et=null;
	private Intent getintent=null;
	private String content=null;
	private ImageView back;
	/** 为了启动SecondActivity所传回来的数据 ***/
	private int categoryFestival=-1;
	private int targetFestival=-1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.share_activity);
		
		/**find control***/
		
		bn1 = (ShareActivityButton) findViewById(R.id.share_activity_button1);
		bn2 = (ShareActivityButton) findViewById(R.id.share_activity_button2);
		
		et = (EditText) findViewById(R.id.share_activity_editText);

		
		// 获取上一个Activity传过来的祝福语数据
		/***get data from the intent value***/
		getintent = getIntent();
		// 判断传过来的值是否为空
		if (getintent != null) {
			// Copy and share read the editor again at click time, so any edits the user makes
			// after this point are what gets copied or shared.
			content = getintent.getStringExtra("content");
			et.setText(content);
			
			// A missing category extra yields 0, which the back handler treats as a return to the
			// main screen.
			categoryFestival = getintent.getIntExtra(PUBLIC.TARGET_CATEGORY, 0);
			targetFestival = getintent.getIntExtra(PUBLIC.TARGET_BLESSINGS, -1);
		}
		
		
		bn1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				copy();

			}
		});
		
		bn2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				share();
			}
		});
		
		back = (ImageView) findViewById(R.id.share_activity_title_imageView);
		back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent backintent;
				// Example: category 3 and blessing 5 reopen SecondActivity carrying 3 and 5 under
				// the same keys they arrived with, while category 0 opens the main festival screen
				// with no extras.
				if (ShareActivity.this.categoryFestival != 0) {
					backintent = new Intent(
							ShareActivity.this,
							SecondActivity.class);
					backintent.putExtra(PUBLIC.TARGET_CATEGORY, ShareActivity.this.categoryFestival);
					backintent.putExtra(PUBLIC.TARGET_BLESSINGS, ShareActivity.this.targetFestival);
				} else {
					backintent = new Intent(ShareActivity.this,
							MainFestivalBlessings.class);
				}
				
				// Brings back the screen below if it is still open instead of stacking a new one.
				backintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(backintent);
				ShareActivity.this.finish();
				
			}
		});
		
	}

	/***execute sharing information***/
	protected void share() {
		// Empty editor text only shows a toast, but text made only of spaces still counts as
		// content and is sent.
		if(!et.getText().toString().equals("")){
		String st = et.getText().toString();
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/*");
		intent.putExtra(Intent.EXTRA_SUBJECT, "Share");
		intent.putExtra(Intent.EXTRA_TEXT, st);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(Intent.createChooser(intent, getTitle()));
		}else {
			Toast.makeText(getApplicationContext(), "发送内容不为空", Toast.LENGTH_SHORT).show();
		}
	}

	protected void copy() {

		/***execute copy information ***/
		if (et.getText().toString().length() > 0) {
			ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
			ClipData textCd = ClipData.newPlainText("copy", et.getText()
					.toString());
			clip.setPrimaryClip(textCd);
			Toast.makeText(getApplicationContext(), "复制成功", Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(getApplicationContext(), "内容不为空", Toast.LENGTH_SHORT).show();
		}

	}
	
	/**
	 * Because the flag is static, every ShareActivity instance shares it. The UI thread and the
	 * timer thread both write it.
	 */
	private static Boolean isExit = false;
	
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exitBy2Click();
		}
		return false;
	}
	
	private void exitBy2Click() {
		if (isExit == false) {
			isExit = true;
			Toast.makeText(this, "再按一次退出程序",  Toast.LENGTH_SHORT).show();
			Timer tExit = new Timer();
			// After 2000 ms the timer thread clears the flag and cancels its own timer. A second
			// back press before then takes the else branch.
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
