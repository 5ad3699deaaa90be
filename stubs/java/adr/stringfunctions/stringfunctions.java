// Stand-in for the StringFunctions B4A class: _vv3 hands its text back as it is (the app's hidden strings stay undecoded).
package adr.stringfunctions;

import anywheresoftware.b4a.BA;

public class stringfunctions {
	private BA ba;

	public String _initialize(BA ba) {
		this.ba = ba;
		return "";
	}

	/** Returns the argument unchanged: no decoding here (see the README, "Stand-ins"). */
	public String _vv3(String s) {
		return s;
	}
}
