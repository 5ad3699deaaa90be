// Stand-in for the B4A TTS library: speaks text through Android's TextToSpeech.
package anywheresoftware.b4a.obejcts;

import android.speech.tts.TextToSpeech;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.Locale;

public class TTS extends AbsObjectWrapper<TextToSpeech> {
	/** Creates the engine; its onInit raises <event>_ready(success) when that sub exists. */
	public void Initialize(final BA ba, String eventName) {
		final String ev = eventName.toLowerCase(BA.cul) + "_ready";
		if (getObjectOrNull() != null)
			getObject().shutdown();
		setObject(new TextToSpeech(ba.context, new TextToSpeech.OnInitListener() {
			public void onInit(int status) {
				if (ba.subExists(ev))
					ba.raiseEvent(TTS.this, ev, status == TextToSpeech.SUCCESS);
			}
		}));
	}

	/** True when the engine has the language (the country may be empty). */
	public boolean SetLanguage(String language, String country) {
		return getObject().setLanguage(new Locale(language, country)) >= TextToSpeech.LANG_AVAILABLE;
	}

	public void Speak(String text, boolean clearQueue) {
		getObject().speak(text, clearQueue ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD, null, "b4a");
	}

	public void setPitch(float value) {
		getObject().setPitch(value);
	}

	public void setSpeechRate(float value) {
		getObject().setSpeechRate(value);
	}
}
