/*
 * Downloads an M3U text and turns it into a list of URLs. From each line it keeps the part
 * starting at the first "http". It then appends the playlist's own URL as the last entry. Network
 * and read errors are swallowed, so any returned list has at least one element.
 */
package com.evsatix.iremsak.media;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.LinkedList;

public class M3UParser {
	
	/**
	 * If the URL is malformed or the connection cannot be opened, the result is a one-element list
	 * holding the given string.
	 */
	public LinkedList<String> getRawUrl(String mUrl) {
		
		LinkedList<String> murls = new LinkedList<String>()	;
		try {
			return getRawUrl(getConnection(mUrl));
		} catch (MalformedURLException e) {
		} catch (IOException e) {
		}

		murls.add(mUrl);
		return murls;
	}

	public LinkedList<String> getRawUrl(URLConnection conn) {
		LinkedList<String> murls = new LinkedList<String>()	;
		try {
			// With no charset given, the reader decodes using the platform default.
			BufferedReader br = new BufferedReader(new InputStreamReader(
					conn.getInputStream()));
			String line;
			try {
				// A read error stops the loop but keeps the URLs already collected.
				while ((line = br.readLine()) != null) {
					final String murl = parseLine(line);
					if (murl == null || murl.equals("")) {
						continue;
					} else {
						murls.add(murl);
					}
				}
			} catch (IOException e) {
			}
			br.close();
		} catch (MalformedURLException e) {

		} catch (IOException e) {
			// If the stream cannot be opened, only the connection URL is returned.
			murls.add(conn.getURL().toString());
			return murls;
		}

		murls.add(conn.getURL().toString());
		return murls;
	}

	private String parseLine(String line) {
		if (line == null)
			return null;
		String trimmed = line.trim();
		String url = "";
		if (trimmed.indexOf("http") >= 0) {
			url = trimmed.substring(trimmed.indexOf("http"));
		}

		return url;
	}

	private URLConnection getConnection(String url)
			throws MalformedURLException, IOException {
		return new URL(url).openConnection();
	}
}
