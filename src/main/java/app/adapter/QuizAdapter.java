/*
 * Lists sentences in a RecyclerView with a native ad row after every ten, highlights the last
 * tapped sentence and reads it aloud with TextToSpeech. Row count and type follow an eleven-row
 * cycle, and onBindViewHolder maps a row to a sentence, or starts loadNativeAd for an ad row, then
 * sets the highlight. Tapping a sentence starts a new TextToSpeech engine that speaks in the
 * language chosen in SettingsPrefs, records the tapped row in selectedPosition and rebinds every
 * row. Holder constructors fill shared fields: sentence holders set sentenceKey and
 * languageSettings, and ad holders set adConfig and adCount.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.os.RemoteException;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.common.internal.Preconditions;

import app.binding.AdLayoutBinding;
import app.binding.SentenceItemBinding;
import app.model.CategoryItem;
import app.model.CounterPrefs;
import app.model.SettingsPrefs;
import common.helper.AdHelpers;

import c.b.b.a.a.a0.a.h2;
import c.b.b.a.a.a0.a.i2;
import c.b.b.a.a.a0.a.k0;
import c.b.b.a.a.a0.a.r3;
import c.b.b.a.a.a0.a.z2;
import c.b.b.a.a.a0.a.z3;
import c.b.b.a.g.a.iw;
import c.b.b.a.g.a.lf0;
import c.b.b.a.g.a.w80;
import c.b.b.a.g.a.wf0;
import c.b.b.a.g.a.y50;
import c.b.b.a.g.a.yu;

import quamenex.spokenenglishcake.helloenglishlearningspeaking.R;
import quamenex.spokenenglishcake.helloenglishlearningspeaking.adapter.ConversationSentenceAdapter;

import java.util.List;
import java.util.Locale;

public class QuizAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Activity activity;
    /**
     * Empty until a SentenceViewHolder is built; loadNativeAd hands its current value to the
     * loader builder.
     */
    public String sentenceKey = "";
    public String encodedKey = "RRLGfVu6j5bDjCmgU1TZB2OD/y9zdZBi+1k0CMX6bReS+fxddUwREJK/3FbtVAFG";
    public final List<CategoryItem> sentences;
    public SettingsPrefs languageSettings;
    /**
     * At most one engine is kept: a tap shuts down the previous one before creating the next.
     */
    public TextToSpeech tts;
    /**
     * Adapter position of the highlighted row, ad rows included; -1 means no row is highlighted.
     */
    public int selectedPosition = -1;
    public CounterPrefs adConfig;
    /**
     * Loaded from adConfig whenever an AdViewHolder is created and raised by
     * QuizAdListener.onAdOpened; ads are requested only while it is below 5.
     */
    public int adCount;

    public QuizAdapter(Activity context, List<CategoryItem> sentenceList) {
        activity = context;
        sentences = sentenceList;
    }

    @Override
    public int getItemCount() {
        // Example: 21 sentences give 21 + 21 / 10 = 23 rows, two of them ads; an empty list gives
        // 0.
        if (sentences.size() > 0) {
            // one ad row after every ten sentences
            return sentences.size() + sentences.size() / 10;
        }
        return sentences.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Rows 10, 21, 32 and so on are ads (type 1); every other row is a sentence (type 0).
        return ((position + 1) % 11 == 0)
                ? 1
                : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        View itemView;

        switch (type) {
            case 0: // VIEW_TYPE_NORMAL:
                itemView = layoutInflater.inflate(R.layout.custom_listview_layout_every_sen_details,
                        parent, false);
                return new SentenceViewHolder(itemView);
            case 1: // VIEW_TYPE_AD:
                itemView = layoutInflater.inflate(R.layout.layout_ad, parent, false);
                return new AdViewHolder(itemView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rvHolder, int position) {
        switch (rvHolder.getItemViewType()) {
            case 0: // VIEW_TYPE_NORMAL:
                // Removes the ad rows above this position; integer division makes Math.round a
                // no-op. Example: position 12 gives 12 - 1 = 11, skipping the ad at position 10.
                int calcPosition = position - Math.round(position / 11);

                ((SentenceViewHolder) rvHolder).binding.numberView.setText(String.valueOf(sentences.get(calcPosition).id));
                ((SentenceViewHolder) rvHolder).binding.sentenceView.setText(sentences.get(calcPosition).text);
                break;
            case 1: // VIEW_TYPE_AD:
                AdViewHolder adVH = (AdViewHolder) rvHolder;
                loadNativeAd(adVH);

                break;
        }
        int newPosition = Math.round(position / 11);

        // Applied to every row type after binding, and notifyDataSetChanged rebinds all rows on a
        // tap, so only the newly selected row keeps the background.
        if (selectedPosition == position) {
            rvHolder.itemView.setBackgroundColor(activity.getResources()
                    .getColor(R.color.topics_background));
        } else {
            rvHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    // Builds the native ad loader; an ad is only requested while the ad count is below five.
    void loadNativeAd(AdViewHolder adVH) {
        Preconditions.checkNotNull(adVH.adapter.activity, "context cannot be null");
        c.b.b.a.a.a0.a.r client = c.b.b.a.a.a0.a.t.f.b;
        y50 adapterCreator = AdHelpers.newAdapterCreator(client);
        k0 loaderBuilder = new c.b.b.a.a.a0.a.l(client, adVH.adapter.activity, adVH.adapter.sentenceKey,
                adapterCreator).d(adVH.adapter.activity, false);
        try {
            loaderBuilder.t2(new w80(new QuizAdLoadedListener(adVH)));
        } catch (RemoteException e) {
            wf0.h("Failed to add google native ad listener", e);
        }
        // When adCount has reached 5, only the loaded listener is added and no request is made,
        // leaving the row's adLayout as it was.
        if (adVH.adapter.adCount < 5) {
            try {
                loaderBuilder.A1(new r3(new QuizAdListener(adVH)));
            } catch (RemoteException e2) {
                wf0.h("Failed to set AdListener.", e2);
            }
            AdLoader loader;
            try {
                loader = new AdLoader(adVH.adapter.activity, loaderBuilder.a(), z3.a);
            } catch (RemoteException e3) {
                // A failure while building the loader is logged through AdHelpers, and a fallback
                // AdLoader is used so the request code below still runs.
                loader = new AdLoader(adVH.adapter.activity, new z2(AdHelpers.logLoaderFailure("Failed to build AdLoader.", e3)), z3.a);
            }

            h2 requestBuilder = new h2();
            i2 request = AdHelpers.addTestDeviceAndBuild(requestBuilder.d, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);

            yu.c(loader.b);
            // When both flags are set, the request goes through loadAdOnExecutor and the direct
            // load below is skipped.
            if ((Boolean) iw.c_4.e()) {
                if ((Boolean) c.b.b.a.a.a0.a.u.d.c.a(yu.Z7)) {
                    AdHelpers.loadAdOnExecutor(loader, request, lf0.b);
                    return;
                }
            }
            try {
                // If the load throws a RemoteException, it is logged and the row stays as it is.
                loader.c_4.q2(loader.a.a(loader.b, request));
            } catch (RemoteException e4) {
                wf0.e("Failed to load ad.", e4);
            }
        }
    }

    public class SentenceViewHolder extends RecyclerView.ViewHolder {
        public SentenceItemBinding binding;
        public SentenceViewHolder(View itemView) {
            super(itemView);
            binding = SentenceItemBinding.bind(itemView);
            // Runs for every new sentence holder, refreshing sentenceKey from encodedKey and
            // creating a new SettingsPrefs for the speech language.
            sentenceKey = ConversationSentenceAdapter.decrypt(encodedKey);
            languageSettings = new SettingsPrefs(activity);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No position until the rows are laid out again after notifyDataSetChanged.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // Same row-to-sentence mapping as onBindViewHolder; e.g. row 22 reads sentence
                    // 22 - 2 = 20.
                    int calcPosition = getAdapterPosition() - Math.round(getAdapterPosition() / 11);
                    String sentence = sentences.get(calcPosition).text;

                    // A new engine is created on each tap and the one it replaces is shut down; the
                    // sentence is captured now but spoken only after onInit reports success.
                    if (tts != null) tts.shutdown();
                    tts = new TextToSpeech(activity, new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {
                            if (status == TextToSpeech.SUCCESS) {
                                // Settings 1 to 8 pick the locale. For 1, 2, 3 and 6 the speech
                                // rate is also lowered to 0.8, and the other cases keep the
                                // engine's default rate. Any other value leaves both language and
                                // rate unchanged.
                                switch (languageSettings.getTextToSpeech()) {
                                    case 1:
                                        tts.setLanguage(Locale.getDefault());
                                        tts.setSpeechRate(0.8f);
                                        break;
                                    case 2:
                                        tts.setLanguage(Locale.US);
                                        tts.setSpeechRate(0.8f);
                                        break;
                                    case 3:
                                        tts.setLanguage(Locale.UK);
                                        tts.setSpeechRate(0.8f);
                                        break;
                                    case 4:
                                        tts.setLanguage(Locale.GERMAN);
                                        break;
                                    case 5:
                                        tts.setLanguage(Locale.CHINA);
                                        break;
                                    case 6:
                                        tts.setLanguage(Locale.CANADA);
                                        tts.setSpeechRate(0.8f);
                                        break;
                                    case 7:
                                        tts.setLanguage(Locale.ITALY);
                                        break;
                                    case 8:
                                        tts.setLanguage(Locale.JAPAN);
                                        break;
                                }
                                // QUEUE_FLUSH drops anything still queued on this engine, so only
                                // the tapped sentence is spoken.
                                tts.speak(sentence, TextToSpeech.QUEUE_FLUSH, null);
                            } else {
                                // A toast is shown whenever initialization does not report
                                // SUCCESS, whatever the actual cause.
                                Toast.makeText(activity, "Language is not available on your device", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

                    // Stores the raw adapter position, not the mapped sentence index, because
                    // onBindViewHolder compares it with the row position.
                    selectedPosition = getAdapterPosition();
                    notifyDataSetChanged();
                }
            });
        }
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {
        public AdLayoutBinding binding;
        final QuizAdapter adapter = QuizAdapter.this;

        public AdViewHolder(View itemView) {
            super(itemView);
            binding = AdLayoutBinding.bind(itemView);

            // Replaces adConfig with a fresh CounterPrefs and reloads adCount, so the count
            // follows the stored value each time an ad row holder is made.
            adConfig = new CounterPrefs(activity);
            adCount = adConfig.getCount();
        }
    }
}
