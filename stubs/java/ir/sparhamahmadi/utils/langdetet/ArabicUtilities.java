// Stand-in for the langdetet ArabicUtilities: tells whether a text is Arabic (Arabic script without Persian-only letters).
package ir.sparhamahmadi.utils.langdetet;

public class ArabicUtilities {

	/** True when the text has Arabic-script letters and none of the letters found only in Persian. */
	public boolean isArabicWord(String text) {
		if (text == null)
			return false;
		boolean arabic = false;
		for (int i = 0; i < text.length(); ) {
			int cp = text.codePointAt(i);
			if (LanguageDetector.PERSIAN_ONLY.indexOf(cp) >= 0)
				return false;
			if (Character.isLetter(cp) && Character.UnicodeScript.of(cp) == Character.UnicodeScript.ARABIC)
				arabic = true;
			i += Character.charCount(cp);
		}
		return arabic;
	}
}
