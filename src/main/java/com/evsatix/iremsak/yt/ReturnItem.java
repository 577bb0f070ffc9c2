/*
 * Pairs a list of Video results with the page token that came with them, storing both references
 * as given.
 */
package com.evsatix.iremsak.yt;

import java.util.ArrayList;

public class ReturnItem {
	private String pagetoken;
	private ArrayList<Video> list;

	public ReturnItem(ArrayList<Video> list, String pagetoken) {
		this.list = list;
		this.pagetoken = pagetoken;
	}

	public String getPageToken() {
		return this.pagetoken;
	}

	public ArrayList<Video> getList() {
		return this.list;
	}
}
