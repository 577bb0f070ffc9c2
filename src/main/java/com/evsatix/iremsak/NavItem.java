/*
 * Plain data for one drawer row: its label, icon, row kind, the fragment class to show and the
 * string passed to that fragment.
 */
package com.evsatix.iremsak;

public class NavItem {

	public static final int ITEM = 0, EXTRA = 1, SECTION = 2;

	public String text;
	public int icon, type;
	public Class<?> fragment;
	public String argument;

	public NavItem(String text, int icon, int type, Class<?> fragment, String argument) {
		this.text = text;
		this.icon = icon;
		this.type = type;
		this.fragment = fragment;
		this.argument = argument;
	}

	public NavItem(String text, int type) {
		this(text, 0, type, null, null);
	}
}
