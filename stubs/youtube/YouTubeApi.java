/*
 * Stand-in for the YouTube Data API v3 on 127.0.0.1: serves, paged, the {id, title} entries put
 * under a channel's id ("playlists") or a playlist's id ("playlistItems"); all else answers 404.
 * It points the app's youtube.api setting at itself.
 */
package youtube;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class YouTubeApi {
	public final Map<String, List<String[]>> entries = new HashMap<>();
	private final HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);

	public YouTubeApi() throws IOException {
		server.createContext("/", this::handle);
		server.start();
		System.setProperty("youtube.api", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
	}

	public void stop() {
		server.stop(0);
	}

	/**
	 * Ignores the key and part parameters, so any key is accepted, unlike the YouTube Data API,
	 * which rejects requests without a valid key; page tokens here are plain item offsets, not
	 * opaque API tokens.
	 */
	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		Map<String, String> query = new HashMap<>();
		for (String pair : exchange.getRequestURI().getQuery().split("&")) {
			query.put(pair.split("=")[0], pair.substring(pair.indexOf('=') + 1));
		}
		List<String[]> all = entries.get(query.get(path.equals("/playlists") ? "channelId" : path.equals("/playlistItems") ? "playlistId" : null));
		if (all == null) {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		int start = Integer.parseInt(query.getOrDefault("pageToken", "0"));
		int end = Math.min(all.size(), start + Integer.parseInt(query.getOrDefault("maxResults", "5")));
		StringBuilder json = new StringBuilder("{\"items\":[");
		for (int i = start; i < end; i++) {
			String id = JSONObject.quote(all.get(i)[0]);
			json.append(i > start ? "," : "").append("{\"id\":" + id + ",\"snippet\":{\"title\":" + JSONObject.quote(all.get(i)[1])
					+ ",\"resourceId\":{\"videoId\":" + id + "}}}");
		}
		byte[] body = json.append(end < all.size() ? "],\"nextPageToken\":\"" + end + "\"}" : "]}").toString().getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(200, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}
}
