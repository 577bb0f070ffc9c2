/*
 * Receives the drawer position and item the user picked.
 */
package com.evsatix.iremsak;

public interface NavDrawerCallback {

	public void onNavigationDrawerItemSelected(int position,NavItem navitem);
}
