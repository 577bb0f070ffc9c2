/*
 * One playlist entry; toString gives the title, which list adapters display.
 */
package com.evsatix.iremsak.yt;

public class Video {
	public String id, title;

	public Video(String id, String title) {
		this.id = id;
		this.title = title;
	}

	@Override
	public String toString() {
		return title;
	}
}
