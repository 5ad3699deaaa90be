// Stand-in for the langdetet LanguageDetector: tells whether a text has letters found only in Persian.
package ir.sparhamahmadi.utils.langdetet;

public class LanguageDetector {
	/** The letters Persian adds to the Arabic alphabet: پ چ ژ گ ک ی. */
	static final String PERSIAN_ONLY = "\u067e\u0686\u0698\u06af\u06a9\u06cc";

	/** True when the text holds at least one Persian-only letter. */
	public boolean hasPersian2(String text) {
		if (text == null)
			return false;
		for (int i = 0; i < text.length(); i++) {
			if (PERSIAN_ONLY.indexOf(text.charAt(i)) >= 0)
				return true;
		}
		return false;
	}
}
