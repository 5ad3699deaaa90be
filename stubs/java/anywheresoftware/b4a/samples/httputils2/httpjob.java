// Stand-in for B4A's HttpUtils2 HttpJob: a GET request on a background thread, then JobDone raised on the target.
package anywheresoftware.b4a.samples.httputils2;

import android.util.Log;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class httpjob {
	public String _jobname = "";
	public boolean _success;
	public String _errormessage = "";
	/** The module class (e.g. main.class) or class instance whose jobdone sub is raised. */
	public Object _target;
	private BA ba;
	private byte[] body = new byte[0];

	public String _initialize(BA ba, String name, Object targetModule) {
		this.ba = ba;
		_jobname = name;
		_target = targetModule;
		_success = false;
		_errormessage = "";
		body = new byte[0];
		return "";
	}

	public String _download(String link) {
		if (httputils2service.pool == null)
			httputils2service._process_globals();
		final String address = escape(link);
		httputils2service.pool.execute(new Runnable() {
			public void run() {
				request(address);
			}
		});
		return "";
	}

	/** GET with the parameters (name, value, name, value...) URL-encoded as the query. */
	public String _download2(String link, String[] parameters) {
		StringBuilder sb = new StringBuilder(link);
		for (int i = 0; i + 1 < parameters.length; i += 2) {
			sb.append(i == 0 ? "?" : "&");
			sb.append(URLEncoder.encode(parameters[i], StandardCharsets.UTF_8)).append('=');
			sb.append(URLEncoder.encode(parameters[i + 1], StandardCharsets.UTF_8));
		}
		return _download(sb.toString());
	}

	public String _getstring() {
		return new String(body, StandardCharsets.UTF_8);
	}

	public File.InputStreamWrapper _getinputstream() {
		File.InputStreamWrapper in = new File.InputStreamWrapper();
		in.setObject(new ByteArrayInputStream(body));
		return in;
	}

	/** Runs on a worker thread; the result is handed to the main looper once the request is over. */
	private void request(String address) {
		boolean ok = false;
		String error = "";
		byte[] data = new byte[0];
		HttpURLConnection c = null;
		try {
			c = (HttpURLConnection) new URL(address).openConnection();
			c.setConnectTimeout(30000);
			c.setReadTimeout(30000);
			int code = c.getResponseCode();
			ok = code >= 200 && code < 300;
			data = readAll(ok ? c.getInputStream() : c.getErrorStream());
			if (!ok)
				error = data.length > 0 ? new String(data, StandardCharsets.UTF_8) : "HTTP " + code + " " + c.getResponseMessage();
		} catch (Exception e) {
			ok = false;
			error = e.toString();
			data = new byte[0];
		} finally {
			if (c != null)
				c.disconnect();
		}
		final boolean success = ok;
		final String message = error;
		final byte[] result = data;
		BA.handler.post(new Runnable() {
			public void run() {
				_success = success;
				_errormessage = message;
				// The body is kept in memory here, while the library's HttpJob writes the response
				// to a temporary file and reads that file back in GetString and GetInputStream.
				body = result;
				if (!success)
					Log.w("B4A", "httpjob " + _jobname + " failed: " + message);
				BA target = BA.ofComponent(_target);
				if (target == null)
					target = ba;
				target.raiseEvent2(null, true, "jobdone", false, httpjob.this);
			}
		});
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		if (in == null)
			return out.toByteArray();
		try {
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) > 0)
				out.write(buffer, 0, n);
		} finally {
			in.close();
		}
		return out.toByteArray();
	}

	/** Percent-encodes (as UTF-8) what may not stand in a URL as it is: spaces, controls, non-ASCII, stray '%'. */
	private static String escape(String link) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < link.length(); ) {
			int cp = link.codePointAt(i);
			int n = Character.charCount(cp);
			boolean percentOk = cp == '%' && i + 2 < link.length() && isHex(link.charAt(i + 1)) && isHex(link.charAt(i + 2));
			if (cp <= 0x20 || cp >= 0x7f || "\"<>\\^`{|}".indexOf(cp) >= 0 || (cp == '%' && !percentOk)) {
				for (byte b : link.substring(i, i + n).getBytes(StandardCharsets.UTF_8))
					sb.append('%').append(String.format("%02X", b & 0xff));
			} else {
				sb.appendCodePoint(cp);
			}
			i += n;
		}
		return sb.toString();
	}

	private static boolean isHex(char c) {
		return Character.digit(c, 16) >= 0;
	}
}
