package app.adapter;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;

public class RightSpeakerClickListener implements View.OnClickListener {
    final int position;
    /**
     * Kept only so RightTtsInitListener has a context for its failure Toast.
     */
    final ViewGroup parent;
    final DialogueAdapter  adapter ;

    public RightSpeakerClickListener(DialogueAdapter adapter, int position, ViewGroup parent) {
        this.adapter = adapter;
        this.position = position;
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        // A new engine is made per click and the one it replaces is shut down; speech starts in
        // RightTtsInitListener.
        if (adapter.tts != null) adapter.tts.shutdown();
        adapter.tts = new TextToSpeech(adapter.context, new RightTtsInitListener(this));
    }

}
