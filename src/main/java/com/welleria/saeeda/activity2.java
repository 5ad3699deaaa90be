package com.welleria.saeeda;

/** The app's second activity module: only what main reaches of it. */
public class activity2 {
	/**
	 * Nothing in this class sets it, so it stays null.
	 */
	public static activity2 mostCurrent;

	/**
	 * There are no globals to set up, so this always returns an empty string.
	 */
	public static String _process_globals() throws Exception {
		return "";
	}
}
