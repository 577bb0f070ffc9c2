/*
 * Builds the navigation drawer entries: four fixed links and a section header are returned at
 * once, while a YouTube Data API request for the channel's playlists runs in the background. The
 * response handler appends one entry per playlist to that same list and then asks the adapter to
 * redraw. Callers must keep the returned list object, because later entries are added to it.
 */
package com.evsatix.iremsak;

import com.evsatix.iremsak.facebook.FacebookFragment;
import com.evsatix.iremsak.fav.ui.FavFragment;
import com.evsatix.iremsak.twi.ui.TweetsFragment;
import com.evsatix.iremsak.yt.ui.VideosFragment;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * Creates and returns the configuration of Navigation Drawer list
 */
public class Config {

	/**
	 * The list is shared with the response handler, so it keeps growing after this method returns;
	 * a null adapter still gets the entries but no redraw.
	 */
	public static List<NavItem> configuration(NavDrawerAdapter adapter){
		List<NavItem> listNavItems = new ArrayList<NavItem>();
		AsyncHttpClient client = new AsyncHttpClient();
		client.get(apiRoot() + "playlists?part=snippet&maxResults=50&channelId=UCeGdOuz06yKLlnKNnBYrUkg&key=YOUR_API_KEY",new AsyncHttpResponseHandler() {
			
			@Override
			public void onStart() {
			}
			
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] resp) {
				// Decodes the body as UTF-8, the charset of JSON.
				String res = new String(resp, StandardCharsets.UTF_8);
				// Stays null when the body is not a JSON object or has no items array, which ends
				// the handler with no entries added and no redraw.
				JSONArray  arr = null;
				try {
					JSONObject obj = new JSONObject(res);
					arr = obj.getJSONArray("items");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				if (arr == null) {
					return;
				}
				
				// Playlists are appended after the fixed items once they arrive
				for (int s = 0; s < arr.length(); s++) {
					String pltitle = null;
					String plid = null;
					// A missing snippet, title or id is only logged; the entry is still added with
					// a null title or id.
					try {
						pltitle = arr.getJSONObject(s).getJSONObject("snippet").getString("title");
						plid = arr.getJSONObject(s).getString("id");
					} catch (JSONException e) {
						e.printStackTrace();
					}
					// The extra value joins playlist id and channel id with a comma, so id "abc"
					// becomes "abc,UCeGdOuz06yKLlnKNnBYrUkg".
					listNavItems.add(new NavItem(pltitle, R.drawable.icon_play , NavItem.ITEM, VideosFragment.class, plid+",UCeGdOuz06yKLlnKNnBYrUkg"));
				}
				if(adapter!=null){
					adapter.notifyDataSetChanged();
				}
			}
			
			@Override
			public void onRetry(int retryNo) {
			}
			
			// Retries and failures are ignored, which leaves only the fixed entries.
			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
			}
		});
       
		listNavItems.add(new NavItem("Ana Sayfa", R.drawable.icon_star, NavItem.EXTRA, VideosFragment.class,"UUeGdOuz06yKLlnKNnBYrUkg"));
		listNavItems.add(new NavItem("Favoriler", R.drawable.ic_action_favorite, NavItem.EXTRA, FavFragment.class,null));
		listNavItems.add(new NavItem("Facebook", R.drawable.icon_fb, NavItem.EXTRA, FacebookFragment.class,"702888133173296"));
		listNavItems.add(new NavItem("Twitter", R.drawable.icon_tw, NavItem.EXTRA, TweetsFragment.class,"sampleuser"));
        listNavItems.add(new NavItem("Tüm Listeler", NavItem.SECTION));
        return listNavItems;
	} 

	/**
	 * The default base ends in a slash so paths like "playlists?..." can be appended directly; the
	 * youtube.api system property replaces it.
	 */
	public static String apiRoot() {
		return System.getProperty("youtube.api", "https://www.googleapis.com/youtube/v3/");
	}
	
}
