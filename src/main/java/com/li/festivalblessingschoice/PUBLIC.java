/*
 * Holds shared constants and string loaders for three blessing categories. Within each category,
 * the names array, the image array and the loader's switch cases line up by index, so entry i of
 * each refers to the same item: festivals and solar terms have 3 items, heci has 6. Each loader
 * reads the string-array resource for the given index into a static field and returns that field.
 * The field therefore keeps the last loaded array for every caller.
 */
package com.li.festivalblessingschoice;

import android.content.Context;

/**
 * 该类 共有常量
 *
 */
public class PUBLIC {
	public static final String[] FESTIVAL_NAMES = {"妇女节","植树节","清明节"};
	public static final String[] JIEQI_NAMES = {"立春","雨水","惊蛰"};
	public static final String[] QITA_NAMES = {"生日篇","爱情篇","表白篇","结婚篇","早安篇","晚安篇"};
	public static final int[] FESTIVAL_IMAGES = {R.drawable.jieri_funvjie, R.drawable.jieri_zhishujie, R.drawable.jieri_qingming};
	public static final int[] JIEQI_IMAGES = {R.drawable.jieqi_lichun, R.drawable.jieqi_yushui, R.drawable.jieqi_jingzhe};
	public static final int[] HECI_IMAGES = {R.drawable.heci_shengri, R.drawable.heci_aiqing, R.drawable.heci_biaobai, R.drawable.heci_jiehun, R.drawable.heci_zaoan, R.drawable.heci_wanan};
	/**
	 * These are intent extra keys: the category number (1 jieri, 2 jieqi, 3 heci in
	 * SecondActivity) and the item index within that category.
	 */
	public static final String TARGET_CATEGORY = "target_category";
	public static final String TARGET_BLESSINGS = "target_blessings";
	/**
	 * Caches written by the loaders below. They start null and hold the most recent result for the
	 * whole process.
	 */
	public static String[] TARGET_JIERI = null,TARGET_JIEQI = null,TARGET_HECI = null;
			
	/**
	 * 得到当前数据的节日祝福语
	 */
	public static String[] GET_TARGET_JIERI(Context context,int target){
		// A target outside 0 to 2 loads nothing and returns the previous result, or null if none
		// was loaded yet. E.g. a call with 1 then 7 returns the zhishujie array both times.
		switch (target) {
		case 0:
			 TARGET_JIERI = context.getResources().getStringArray(R.array.jieri_funvjie);
			break;
		case 1:
			TARGET_JIERI = context.getResources().getStringArray(R.array.jieri_zhishujie);
			break;
		case 2:
			TARGET_JIERI = context.getResources().getStringArray(R.array.jieri_qingmingjie);
			break;
		default:
			break;
		}
		return TARGET_JIERI;
	}
	/**
	 * 得到当前数据的节气祝福语
	 */
	public static String[] GET_TARGET_JIEQI(Context context,int target){
		// Same pattern as GET_TARGET_JIERI: 0 to 2 load a solar-term array, and any other value
		// returns the previous result, or null if nothing was loaded.
		switch (target) {
		case 0:
			TARGET_JIEQI = context.getResources().getStringArray(R.array.jieqi_lichun);
			break;
		case 1:
			TARGET_JIEQI = context.getResources().getStringArray(R.array.jieqi_yushui);
			break;
		case 2:
			TARGET_JIEQI = context.getResources().getStringArray(R.array.jieqi_jingzhe);
			break;
		default:
			break;
		}
		return TARGET_JIEQI;
	}
	/**
	 * 得到当前数据的情感祝福语
	 */
	public static String[] GET_TARGET_HECI(Context context,int target){
		// Six cases that match QITA_NAMES and HECI_IMAGES by index. For example, target 4 loads
		// heci_zaoan, and target 6 loads nothing.
		switch (target) {
		case 0:
			TARGET_HECI = context.getResources().getStringArray(R.array.heci_shengri);
			break;
		case 1:
			TARGET_HECI = context.getResources().getStringArray(R.array.heci_aiqing);
			break;
		case 2:
			TARGET_HECI = context.getResources().getStringArray(R.array.heci_biaobai);
			break;
		case 3:
			TARGET_HECI = context.getResources().getStringArray(R.array.heci_jiehun);
			break;
		case 4:
			TARGET_HECI = context.getResources().getStringArray(R.array.heci_zaoan);
			break;
		case 5:
			TARGET_HECI = context.getResources().getStringArray(R.array.heci_wanan);
			break;
		default:
			break;
		}
		return TARGET_HECI;
	}
}
