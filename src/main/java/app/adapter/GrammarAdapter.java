/*
 * Shows CategoryItem rows with an ad row after every eight, so positions 8, 17, 26 and so on hold
 * ads. getItemViewType picks the row kind, onCreateViewHolder inflates its holder, and
 * onBindViewHolder either maps a content position back to its list index or requests an ad. Ad
 * rows share adManager and adCount: each new ad holder reloads the count, GrammarAdListener raises
 * it when an ad opens, and ads are requested only while it is below 5. Tapping a content row opens
 * GrammarDetailsActivity for that item.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.AdLayoutBinding;
import app.binding.VocabularyItemBinding;
import app.model.CategoryItem;
import app.model.CounterPrefs;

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
import quamenex.spokenenglishcake.helloenglishlearningspeaking.view.GrammarDetailsActivity;

import java.util.List;

public class GrammarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<CategoryItem> items;
    public final Activity activity;

    /**
     * Replaced each time an ad holder is created, and adCount is reloaded from it then;
     * GrammarAdListener passes the raised count back through it.
     */
    public CounterPrefs adManager;
    public int adCount;
    /**
     * Starts empty and takes the decrypted encryptedKey when a content holder is created; ad rows
     * pass it as the third argument when building their loader.
     */
    public String translatedTitle = "";
    public String encryptedKey = "RRLGfVu6j5bDjCmgU1TZB09iCMrBpeF3FvJHdB4WSbTDnAfvnjyF3BWGF/EcjUbE";
    
    public GrammarAdapter(Activity activity, List<CategoryItem> list) {
        this.activity = activity;
        this.items = list;
    }

    public class GrammarViewHolder extends RecyclerView.ViewHolder {
        public VocabularyItemBinding binding;
    
        public GrammarViewHolder(View view) {
            super(view);
            binding = VocabularyItemBinding.bind(view);
            translatedTitle = ConversationSentenceAdapter.decrypt(encryptedKey);

            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(final View view) {
                    int position = getAdapterPosition();
                    // Subtracts one ad per nine positions using integer division: position 9 gives
                    // item 8 and position 18 gives item 16.
                    int absolutePosition = (position - Math.round(position / 9 ));

                    Intent intent = new Intent(activity, GrammarDetailsActivity.class);

                    String category_name = items.get(absolutePosition).text;
                    // The details screen gets a 1-based id, one more than the list index.
                    intent.putExtra("id", absolutePosition + 1);
                    intent.putExtra("item_name", category_name);
                    activity.startActivity(intent);
                }
            });
        }
    } 
    
    public class GrammarAdViewHolder extends RecyclerView.ViewHolder {

        public AdLayoutBinding binding;

        public GrammarAdViewHolder(View view) {
            super(view);
            binding = AdLayoutBinding.bind(view);
            adManager = new CounterPrefs(activity);
            adCount = adManager.getCount();
        }

        GrammarAdapter outer() {
            return GrammarAdapter.this;
        }
    }

    @Override
    public int getItemCount() {
        if (items.size() > 0) {
            // Adds one ad slot per full eight items: 16 items give 18 rows with ads at 8 and 17,
            // and 10 items give 11 rows.
            return items.size() + items.size() / 8;       // account for ad insertions in our data set
        }
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder.getItemViewType() == 0) {
            int absolutePosition = (position - Math.round(position / 9 ));

            GrammarViewHolder viewHolder = (GrammarViewHolder) holder;

            CategoryItem currentCategory = items.get(absolutePosition);

            // The label is the item's id plus one.
            viewHolder.binding.numberView.setText(String.valueOf(currentCategory.id + 1));
            viewHolder.binding.vocabularyView.setText(currentCategory.text);

        } else if (holder.getItemViewType() == 1) {

            GrammarAdViewHolder adHolder = (GrammarAdViewHolder) holder;

            Activity origin = adHolder.outer().activity;

            String translated = adHolder.outer().translatedTitle;
            // Throws a NullPointerException with this message when the activity is null, before
            // any ad object is built.
            Preconditions.checkNotNull(origin, "context cannot be null");
            c.b.b.a.a.a0.a.r clientFactory = c.b.b.a.a.a0.a.t.f.b;
            y50 adapterCreator = AdHelpers.newAdapterCreator(clientFactory);

            k0 adLoaderBuilder = new c.b.b.a.a.a0.a.l(clientFactory, origin, translated, adapterCreator).d(origin, false);
            try {
                // A GrammarNativeAdPopulator is made for every bound ad row, before the count
                // check; a RemoteException here is only logged.
                adLoaderBuilder.t2(new w80(new GrammarNativeAdPopulator(adHolder)));
            } catch (RemoteException e) {
                wf0.h("Failed to add google native ad listener", e);
            }

            // From a count of 5 nothing more is built or sent, so a recycled ad row keeps its
            // earlier ad view, because only the populator replaces adLayout's children.
            if (adHolder.outer().adCount < 5) {
                try {
                    adLoaderBuilder.A1(new r3(new GrammarAdListener(adHolder)));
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

                yu.c(adLoader.b);
                // When both flags read true, the request goes through AdHelpers.loadAdOnExecutor
                // and the method ends; otherwise the direct call below runs.
                if (((Boolean) iw.c_4.e()).booleanValue()) {
                    if (((Boolean) c.b.b.a.a.a0.a.u.d.c.a(yu.Z7)).booleanValue()) {
                        AdHelpers.loadAdOnExecutor(adLoader, adRequest, lf0.b);
                        return;
                    }
                }
                try {
                    // A RemoteException is logged, not rethrown.
                    adLoader.c_4.q2(adLoader.a.a(adLoader.b, adRequest));
                } catch (RemoteException e) {
                    wf0.e("Failed to load ad.", e);
                }
            }

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater mInflater = LayoutInflater.from(activity);
        switch (i) {
            case 0:
                View v1 = mInflater.inflate(R.layout.custom_listview_layout_more_sentences_cat, viewGroup, false);
                viewHolder = new GrammarViewHolder(v1);
                break;

            case 1:
                View v2 = mInflater.inflate(R.layout.layout_ad, viewGroup, false);
                viewHolder = new GrammarAdViewHolder(v2);
                break;
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Every ninth position, counting from 1, is an ad: positions 8, 17 and 26 return 1.
        if( (position + 1) % 9 == 0 )
        {
            return 1;
        }
        return 0;
    }

}
