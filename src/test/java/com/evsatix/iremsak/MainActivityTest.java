/*
 * Runs the activity under Robolectric against a fresh local YouTubeApi server for each test,
 * filled with playlists and videos before start(), and drives it through the drawer. It checks
 * that playlists are added as rows, that videos are paged, and that a video can be opened and
 * saved as a favourite. It also checks that the fixed pages remain when every request fails.
 * Helpers read the drawer and the shown fragment, and waitFor polls while running the main looper
 * so that posted work gets done.
 */
package com.evsatix.iremsak;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.app.ListFragment;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import youtube.YouTubeApi;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private YouTubeApi api;
	private MainActivity activity;

	@Before
	public void startApi() throws Exception {
		api = new YouTubeApi();
	}

	@After
	public void stopApi() {
		api.stop();
	}

	private void start() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * Polls up to 100 times, 50 ms apart, so it gives up after about five seconds and then reports
	 * the last check.
	 */
	private static boolean waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return done.getAsBoolean();
	}

	private ListView drawer() {
		return activity.findViewById(R.id.drawer);
	}

	private String row(int position) {
		return ((TextView) drawer().getAdapter().getView(position, null, drawer())).getText().toString();
	}

	private void choose(int position) {
		// Calls the drawer's click listener; idling then runs the fragment transaction, which
		// commit only queues.
		drawer().performItemClick(null, position, position);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private Fragment shown() {
		return activity.getFragmentManager().findFragmentById(R.id.container);
	}

	private ListView list() {
		return ((ListFragment) shown()).getListView();
	}

	@Test
	public void drawerShowsFixedRowsThenPlaylistsThatOpenTheirVideos() throws Exception {
		api.entries.put("UCeGdOuz06yKLlnKNnBYrUkg", Collections.singletonList(new String[] {"PL1", "Dualar"}));
		api.entries.put("PL1", Collections.singletonList(new String[] {"v1", "Sabah duası"}));
		start();
		// Five fixed rows plus the one fetched playlist.
		assertTrue(waitFor(() -> drawer().getCount() == 6));
		// Row 4 is a section header.
		assertFalse(drawer().getAdapter().isEnabled(4));
		assertEquals("Dualar", row(5));
		choose(5);
		assertTrue(waitFor(() -> list().getCount() == 1));
		assertEquals("Sabah duası", list().getItemAtPosition(0).toString());
	}

	@Test
	public void videosAreListedWholeOpenedAndKeptAsFavourites() throws Exception {
		List<String[]> videos = new ArrayList<>();
		for (int i = 0; i < 51; i++) {
			videos.add(new String[] {"v" + i, "Video " + i});
		}
		api.entries.put("UUeGdOuz06yKLlnKNnBYrUkg", videos);
		start();
		// The 51 videos need two pages, one of 50 and one of 1.
		assertTrue(waitFor(() -> list().getCount() == 51));
		list().performItemClick(null, 50, 50);
		assertEquals("https://www.youtube.com/watch?v=v50", shadowOf(activity).getNextStartedActivity().getDataString());
		list().getOnItemLongClickListener().onItemLongClick(list(), null, 50, 50);
		choose(1);
		assertEquals("Video 50", list().getItemAtPosition(0));
	}

	@Test
	public void failedRequestLeavesFixedRowsThatOpenTheirPages() throws Exception {
		start();
		// Expected to time out: with no entries every request gets a 404, so the drawer keeps its
		// five fixed rows.
		assertFalse(waitFor(() -> drawer().getCount() > 5));
		choose(2);
		assertEquals("https://m.facebook.com/702888133173296", shadowOf((WebView) shown().getView()).getLastLoadedUrl());
		choose(3);
		assertEquals("https://twitter.com/sampleuser", shadowOf((WebView) shown().getView()).getLastLoadedUrl());
	}
}
