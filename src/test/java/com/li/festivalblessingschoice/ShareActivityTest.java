/*
 * Exercises the share screen reached from a real list tap: the copy button puts the field's
 * current text on the clipboard, the share button wraps it in an ACTION_SEND chooser, and both
 * refuse an empty field with a toast. The title image returns to the list it came from, or to the
 * main screen when opened without list extras.
 */
package com.li.festivalblessingschoice;

import static com.li.festivalblessingschoice.MainFestivalBlessingsTest.follow;
import static com.li.festivalblessingschoice.MainFestivalBlessingsTest.start;
import static com.li.festivalblessingschoice.MainFestivalBlessingsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.AdapterView;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
	/**
	 * share and field are set by open(), which every test calls first.
	 */
	private Activity share;
	private EditText field;

	/** Opens the share screen from the second row of the qingming list, as the list does. */
	private void open() throws Exception {
		// Category 1 with index 2 selects the jieri_qingmingjie array, which is why the row text
		// below is read from that array.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecondActivity.class)
				.putExtra(PUBLIC.TARGET_CATEGORY, 1).putExtra(PUBLIC.TARGET_BLESSINGS, 2);
		Activity list = start(intent);
		tap((AdapterView<?>) list.findViewById(R.id.second_activity_listView),
				list.getResources().getStringArray(R.array.jieri_qingmingjie)[1]);
		share = follow(list, ShareActivity.class);
		field = (EditText) share.findViewById(R.id.share_activity_editText);
	}

	@Test
	public void copiesAndSharesTheEditedBlessing() throws Exception {
		open();
		// Appending text proves the buttons use what the field holds now, not the text the screen
		// started with.
		String edited = field.getText() + " 祝安康";
		field.setText(edited);
		share.findViewById(R.id.share_activity_button1).performClick();
		ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(edited, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

		share.findViewById(R.id.share_activity_button2).performClick();
		Intent chooser = shadowOf(share).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the real send intent as its EXTRA_INTENT, so the text is checked one
		// level down.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(edited, send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void anEmptiedFieldIsNeitherCopiedNorShared() throws Exception {
		open();
		field.setText("");
		share.findViewById(R.id.share_activity_button1).performClick();
		assertEquals("内容不为空", ShadowToast.getTextOfLatestToast());
		// No clip here and no started activity below show that the empty check stops both actions
		// before they do anything.
		assertFalse(((ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE)).hasPrimaryClip());
		share.findViewById(R.id.share_activity_button2).performClick();
		assertEquals("发送内容不为空", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(share).getNextStartedActivity());
	}

	@Test
	public void backReopensTheSameListOrElseTheMainScreen() throws Exception {
		open();
		share.findViewById(R.id.share_activity_title_imageView).performClick();
		Activity list = follow(share, SecondActivity.class);
		// The reopened list gets back the extras the list passed on: index 2 and category 1.
		assertEquals(2, list.getIntent().getIntExtra(PUBLIC.TARGET_BLESSINGS, -1));
		assertEquals(1, list.getIntent().getIntExtra(PUBLIC.TARGET_CATEGORY, 0));
		assertTrue(share.isFinishing());

		// Only a content extra is given here, and without list extras the back target becomes the
		// main screen.
		Activity alone = Robolectric.buildActivity(ShareActivity.class, new Intent().putExtra("content", "x")).setup().get();
		alone.findViewById(R.id.share_activity_title_imageView).performClick();
		assertEquals(MainFestivalBlessings.class.getName(), shadowOf(alone).getNextStartedActivity().getComponent().getClassName());
	}
}
