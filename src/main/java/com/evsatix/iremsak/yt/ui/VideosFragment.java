/*
 * Lists a YouTube playlist's videos by fetching playlistItems 50 at a time, adding each page to
 * the adapter and asking for the next while a page token comes back. A tap opens the video's watch
 * page in whatever app handles it. A long press saves the video's id and title to the favorites
 * preferences that the favorites screen lists.
 */
package com.evsatix.iremsak.yt.ui;

import android.app.ListFragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.evsatix.iremsak.Config;
import com.evsatix.iremsak.fav.ui.FavFragment;
import com.evsatix.iremsak.yt.ReturnItem;
import com.evsatix.iremsak.yt.Video;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideosFragment extends ListFragment {
	private ArrayAdapter<Video> adapter;

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		adapter = new ArrayAdapter<Video>(getActivity(), android.R.layout.simple_list_item_1);
		setListAdapter(adapter);
		getListView().setOnItemLongClickListener((parent, row, position, id) -> {
			Video video = adapter.getItem(position);
			// The id is the key, so saving the same video twice keeps one entry.
			getActivity().getSharedPreferences(FavFragment.PREFERENCES, 0).edit().putString(video.id, video.title).apply();
			return true;
		});
		// The arg may hold several comma-separated values; only the first is used as the playlist
		// id.
		load(getArguments().getString("arg").split(",")[0], null);
	}

	@Override
	public void onListItemClick(ListView list, View row, int position, long id) {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + adapter.getItem(position).id)));
	}

	private void load(String playlistId, String pageToken) {
		new AsyncHttpClient().get(Config.apiRoot() + "playlistItems?part=snippet&maxResults=50&playlistId=" + playlistId
				+ "&key=YOUR_API_KEY" + (pageToken == null ? "" : "&pageToken=" + pageToken), new JsonHttpResponseHandler() {

			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject obj) {
				// Any missing field rejects the whole page before anything is added, and no
				// further page is requested.
				try {
					JSONArray arr = obj.getJSONArray("items");
					ArrayList<Video> list = new ArrayList<Video>();
					for (int s = 0; s < arr.length(); s++) {
						JSONObject snippet = arr.getJSONObject(s).getJSONObject("snippet");
						list.add(new Video(snippet.getJSONObject("resourceId").getString("videoId"), snippet.getString("title")));
					}
					ReturnItem page = new ReturnItem(list, obj.optString("nextPageToken", null));
					adapter.addAll(page.getList());
					// With 51 videos, the first page holds 50 and a token and the second holds 1
					// and none, so loading stops after two requests.
					if (page.getPageToken() != null) {
						load(playlistId, page.getPageToken());
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}
}
