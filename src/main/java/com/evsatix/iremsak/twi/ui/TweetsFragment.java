/*
 * Shows the Twitter page of the account named by the arg, in the same JavaScript-enabled WebView
 * setup as the Facebook screen.
 */
package com.evsatix.iremsak.twi.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evsatix.iremsak.facebook.FacebookFragment;

public class TweetsFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return FacebookFragment.webView(getActivity(), "https://twitter.com/" + getArguments().getString("arg"));
	}
}
