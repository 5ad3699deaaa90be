// Stand-in for the B4A Phone library: the SDK version and speech recognition through RecognizerIntent.
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.speech.RecognizerIntent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.util.ArrayList;

public class Phone {
	public static int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

	/** Asks the recognizer activity for speech; the answer raises <event>_result(success, results). */
	public static class VoiceRecognition {
		private String eventName;
		private String prompt;
		private String language;

		public void Initialize(String eventName) {
			this.eventName = eventName.toLowerCase(BA.cul);
		}

		public void setPrompt(String prompt) {
			this.prompt = prompt;
		}

		public void setLanguage(String language) {
			this.language = language;
		}

		public void Listen(final BA ba) {
			Intent i = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
			i.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
			if (prompt != null)
				i.putExtra(RecognizerIntent.EXTRA_PROMPT, prompt);
			if (language != null && language.length() > 0)
				i.putExtra(RecognizerIntent.EXTRA_LANGUAGE, language);
			final String ev = eventName + "_result";
			ba.startActivityForResult(new BA.IOnActivityResult() {
				public void ResultArrived(int resultCode, Intent data) {
					boolean success = resultCode == Activity.RESULT_OK && data != null;
					List results = new List();
					results.Initialize();
					if (success) {
						ArrayList<String> texts = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
						if (texts != null) {
							for (String s : texts)
								results.Add(s);
						}
					}
					ba.raiseEventFromDifferentThread(VoiceRecognition.this, null, 0, ev, false, new Object[] {success, results});
				}
			}, i);
		}
	}
}
