/*
 * Shows a drawer of NavItem rows and fills the container with the chosen row's fragment. The
 * fragment is created by class name and gets the row's argument under the key arg.
 */
package com.evsatix.iremsak;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.widget.ListView;

public class MainActivity extends Activity implements NavDrawerCallback {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		NavDrawerAdapter adapter = new NavDrawerAdapter();
		adapter.items = Config.configuration(adapter);
		ListView drawer = findViewById(R.id.drawer);
		drawer.setAdapter(adapter);
		drawer.setOnItemClickListener((parent, view, position, id) -> onNavigationDrawerItemSelected(position, adapter.getItem(position)));
		// Row 0 is shown only on a fresh start; after recreation the fragment manager restores the
		// fragment that was shown.
		if (savedInstanceState == null) {
			onNavigationDrawerItemSelected(0, adapter.getItem(0));
		}
	}

	@Override
	public void onNavigationDrawerItemSelected(int position, NavItem navitem) {
		Bundle args = new Bundle();
		args.putString("arg", navitem.argument);
		getFragmentManager().beginTransaction()
				.replace(R.id.container, Fragment.instantiate(this, navitem.fragment.getName(), args)).commit();
	}
}
