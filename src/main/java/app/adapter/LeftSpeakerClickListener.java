package app.adapter;

import android.speech.tts.TextToSpeech;
import android.view.View;

public class LeftSpeakerClickListener implements View.OnClickListener {
    final int position;
    final DialogueAdapter adapter ;

    public LeftSpeakerClickListener(DialogueAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A new engine is made per click and the one it replaces is shut down; speaking starts in
        // LeftTtsInitListener once the engine has initialised.
        if (adapter.tts != null) adapter.tts.shutdown();
        adapter.tts = new TextToSpeech(adapter.context, new LeftTtsInitListener(this));
    }
}
