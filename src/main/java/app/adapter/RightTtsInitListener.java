/*
 * Mirrors the left-speaker init step for the second text. On success it sets the locale and rate
 * from the TTS setting and speaks the secondTexts entry at the clicked row. Unlike the left side,
 * a failed init shows a short toast.
 */
package app.adapter;

import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import java.util.Locale;

public class RightTtsInitListener implements TextToSpeech.OnInitListener {
    private final RightSpeakerClickListener rightSpeakerClickListener ;
    public RightTtsInitListener(RightSpeakerClickListener rightSpeakerClickListener) {
        this.rightSpeakerClickListener = rightSpeakerClickListener;
    }

    @Override
    public void onInit(int i) {
        if (i == TextToSpeech.SUCCESS) {
            // DialogueAdapter shows the right speaker only where secondTexts has an entry at this
            // position.
            String Sentences = rightSpeakerClickListener.adapter.secondTexts.get(rightSpeakerClickListener.position).toString();

            // Same mapping as the left side: values 1 to 8 pick a locale, rate 0.8 is set for 1,
            // 2, 3 and 6, and any other value speaks with the engine's defaults.
            switch (rightSpeakerClickListener.adapter.settings.getTextToSpeech()) {
                case 1 :
                    rightSpeakerClickListener.adapter.tts.setLanguage(Locale.getDefault());  rightSpeakerClickListener.adapter.tts.setSpeechRate(0.8f);
                    break;
                case 2 :
                    rightSpeakerClickListener.adapter.tts.setLanguage(Locale.US);  rightSpeakerClickListener.adapter.tts.setSpeechRate(0.8f); break;
                case 3 :
                    rightSpeakerClickListener.adapter.tts.setLanguage(Locale.UK);  rightSpeakerClickListener.adapter.tts.setSpeechRate(0.8f); break;
                case 4 :
                    rightSpeakerClickListener.adapter.tts.setLanguage(Locale.GERMAN);  break;
                case 5 :
                    rightSpeakerClickListener.adapter.tts.setLanguage(Locale.CHINA);  break;
                case 6 :
                    rightSpeakerClickListener.adapter.tts.setLanguage(Locale.CANADA);  rightSpeakerClickListener.adapter.tts.setSpeechRate(0.8f); break;
                case 7 :
                    rightSpeakerClickListener.adapter.tts.setLanguage(Locale.ITALY); ; break;
                case 8 :
                    rightSpeakerClickListener.adapter.tts.setLanguage(Locale.JAPAN);  break;
            }
            rightSpeakerClickListener.adapter.tts.speak(Sentences, TextToSpeech.QUEUE_FLUSH, null);

        } else {
            // Shown for any init status other than SUCCESS, using the context of the list that
            // drew the row; the message text is fixed.
            Toast.makeText(rightSpeakerClickListener.parent.getContext(), "Language is not available on your device", Toast.LENGTH_SHORT).show();
        }
    }

}
