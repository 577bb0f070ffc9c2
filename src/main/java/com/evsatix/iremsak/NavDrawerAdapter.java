/*
 * Feeds the drawer ListView from the public items list, which must be set before the list asks for
 * rows; each row is one TextView with the item's text and left icon.
 */
package com.evsatix.iremsak;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class NavDrawerAdapter extends BaseAdapter {

	public List<NavItem> items;

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public NavItem getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Section rows can't be clicked or selected.
	 */
	@Override
	public boolean isEnabled(int position) {
		return items.get(position).type != NavItem.SECTION;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled rows are assumed to be TextViews made here.
		TextView view = convertView != null ? (TextView) convertView : new TextView(parent.getContext());
		view.setText(items.get(position).text);
		view.setCompoundDrawablesWithIntrinsicBounds(items.get(position).icon, 0, 0, 0);
		return view;
	}
}
