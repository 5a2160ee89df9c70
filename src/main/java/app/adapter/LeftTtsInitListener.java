/*
 * Runs when the engine created by a left speaker click has initialised. On success it picks a
 * language, and for some choices a slower rate, from the stored TTS setting, then speaks the first
 * text at the clicked row. Any other init status does nothing.
 */
package app.adapter;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

public class LeftTtsInitListener implements TextToSpeech.OnInitListener {
    private final LeftSpeakerClickListener clickListener ;

    public LeftTtsInitListener(LeftSpeakerClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onInit(int i) {
        if (i == TextToSpeech.SUCCESS) {

            String Sentences = clickListener.adapter.firstTexts.get(clickListener.position).toString();
            // Values 1 to 8 pick a locale; 1, 2, 3 and 6 also set rate 0.8, while the others keep
            // the new engine's default rate. Any other value leaves language and rate untouched
            // and still speaks.
            switch (clickListener.adapter.settings.getTextToSpeech()) {
                case 1 :
                    clickListener.adapter.tts.setLanguage(Locale.getDefault());  clickListener.adapter.tts.setSpeechRate(0.8f);
                    break;
                case 2 :
                    clickListener.adapter.tts.setLanguage(Locale.US);  clickListener.adapter.tts.setSpeechRate(0.8f); break;
                case 3 :
                    clickListener.adapter.tts.setLanguage(Locale.UK);  clickListener.adapter.tts.setSpeechRate(0.8f); break;
                case 4 :
                    clickListener.adapter.tts.setLanguage(Locale.GERMAN);  break;
                case 5 :
                    clickListener.adapter.tts.setLanguage(Locale.CHINA);  break;
                case 6 :
                    clickListener.adapter.tts.setLanguage(Locale.CANADA);  clickListener.adapter.tts.setSpeechRate(0.8f); break;
                case 7 :
                    clickListener.adapter.tts.setLanguage(Locale.ITALY); ; break;
                case 8 :
                    clickListener.adapter.tts.setLanguage(Locale.JAPAN);  break;
            }
            // QUEUE_FLUSH drops anything already queued on this engine before speaking.
            clickListener.adapter.tts.speak(Sentences, TextToSpeech.QUEUE_FLUSH, null);
        }
    }
}
