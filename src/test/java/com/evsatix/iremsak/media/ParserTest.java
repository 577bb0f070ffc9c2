/*
 * Checks that each playlist parser, given the file URL of a playlist, returns its stream URL
 * followed by the file URL itself, and returns any other text unchanged as a one-item list.
 */
package com.evsatix.iremsak.media;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import org.junit.Test;

public class ParserTest {

	private static void check(Function<String, List<String>> parser, String playlist) throws Exception {
		File file = File.createTempFile("playlist", null);
		file.deleteOnExit();
		Files.write(file.toPath(), playlist.getBytes());
		String url = file.toURI().toString();
		assertEquals(Arrays.asList("http://radyo.example/canli", url), parser.apply(url));
		assertEquals(Arrays.asList("radyo"), parser.apply("radyo"));
	}

	@Test
	public void m3uGivesStreamUrlsThenItsOwn() throws Exception {
		// The space before the stream URL checks that lines are trimmed.
		check(new M3UParser()::getRawUrl, "#EXTM3U\n#EXTINF:-1,Radyo\n http://radyo.example/canli\n");
	}

	@Test
	public void plsGivesStreamUrlsThenItsOwn() throws Exception {
		check(new PLSParser()::getRawUrl, "[playlist]\nFile1=http://radyo.example/canli\nTitle1=Radyo\n");
	}
}
