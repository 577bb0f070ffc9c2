/*
 * Shows a mobile Facebook page whose path is the fragment's arg, in a WebView that the Twitter
 * screen also builds through webView.
 */
package com.evsatix.iremsak.facebook;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class FacebookFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return webView(getActivity(), "https://m.facebook.com/" + getArguments().getString("arg"));
	}

	public static WebView webView(Context context, String url) {
		WebView webView = new WebView(context);
		webView.getSettings().setJavaScriptEnabled(true);
		// Without a client the WebView would hand link clicks to another app; with one, pages load
		// in place.
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(url);
		return webView;
	}
}
