/*
 * Shows sentences in a RecyclerView with a native ad row after every six of them, and opens
 * MoreSentencesDetailsActivity for a tapped sentence. getItemCount and getItemViewType lay out the
 * mixed rows, and onCreateViewHolder builds a sentence holder or an ad holder by type.
 * onBindViewHolder either fills a sentence row or calls loadNativeAd for an ad row. The holder
 * constructors write shared adapter state: sentence holders set sentenceKey, and ad holders set
 * adConfig and reload adCount, which MoreAdListener later raises.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.common.internal.Preconditions;

import app.binding.AdLayoutBinding;
import app.binding.VocabularyItemBinding;
import app.model.CategoryItem;
import app.model.CounterPrefs;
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
import quamenex.spokenenglishcake.helloenglishlearningspeaking.view.MoreSentencesDetailsActivity;

import java.util.List;

public class MoreSentencesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Activity activity;
    public String encodedKey = "RRLGfVu6j5bDjCmgU1TZB6ocFabZqBAYt7/NSeUmGkGeaG3v04C73bLNJ7OPezK0";
    public final List<CategoryItem> sentences;
    /**
     * Empty until a SentenceViewHolder is constructed; loadNativeAd passes its current value to
     * the loader builder.
     */
    public String sentenceKey = "";
    /**
     * In-memory copy of the count stored in adConfig. It is reloaded whenever an AdViewHolder is
     * created, and loadNativeAd requests an ad only while it is below 5.
     */
    public int adCount;
    public CounterPrefs adConfig;

    public MoreSentencesAdapter(Activity context, List<CategoryItem> sentenceList) {
        activity = context;
        sentences = sentenceList;
    }

    @Override
    public int getItemCount() {
        // Example: 13 sentences give 13 + 13 / 6 = 15 rows, two of them ads; an empty list gives 0
        // rows.
        if (sentences.size() > 0) {
            // one ad row after every six sentences
            return sentences.size() + sentences.size() / 6;
        }
        return sentences.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Rows 6, 13, 20 and so on, every seventh row, are ads (type 1), matching the one extra
        // row per six sentences counted above; every other row is type 0.
        return ((position + 1) % 7 == 0)
                ? 1
                : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        View itemView;

        switch (type) {
            case 0: // VIEW_TYPE_NORMAL:
                itemView = layoutInflater.inflate(R.layout.custom_listview_layout_more_sentences_cat,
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
                // Subtracts the ad rows above this one; position / 7 is integer division, so
                // Math.round leaves it unchanged. Example: position 8 gives 8 - 1 = 7, because the
                // ad at position 6 is skipped.
                int calcPosition = position - Math.round(position / 7);

                ((SentenceViewHolder) rvHolder).binding.numberView.setText(String.valueOf(sentences.get(calcPosition).id));
                ((SentenceViewHolder) rvHolder).binding.vocabularyView.setText(sentences.get(calcPosition).text);

                break;
            case 1: // VIEW_TYPE_AD:
                AdViewHolder adVH = (AdViewHolder) rvHolder;
                // A new load starts on every bind of an ad row, including when a recycled holder
                // comes back into view.
                loadNativeAd(adVH);

                break;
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
            // The loaded listener is added before the count check, but a loader is built and a
            // request sent only when adCount is below 5; otherwise the row's adLayout keeps
            // whatever it already holds.
            loaderBuilder.t2(new w80(new MoreAdLoadedListener(adVH)));
        } catch (RemoteException e) {
            wf0.h("Failed to add google native ad listener", e);
        }
        if (adVH.adapter.adCount < 5) {
            try {
                loaderBuilder.A1(new r3(new MoreAdListener(adVH)));
            } catch (RemoteException e2) {
                wf0.h("Failed to set AdListener.", e2);
            }
            AdLoader loader;
            try {
                // If building the loader throws, a fallback AdLoader is made around what
                // AdHelpers.logLoaderFailure returns, and the method still goes on to send the
                // request.
                loader = new AdLoader(adVH.adapter.activity, loaderBuilder.a(), z3.a);
            } catch (RemoteException e3) {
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
                // A RemoteException here is only logged, and the row is left unchanged.
                loader.c_4.q2(loader.a.a(loader.b, request));
            } catch (RemoteException e4) {
                wf0.e("Failed to load ad.", e4);
            }
        }
    }

    public class SentenceViewHolder extends RecyclerView.ViewHolder {
        public VocabularyItemBinding binding;
        public SentenceViewHolder(View itemView) {
            super(itemView);
            binding = VocabularyItemBinding.bind(itemView);
            // Each new sentence holder recomputes sentenceKey from encodedKey; this is the value
            // loadNativeAd reads.
            sentenceKey = ConversationSentenceAdapter.decrypt(encodedKey);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the same position-to-sentence mapping as onBindViewHolder, then sends
                    // the mapped item's id to the details screen as the "id" extra.
                    int calcPosition = getAdapterPosition() - Math.round(getAdapterPosition() / 7);
                    Intent intent = new Intent(activity, MoreSentencesDetailsActivity.class);
                    intent.putExtra("id", sentences.get(calcPosition).id);
                    activity.startActivity(intent);
                }
            });
        }
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {
        public AdLayoutBinding binding;
        final MoreSentencesAdapter adapter = MoreSentencesAdapter.this;

        public AdViewHolder(View itemView) {
            super(itemView);
            binding = AdLayoutBinding.bind(itemView);

            // Each ad holder replaces adConfig with a new CounterPrefs and reloads adCount from
            // storage, so the in-memory count follows the stored value from then on.
            adConfig = new CounterPrefs(activity);
            adCount = adConfig.getCount();
        }
    }
}
