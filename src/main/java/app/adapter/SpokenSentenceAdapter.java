/*
 * Shows a list of sentences with an ad row after every ten, so positions 10, 21, 32 and so on hold
 * ads, and reads a sentence aloud when its row is tapped. getItemViewType decides the row kind,
 * onCreateViewHolder builds the holder, and onBindViewHolder fills the text or requests an ad,
 * then paints the selection background on every row. Ad rows share adCounter and adCount with
 * SentenceAdListener, and requests are sent only while the count is below 5. A tap stores the
 * tapped position in selectedPosition and rebinds every row, so the highlight moves.
 */
package app.adapter;

import android.app.Activity;
import android.os.RemoteException;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.AdLayoutBinding;
import app.binding.SentenceItemBinding;
import app.model.CategoryItem;
import app.model.CounterPrefs;
import app.model.SettingsPrefs;

import c.b.b.a.a.a0.a.a3;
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

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.common.internal.Preconditions;

import common.helper.AdHelpers;

import quamenex.spokenenglishcake.helloenglishlearningspeaking.R;
import quamenex.spokenenglishcake.helloenglishlearningspeaking.adapter.ConversationSentenceAdapter;

import java.util.List;
import java.util.Locale;

public class SpokenSentenceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<CategoryItem> sentences;
    public final Activity activity;

    public CounterPrefs adCounter;
    public int adCount;

    public TextToSpeech tts;
    /**
     * Created in each content holder's constructor; its getTextToSpeech value chooses the speech
     * language.
     */
    public SettingsPrefs languagePrefs;

    /**
     * Starts empty and is filled with the decrypted encryptedKey when a content holder is created;
     * ad rows pass it as the third argument when building their loader.
     */
    public String localizedPrefix = "";
    public String encryptedKey = "RRLGfVu6j5bDjCmgU1TZBzo6E8nRh572QArYgfBQbuVcdFK4lzES2tunB34vsD+l";

    /**
     * Raw adapter position of the highlighted row, counting ad slots; the starting value -1
     * highlights nothing.
     */
    public int selectedPosition = -1;

    public SpokenSentenceAdapter(Activity activity, List<CategoryItem> list) {
        this.activity = activity;
        this.sentences = list;
    }

    public class SentenceViewHolder extends RecyclerView.ViewHolder {

        public SentenceItemBinding binding;

        public SentenceViewHolder(View view) {
            super(view);
            binding = SentenceItemBinding.bind(view);
            localizedPrefix = ConversationSentenceAdapter.decrypt(encryptedKey);
            languagePrefs = new SettingsPrefs(activity);

            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(final View view) {

                    int absolutePosition = getAdapterPosition();
                    // No position until the rows are laid out again after notifyDataSetChanged.
                    if (absolutePosition == RecyclerView.NO_POSITION) return;

                    // because of native ad view periodic positioning design
                    int stripe = Math.round(absolutePosition / 11);
                    // One ad per eleven positions is subtracted: position 11 gives sentence 10 and
                    // position 22 gives sentence 20.
                    absolutePosition = absolutePosition - stripe;
                    
                    // The text is read now and captured by the listener below, which speaks it
                    // once initialisation ends.
                    String selectedSentence = sentences.get(absolutePosition).text;

                    // A new engine is created on every tap and the one it replaces is shut down,
                    // so its pending onInit no longer runs. Speech only happens in onInit, after
                    // initialisation completes, using the sentence captured above.
                    if (tts != null) tts.shutdown();
                    tts = new TextToSpeech(activity, new TextToSpeech.OnInitListener() {

                        @Override
                        public void onInit(int status) {

                            if (status == TextToSpeech.SUCCESS) {
                                // Values 1 to 8 pick a locale, and any other value keeps the
                                // engine's own language. Default, US, UK and Canada also slow
                                // speech to 0.8 of the normal rate; the other locales keep the
                                // normal rate.
                                switch (languagePrefs.getTextToSpeech()) {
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
                                // QUEUE_FLUSH drops anything this engine still had queued before
                                // it speaks.
                                tts.speak(selectedSentence, TextToSpeech.QUEUE_FLUSH, null);
                            } else {
                                // Shown for any status other than SUCCESS, not only for a missing
                                // language.
                                Toast.makeText(
                                        activity,
                                        "Language is not available on your device",
                                        Toast.LENGTH_SHORT).show();
                            }

                        } 
                    } );

                    // Stores the raw position, the same numbering that onBindViewHolder compares
                    // with, not the sentence index.
                    outer().selectedPosition = getAdapterPosition();
                    // Rebinds every row so the previously highlighted row gets a clear background
                    // again.
                    notifyDataSetChanged();  // Notify the adapter that data has changed
                }
            });
        }

        private SpokenSentenceAdapter outer() {
            return SpokenSentenceAdapter.this;
        }

    } // viewHolder

    public class SentenceAdViewHolder extends RecyclerView.ViewHolder {

        public AdLayoutBinding binding;

        public SentenceAdViewHolder(View view) {
            super(view);
            binding = AdLayoutBinding.bind(view);
            // Each new ad holder replaces the shared counter and reloads adCount from it.
            adCounter = new CounterPrefs(activity);
            adCount = adCounter.getCount();
        }

        SpokenSentenceAdapter outer() {
            return SpokenSentenceAdapter.this;
        }
    }

    @Override
    public int getItemCount() {
        if (sentences.size() > 0) {
            // One ad slot per full ten sentences: 20 sentences give 22 rows with ads at 10 and 21,
            // and 9 sentences give 9 rows and no ad.
            return sentences.size() + sentences.size() / 10;       // account for ad insertions in our data set
        }
        return sentences.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder.getItemViewType() == 0) {
            int absolutePosition = (position - Math.round(position / 11 ));     // mask off ad insertions
            SentenceViewHolder viewHolder = (SentenceViewHolder) holder;

            CategoryItem currentVoc = sentences.get(absolutePosition);

            // The label shows the item's id unchanged.
            viewHolder.binding.numberView.setText(String.valueOf(currentVoc.id));
            viewHolder.binding.sentenceView.setText(currentVoc.text);

        } else if (holder.getItemViewType() == 1) {

            SentenceAdViewHolder adHolder = (SentenceAdViewHolder) holder;

            Activity origin = adHolder.outer().activity;

            String translated = adHolder.outer().localizedPrefix;
            Preconditions.checkNotNull(origin, "context cannot be null");
            c.b.b.a.a.a0.a.r clientFactory = c.b.b.a.a.a0.a.t.f.b;
            y50 adapterCreator = AdHelpers.newAdapterCreator(clientFactory);

            k0 adLoaderBuilder = new c.b.b.a.a.a0.a.l(clientFactory, origin, translated, adapterCreator).d(origin, false);
            try {
                // A SentenceNativeAdPopulator is made for every bound ad row, before the count
                // check; a RemoteException here is only logged.
                adLoaderBuilder.t2(new w80(new SentenceNativeAdPopulator(adHolder)));
            } catch (RemoteException e) {
                wf0.h("Failed to add google native ad listener", e);
            }

            // From a count of 5 no loader or request is made, and a recycled ad row keeps the ad
            // view it showed before, because only the populator replaces adLayout's children.
            if (adHolder.outer().adCount < 5) {
                try {
                    adLoaderBuilder.A1(new r3(new SentenceAdListener(adHolder)));
                } catch (RemoteException e) {
                    wf0.h("Failed to set AdListener.", e);
                }

                AdLoader adLoader;
                // Both branches assign adLoader, so a loader exists below even when building
                // fails.
                try {
                    adLoader = new AdLoader(origin, adLoaderBuilder.a(), z3.a);
                } catch (RemoteException e) {
                    a3 fallback = AdHelpers.logLoaderFailure("Failed to build AdLoader.", e);
                    adLoader = new AdLoader(origin, new z2(fallback), z3.a);
                }

                h2 requestBuilder = new h2();

                i2 adRequest = AdHelpers.addTestDeviceAndBuild(requestBuilder.d, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);

                loading:
                {
                    yu.c(adLoader.b);
                    // When both flags read true, the request goes through
                    // AdHelpers.loadAdOnExecutor; leaving the labeled block instead of returning
                    // lets the background step at the end still run for this ad row.
                    if (((Boolean) iw.c_4.e()).booleanValue()) {
                        if (((Boolean) c.b.b.a.a.a0.a.u.d.c.a(yu.Z7)).booleanValue()) {
                            AdHelpers.loadAdOnExecutor(adLoader, adRequest, lf0.b);
                            break loading;
                        }
                    }
                    try {
                        // A RemoteException here is logged, not rethrown, so the background step
                        // below still runs.
                        adLoader.c_4.q2(adLoader.a.a(adLoader.b, adRequest));
                    } catch (RemoteException e) {
                        wf0.e("Failed to load ad.", e);
                    }
                }
            }

        }

        int absolutePosition = position;
        int stripe = Math.round(absolutePosition / 11 );
        absolutePosition = absolutePosition - stripe;

        // Runs for content rows and ad rows alike: the highlighted row gets topics_background and
        // every other row is reset to fully transparent, which a recycled row needs.
        if(selectedPosition == position)
            holder.itemView.setBackgroundColor( activity.getResources().getColor(R.color.topics_background));
        else
            holder.itemView.setBackgroundColor(0x00000000);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Stays null only for a view type other than 0 or 1, which getItemViewType never returns.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater mInflater = LayoutInflater.from(activity);
        switch (i) {
            case 0:
                View v1 = mInflater.inflate(R.layout.custom_listview_layout_every_sen_details, viewGroup, false);
                viewHolder = new SentenceViewHolder(v1);
                break;

            case 1:
                View v2 = mInflater.inflate(R.layout.layout_ad, viewGroup, false);
                viewHolder = new SentenceAdViewHolder(v2);
                break;

        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Every eleventh position, counting from 1, is an ad: positions 10, 21 and 32 return 1.
        if( (position + 1) % 11 == 0 )
        {
            return 1;
        }
        return 0;
    }
}
