/*
 * Lists the titles saved in the favorites preferences, which are keyed by video id and read once
 * when the view is made; the map gives them in no set order.
 */
package com.evsatix.iremsak.fav.ui;

import android.app.ListFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

public class FavFragment extends ListFragment {
	public static final String PREFERENCES = "favorites";

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setListAdapter(new ArrayAdapter<Object>(getActivity(), android.R.layout.simple_list_item_1,
				getActivity().getSharedPreferences(PREFERENCES, 0).getAll().values().toArray()));
	}
}
