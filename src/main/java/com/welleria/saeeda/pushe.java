package com.welleria.saeeda;

/** The app's push service module: only what main reaches of it (nothing starts it). */
public class pushe {
	/**
	 * There is nothing to set up, so this always returns an empty string.
	 */
	public static String _process_globals() throws Exception {
		return "";
	}
}
