/*
 * Shows a two-sided dialogue list: row n shows firstTexts[n] and, when secondTexts has an entry at
 * n, secondTexts[n] with the second person and right speaker icon; otherwise those views are
 * hidden. The row count comes from firstTexts alone. Each row's speaker icons get click listeners
 * that create a new TextToSpeech engine in the shared tts field, and the init listeners then read
 * settings and the text at that row's position. getView rereads SettingsPrefs on every call, so a
 * night-mode change shows as rows are redrawn.
 */
package app.adapter;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.SettingsPrefs;

import androidx.appcompat.app.AppCompatDelegate;

import quamenex.spokenenglishcake.helloenglishlearningspeaking.R;

import java.util.ArrayList;

public class DialogueAdapter extends BaseAdapter {

    final ArrayList<String> secondTexts;
    final ArrayList<String> firstTexts;
    /**
     * Shared by all rows; each speaker click shuts down the engine held here before storing a new
     * one.
     */
    TextToSpeech tts;
    Context context;
    /**
     * Reassigned on every getView call; the TTS init listeners read getTextToSpeech from it.
     */
    SettingsPrefs settings;

    public DialogueAdapter(Context context, ArrayList<String> firstTexts, ArrayList<String> secondTexts) {
        this.context = context;
        this.firstTexts = firstTexts;
        this.secondTexts = secondTexts;
    }

    @Override
    public int getCount() {
        return firstTexts.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not a text.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, final ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        settings = new SettingsPrefs(viewGroup.getContext());
        View itemView = view;
        if (itemView == null) {
            itemView = inflater.inflate(R.layout.custom_dialouge, viewGroup, false);
        }
        TextView tv1 = itemView.findViewById(R.id.dialouge_tv1);
        TextView tv2 = itemView.findViewById(R.id.dialouge_tv2);
        ImageView speakerRight = itemView.findViewById(R.id.speaker_right);
        ImageView speakerLeft = itemView.findViewById(R.id.speaker_left);
        ImageView personTwo = itemView.findViewById(R.id.pepole2);
        ImageView personOne = itemView.findViewById(R.id.pepole1);

        // Besides choosing icons, this sets the app-wide default night mode from the stored
        // setting each time a row is drawn.
        if (settings.isNightMode()) {
             AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);

            speakerRight.setImageResource(R.drawable.speakerleft_white);
            speakerLeft.setImageResource(R.drawable.speakerright_white);
            personOne.setImageResource(R.drawable.user_1_night);
            personTwo.setImageResource(R.drawable.user_2_night);


        } else {
             // 1 = day mode
             AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            speakerRight.setImageResource(R.drawable.speakerleft_black);
            speakerLeft.setImageResource(R.drawable.speakerright_black);
            personOne.setImageResource(R.drawable.user1);
            personTwo.setImageResource(R.drawable.user2);
        }
        try {
            tv1.setText(firstTexts.get(position));

            // Guards the second list, which may be shorter than the first. Example: 3 first texts
            // and 2 second texts give 3 rows, with the last showing only the first speaker.
            if (position < this.secondTexts.size()) {
                tv2.setText(this.secondTexts.get(position));
                personTwo.setVisibility(View.VISIBLE);
                speakerRight.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.VISIBLE);
            } else {
                personTwo.setVisibility(View.GONE);
                speakerRight.setVisibility(View.GONE);
                tv2.setVisibility(View.GONE);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // New listeners are made on every getView call, so a recycled row speaks the text at its
        // current position.
        speakerLeft.setOnClickListener(new LeftSpeakerClickListener(this, position));

        speakerRight.setOnClickListener(new RightSpeakerClickListener(this, position, viewGroup));


        return itemView;
    }

}
