// Stand-in for the MyMemory translation API, the Oxford pronunciation archive and Google's languages list: a local server the app reaches as its HTTP(S) proxy.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Usage: {@code java -cp <okhttp-tls and its dependencies> stubs/server/StandInServer.java [port]} (from the project
 * folder; port 0 or none = any free port), prints the port; or {@code StandInServer.start(port)} from a test. Point the
 * app at it with {@code http.proxyHost} and {@code https.proxyHost=127.0.0.1}, {@code http.proxyPort} and
 * {@code https.proxyPort=<port>}, and have it trust {@link #CERTIFICATE}.
 */
public class StandInServer {
	private static final Pattern WORD = Pattern.compile("[\\p{L}\\p{M}\\p{N}']+");
	private static final String GOOGLE_APIS = "www.googleapis.com";

	/** The certificate the server shows for www.googleapis.com, made at start and kept in memory only. */
	public static final HeldCertificate CERTIFICATE = new HeldCertificate.Builder().addSubjectAlternativeName(GOOGLE_APIS).build();

	/**
	 * Listens on the port as a proxy: plain requests go on to the http server behind it, a CONNECT to
	 * www.googleapis.com:443 to the https one; any other CONNECT is refused.
	 */
	public static ServerSocket start(int port) throws IOException {
		final Map<String, Map<String, String>> glossary = loadGlossary();
		HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		https.setHttpsConfigurator(new HttpsConfigurator(
				new HandshakeCertificates.Builder().heldCertificate(CERTIFICATE).build().sslContext()));
		for (HttpServer server : new HttpServer[] { http, https }) {
			server.createContext("/", exchange -> {
				try {
					handle(exchange, glossary);
				} finally {
					exchange.close();
				}
			});
			server.start();
		}
		final ServerSocket front = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		daemon(() -> {
			while (true) {
				try {
					Socket client = front.accept();
					daemon(() -> forward(client, http.getAddress(), https.getAddress()));
				} catch (IOException e) {
					return;
				}
			}
		});
		return front;
	}

	public static void main(String[] args) throws IOException {
		System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).getLocalPort());
		// the http servers' threads keep the program running
	}

	private static void daemon(Runnable r) {
		Thread t = new Thread(r);
		t.setDaemon(true);
		t.start();
	}

	// ---- proxy

	private static void forward(Socket client, InetSocketAddress http, InetSocketAddress https) {
		try (Socket c = client) {
			InputStream in = c.getInputStream();
			String line = readLine(in);
			if (!line.startsWith("CONNECT ")) {
				relay(c, in, new Socket(http.getAddress(), http.getPort()), (line + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
				return;
			}
			while (!readLine(in).isEmpty()) {
				// the CONNECT's headers
			}
			OutputStream out = c.getOutputStream();
			if (!line.split(" ")[1].equalsIgnoreCase(GOOGLE_APIS + ":443")) {
				out.write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
				return;
			}
			out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
			relay(c, in, new Socket(https.getAddress(), https.getPort()), new byte[0]);
		} catch (IOException | RuntimeException e) {
			// the client left, or sent no request line
		}
	}

	/** One line, read byte by byte so that nothing after it is taken from the stream. */
	private static String readLine(InputStream in) throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		int c;
		while ((c = in.read()) != '\n') {
			if (c < 0)
				throw new IOException("end of stream");
			b.write(c);
		}
		return b.toString(StandardCharsets.ISO_8859_1).replaceFirst("\r$", "");
	}

	/** Sends head, then copies both ways until either side is done, then closes both. */
	private static void relay(Socket client, InputStream fromClient, Socket server, byte[] head) {
		try (client; server) {
			server.getOutputStream().write(head);
			daemon(() -> {
				try (client; server) {
					server.getInputStream().transferTo(client.getOutputStream());
				} catch (IOException e) {
					// closed
				}
			});
			fromClient.transferTo(server.getOutputStream());
		} catch (IOException e) {
			// closed
		}
	}

	private static void handle(HttpExchange exchange, Map<String, Map<String, String>> glossary) throws IOException {
		URI uri = exchange.getRequestURI();
		String host = uri.getHost();
		if (host == null) {
			String h = exchange.getRequestHeaders().getFirst("Host");
			host = h == null ? "" : h.replaceFirst(":\\d+$", "");
		}
		host = host.toLowerCase(Locale.ROOT);
		boolean tls = exchange instanceof HttpsExchange;
		boolean http = !tls && (uri.getScheme() == null || uri.getScheme().equalsIgnoreCase("http"));
		String path = uri.getPath() == null ? "" : uri.getPath();
		if (tls && exchange.getRequestMethod().equals("GET") && host.equals(GOOGLE_APIS)
				&& path.equals("/language/translate/v2/languages")) {
			// The key parameter is never read here, so any key or none is accepted, unlike
			// Google's API, which refuses a request without a valid API key.
			languages(exchange, query(uri.getRawQuery()).get("target"), glossary);
			return;
		}
		if (http && exchange.getRequestMethod().equals("GET")) {
			if (host.equals("api.mymemory.translated.net") && path.equals("/get")) {
				translate(exchange, uri.getRawQuery(), glossary);
				return;
			}
			if (host.equals("www.oxfordlearnersdictionaries.com") && isPronunciationPath(path)) {
				// Any well-formed path gets a short generated tone sent as audio/wav, even when it
				// ends in .mp3 or .ogg; the Oxford archive serves recorded speech in the file's
				// own format, and only for words it has recordings of.
				send(exchange, 200, "audio/wav", generatedSound(path));
				return;
			}
		}
		send(exchange, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
	}

	// ---- translation: /get?q=..&langpair=src|dst

	private static Map<String, String> query(String rawQuery) {
		Map<String, String> params = new HashMap<String, String>();
		if (rawQuery != null) {
			for (String part : rawQuery.split("&")) {
				int eq = part.indexOf('=');
				String name = URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), StandardCharsets.UTF_8);
				String value = eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8);
				params.put(name, value);
			}
		}
		return params;
	}

	private static void translate(HttpExchange exchange, String rawQuery, Map<String, Map<String, String>> glossary) throws IOException {
		Map<String, String> params = query(rawQuery);
		String q = params.get("q");
		String pair = params.get("langpair");
		if (q == null || pair == null || !pair.matches("[^|]+\\|[^|]+")) {
			String detail = q == null ? "missing q" : "missing or invalid langpair (src|dst)";
			sendJson(exchange, 400, "{\"responseData\":null,\"responseDetails\":" + json(detail) + ",\"responseStatus\":400}");
			return;
		}
		// Translation is word by word from the glossary, and words without an entry pass through
		// unchanged, unlike MyMemory, which translates the whole text. The JSON reply carries only
		// translatedText and responseStatus, where MyMemory's reply has more fields, such as
		// matches.
		Map<String, String> words = glossary.get(pair.toLowerCase(Locale.ROOT));
		StringBuffer out = new StringBuffer();
		Matcher m = WORD.matcher(q);
		while (m.find()) {
			String word = m.group();
			String t = words == null ? null : words.get(word.toLowerCase(Locale.ROOT));
			if (t == null)
				t = word;
			else if (Character.isUpperCase(word.charAt(0)) && t.length() > 0)
				t = t.substring(0, 1).toUpperCase(Locale.ROOT) + t.substring(1);
			m.appendReplacement(out, Matcher.quoteReplacement(t));
		}
		m.appendTail(out);
		sendJson(exchange, 200, "{\"responseData\":{\"translatedText\":" + json(out.toString()) + "},\"responseStatus\":200}");
	}

	// ---- languages: https://www.googleapis.com/language/translate/v2/languages?key=..&target=..

	/** The glossary's languages, each named in the target language (no names without a target), in Google's layout. */
	private static void languages(HttpExchange exchange, String target, Map<String, Map<String, String>> glossary) throws IOException {
		// Only languages named in the glossary's pairs are listed, unlike Google, which lists
		// every language it can translate.
		TreeSet<String> codes = new TreeSet<String>();
		for (String pair : glossary.keySet())
			codes.addAll(List.of(pair.split("\\|")));
		StringBuilder sb = new StringBuilder("{\n \"data\": {\n  \"languages\": [\n");
		for (String code : codes) {
			sb.append("   {\"language\": ").append(json(code));
			if (target != null)
				sb.append(", \"name\": ").append(json(Locale.forLanguageTag(code).getDisplayLanguage(Locale.forLanguageTag(target))));
			sb.append(code.equals(codes.last()) ? "}\n" : "},\n");
		}
		sendJson(exchange, 200, sb.append("  ]\n }\n}").toString());
	}

	/** Lines "src|dst<TAB>word<TAB>translation" from glossary.txt beside this file; '#' starts a comment line. */
	private static Map<String, Map<String, String>> loadGlossary() throws IOException {
		Map<String, Map<String, String>> glossary = new HashMap<String, Map<String, String>>();
		for (String line : readGlossary()) {
			if (line.trim().isEmpty() || line.startsWith("#"))
				continue;
			String[] f = line.split("\t");
			if (f.length != 3)
				throw new IOException("bad glossary line: " + line);
			glossary.computeIfAbsent(f[0].toLowerCase(Locale.ROOT), k -> new HashMap<String, String>())
					.put(f[1].toLowerCase(Locale.ROOT), f[2]);
		}
		return glossary;
	}

	private static List<String> readGlossary() throws IOException {
		String property = System.getProperty("standin.glossary");
		Path[] candidates = {
				property == null ? null : Paths.get(property),
				Paths.get("stubs", "server", "glossary.txt"),
				Paths.get("glossary.txt") };
		for (Path p : candidates) {
			if (p != null && Files.isRegularFile(p))
				return Files.readAllLines(p, StandardCharsets.UTF_8);
		}
		try (InputStream in = StandInServer.class.getResourceAsStream("/glossary.txt")) {
			if (in != null) {
				ByteArrayOutputStream b = new ByteArrayOutputStream();
				in.transferTo(b);
				return List.of(b.toString(StandardCharsets.UTF_8).split("\r?\n"));
			}
		}
		throw new IOException("glossary.txt not found (run from the project folder, or set -Dstandin.glossary=<file>)");
	}

	private static String json(String s) {
		StringBuilder sb = new StringBuilder("\"");
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
				case '"': sb.append("\\\""); break;
				case '\\': sb.append("\\\\"); break;
				case '\n': sb.append("\\n"); break;
				case '\r': sb.append("\\r"); break;
				case '\t': sb.append("\\t"); break;
				case '\b': sb.append("\\b"); break;
				case '\f': sb.append("\\f"); break;
				default:
					if (c < 0x20 || c == '\u2028' || c == '\u2029')
						sb.append(String.format("\\u%04x", (int) c));
					else
						sb.append(c);
			}
		}
		return sb.append('"').toString();
	}

	// ---- pronunciation: /media/english/{us|uk}_pron[_ogg]/m1/m2/m3/m4.{ogg|mp3}

	/** True only for the paths hitextranslator._playpronunciation builds: m1..m4 must all follow from the word in m4. */
	static boolean isPronunciationPath(String path) {
		String prefix = "/media/english/";
		if (!path.startsWith(prefix))
			return false;
		String[] s = path.substring(prefix.length()).split("/", -1);
		if (s.length != 5)
			return false;
		String folder = s[0];
		boolean us = folder.startsWith("us_");
		if (!us && !folder.startsWith("uk_"))
			return false;
		String format = folder.substring(3);
		String extension;
		if (format.equals("pron_ogg"))
			extension = ".ogg";
		else if (format.equals("pron"))
			extension = ".mp3";
		else
			return false;
		if (!s[4].endsWith(extension))
			return false;
		String m4 = s[4].substring(0, s[4].length() - extension.length());
		String accent = us ? "us" : "gb";
		String suffix = "__" + accent + "_1";
		if (!m4.endsWith(suffix) || m4.length() == suffix.length())
			return false;
		String word = m4.substring(0, m4.length() - suffix.length());
		String[] expected = segments(word, accent);
		return s[1].equals(expected[0]) && s[2].equals(expected[1]) && s[3].equals(expected[2]);
	}

	/** m1, m2, m3 as hitextranslator builds them from the word, by the word's length. */
	private static String[] segments(String w, String accent) {
		String first = w.substring(0, 1);
		switch (w.length()) {
			case 1: return new String[] { w, w + "__", w + "__" + accent };
			case 2: return new String[] { first, w + "_", w + "__" + accent.charAt(0) };
			case 3: return new String[] { first, w, w + "__" };
			case 4: return new String[] { first, w.substring(0, 3), w + "_" };
			default: return new String[] { first, w.substring(0, 3), w.substring(0, 5) };
		}
	}

	/** A generated sound, not a recording: a 0.1 s, 8 kHz, 8-bit mono WAV tone whose pitch follows the path. */
	private static byte[] generatedSound(String path) {
		int rate = 8000, samples = 800;
		double hz = 300 + Math.floorMod(path.hashCode(), 500);
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		b.writeBytes("RIFF".getBytes(StandardCharsets.US_ASCII));
		le(b, 36 + samples, 4);
		b.writeBytes("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
		le(b, 16, 4);
		le(b, 1, 2); // PCM
		le(b, 1, 2); // mono
		le(b, rate, 4);
		le(b, rate, 4); // bytes per second
		le(b, 1, 2); // block align
		le(b, 8, 2); // bits per sample
		b.writeBytes("data".getBytes(StandardCharsets.US_ASCII));
		le(b, samples, 4);
		for (int i = 0; i < samples; i++)
			b.write(128 + (int) Math.round(60 * Math.sin(2 * Math.PI * hz * i / rate)));
		return b.toByteArray();
	}

	private static void le(ByteArrayOutputStream b, int value, int bytes) {
		for (int i = 0; i < bytes; i++)
			b.write((value >> (8 * i)) & 0xff);
	}

	// ---- replies

	private static void sendJson(HttpExchange exchange, int status, String body) throws IOException {
		send(exchange, status, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
