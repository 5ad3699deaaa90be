package com.welleria.saeeda;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import okhttp3.tls.HandshakeCertificates;

import stubs.StandInServer;

import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;

/** What the phone does for the app under Robolectric: starts main, runs its looper, points HTTP(S) at the stand-in server. */
public final class AppHost {
	/**
	 * This is -1 until the first useServer call, then keeps that port so later calls reuse the
	 * running server.
	 */
	private static int serverPort = -1;

	private AppHost() {
	}

	/** Starts the stand-in server once, routes the app's HTTP(S) through it as a proxy and trusts its certificate. */
	public static synchronized void useServer() throws Exception {
		// Port 0 lets the system pick a free port, and the port it chose is read back.
		if (serverPort < 0)
			serverPort = StandInServer.start(0).getLocalPort();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(serverPort));
		// https too, so that no request leaves the machine (the server refuses a CONNECT to any host it doesn't serve)
		System.setProperty("https.proxyHost", "127.0.0.1");
		System.setProperty("https.proxyPort", String.valueOf(serverPort));
		// as a phone trusts a certificate authority
		HttpsURLConnection.setDefaultSSLSocketFactory(new HandshakeCertificates.Builder()
				.addTrustedCertificate(StandInServer.CERTIFICATE.certificate()).build().sslSocketFactory());
	}

	/** Routes the app's HTTP to a closed port: the server is down. */
	public static void serverDown() {
		// Only HTTP moves; the HTTPS settings stay as useServer left them, and useServer puts the
		// HTTP proxy back.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "1");
	}

	/** Launches main as Android does and lets it lay out and run activity_create. */
	public static main launch() {
		// main keeps this flag static across launches; setting it makes every launch take the
		// first-start path.
		main.isFirst = true;
		ActivityController<main> c = Robolectric.buildActivity(main.class).setup();
		// 300 ms of looper time lets posted layout work and short timers run before a test
		// inspects the views.
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
		return c.get();
	}

	/** Runs what is due on the main looper, and what falls due in the next few milliseconds. */
	public static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
	}

	/** Runs the main looper until the condition holds (background work posts back to it), at most 10 s. */
	public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
		// This is a wall-clock deadline, not looper time, because the background work runs on real
		// threads.
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			idle();
			if (condition.getAsBoolean())
				return;
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out");
			// Real sleep gives background threads time to post back before the next idle.
			Thread.sleep(20);
		}
	}
}
