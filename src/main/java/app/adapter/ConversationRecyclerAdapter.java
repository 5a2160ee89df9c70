/*
 * Shows category cards in a RecyclerView with a native ad row after every five cards.
 * getItemViewType marks every sixth row as an ad, getItemCount adds those rows, and
 * onBindViewHolder and the card click handler map a row position back to an index into sentences.
 * Binding an ad row builds a loader with a NativeAdPopulator and, while adCount is below 5, a
 * NativeAdListener and a load request; populateView fills the inflated ad layout when an ad
 * arrives. hint is set when a category holder is created and adCount when an ad holder is created;
 * before that both keep their initial values.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.AdLayoutBinding;
import app.binding.CardItemBinding;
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
import c.b.b.a.g.a.qu;
import c.b.b.a.g.a.w80;
import c.b.b.a.g.a.wf0;
import c.b.b.a.g.a.y50;
import c.b.b.a.g.a.yu;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.common.internal.Preconditions;

import quamenex.spokenenglishcake.helloenglishlearningspeaking.R;
import quamenex.spokenenglishcake.helloenglishlearningspeaking.adapter.ConversationSentenceAdapter;
import quamenex.spokenenglishcake.helloenglishlearningspeaking.view.ConversationListActivity;

import java.util.List;
import java.util.Objects;

public class ConversationRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final Activity activity;
    /**
     * Holds only the content items; ad rows have no entry here, which is why positions must be
     * mapped before indexing.
     */
    final List<CategoryItem> sentences;
    /**
     * Ad unit id passed to the loader in onBindViewHolder; reassigned by every CategoryViewHolder
     * constructor.
     */
    public String hint ="";
   /**
    * Input to ConversationSentenceAdapter.decrypt, whose result becomes hint.
    */
   String encodedText ="RRLGfVu6j5bDjCmgU1TZB/AZDhMkXPAESWEjeCsO7lYLOEZQeUDN1Hj1aWuBCP7D";
    /**
     * Replaced by each new AdViewHolder; NativeAdListener saves the raised count through it.
     */
    CounterPrefs adManager;
    /**
     * In-memory copy of the stored count, reloaded by each AdViewHolder and incremented by
     * NativeAdListener.onAdOpened; compared with 5 before each ad request.
     */
    int adCount;

    public ConversationRecyclerAdapter(Activity activity, List<CategoryItem> sentences) {
        this.activity = activity;
        this.sentences = sentences;

    }

    @Override
    public int getItemViewType(int position) {
        // Returns 1 at positions 5, 11, 17, ... and 0 elsewhere; onBindViewHolder and
        // onCreateViewHolder branch on these same two values.
        if ((position+1) % 6 == 0) {
            return 1;// ad
        } else return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (holder.getItemViewType()) {
            case 0:
            // Subtracts the ad rows that come before this row; position/6 is integer division.
            // Example: position 7 gives 7 - 1 = 6, since row 5 was an ad, and position 12 gives 12
            // - 2 = 10, since rows 5 and 11 were ads.
            int newPos = position -  Math.round(position/6);
            CategoryViewHolder mholder = (CategoryViewHolder) holder;
            CategoryItem categoryItems = sentences.get(newPos);
            mholder.binding.imageView.setImageResource(categoryItems.image);
            mholder.binding.textView.setText(categoryItems.title);

                break;
            case 1:
                AdViewHolder adHolder =(AdViewHolder) holder;
                // Reads activity and hint through the holder's adapter reference, which is this
                // same adapter.
                Activity context = adHolder.adapter.activity;
                String adUnitId = adHolder.adapter.hint;
                Preconditions.checkNotNull(context, "context cannot be null");
                c.b.b.a.a.a0.a.r clientApi = c.b.b.a.a.a0.a.t.f.b;
                Objects.requireNonNull(clientApi);
                // One builder is made per ad-row bind for this activity and the hint ad unit id;
                // it receives the populator and, conditionally, the listener before it is built.
                k0 loaderBuilder = new c.b.b.a.a.a0.a.l(clientApi, context, adUnitId, new y50()).d(context, false);

                try {
                    // NativeAdPopulator receives the loaded ad and places it in this holder; a
                    // RemoteException here is only logged and binding goes on.
                    loaderBuilder.t2(new w80(new NativeAdPopulator(adHolder)));
                } catch (RemoteException exception) {
                    wf0.h("Failed to add google native ad listener", exception);
                }

                // At 5 or more, no listener is added and no request is sent, so the row keeps
                // whatever ad view its adLayout already holds.
                if( adHolder.adapter.adCount < 5) {
                    try {
                        loaderBuilder.A1(new r3(new NativeAdListener(adHolder)));
                    } catch (RemoteException exception) {
                        wf0.h("Failed to set AdListener.", exception);
                    }
                    AdLoader adLoader;
                    try {
                        adLoader = new AdLoader(context, loaderBuilder.a(), z3.a);
                    } catch (RemoteException exception) {
                        wf0.h("Failed to build AdLoader.", exception);
                        // When building fails, a loader is made from z2 and a3 instead, so the
                        // request steps below still have a loader to call.
                        adLoader = new AdLoader(context, new z2(new a3()), z3.a);
                    }
                    h2 requestBuilder = new h2();
                    requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                    // Built once and shared by both the background and the direct load paths
                    // below.
                    final i2 adRequest = new i2(requestBuilder);
                    yu.c(adLoader.b);
                    // Only when both flags are true does the load go to lf0.b's executor;
                    // otherwise it runs directly on the calling thread below.
                    if ((Boolean) iw.c_4.e()) {
                        qu flag = yu.Z7;
                        if ((Boolean) c.b.b.a.a.a0.a.u.d.c.a(flag)) {
                            // load on the background executor
                            final AdLoader backgroundLoader = adLoader;
                            // The Runnable can capture backgroundLoader and adRequest only because
                            // both are final.
                            lf0.b.execute(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        backgroundLoader.c_4.q2(backgroundLoader.a.a(backgroundLoader.b, adRequest));
                                    } catch (RemoteException exception) {
                                        wf0.e("Failed to load ad.", exception);
                                    }
                                }
                            });
                            // Leave onBindViewHolder here so the synchronous load below is not
                            // also issued.
                            return;
                        }
                    }
                    // Direct load path, reached when either flag is false; a failure is logged,
                    // not rethrown.
                    try {
                        adLoader.c_4.q2(adLoader.a.a(adLoader.b, adRequest));
                    } catch (RemoteException exception) {
                        wf0.e("Failed to load ad.", exception);
                    }
                }
                break;

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        LayoutInflater mInflater = LayoutInflater.from(activity);
        switch (viewType) {

            case 0:
                // Category rows use the conversation category layout, which CategoryViewHolder
                // binds with CardItemBinding.
                v = mInflater.inflate(R.layout.custom_listview_layout_conversation_category, parent, false);
                return new CategoryViewHolder(v);
            case 1:
                // Ad rows start from layout_ad; the native ad view itself is inflated and added
                // later by NativeAdPopulator.
                v = mInflater.inflate(R.layout.layout_ad, parent, false);
                return new AdViewHolder(v);

        }
        // Reached only for view types other than 0 and 1, which getItemViewType never returns.
        return null;
    }


    @Override
    public int getItemCount() {
        if(this.sentences.size() > 0) {
            // Adds one ad slot per five items, as each stripe of six rows holds five items: 10
            // items give 12 rows with the last row an ad, and 3 items give 3.
            return this.sentences.size() + this.sentences.size() / 5;
        }
        // With no items there are no rows and so no ad rows.
        return this.sentences.size();
    }

    /**
     * Holds the card binding and opens ConversationListActivity when its card is clicked.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        private CardItemBinding binding;
        public CategoryViewHolder(View itemView) {
            super(itemView);
            binding = CardItemBinding.bind(itemView);
           // Runs for every new category holder and overwrites the adapter-wide hint that onBindViewHolder uses
           // as the ad unit id.
           hint = ConversationSentenceAdapter.decrypt(encodedText);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same mapping as in onBindViewHolder, applied to the value of getAdapterPosition().
                    int pos =(getAdapterPosition() -
                            Math.round(getAdapterPosition() / 6));

                    Intent intent = new Intent(activity, ConversationListActivity.class);
                     // The extra key is "hint" but it carries the clicked item's title, not the
                     // adapter's hint field.
                     intent.putExtra("hint",sentences.get(pos).title);
                      activity.startActivity(intent);

                }
            });
        }
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {
         /**
          * Explicit reference to the outer adapter so ad callbacks, which receive only this
          * holder, can reach activity, hint, adCount, adManager and populateView.
          */
         final ConversationRecyclerAdapter adapter = ConversationRecyclerAdapter.this;
         AdLayoutBinding binding;

         AdViewHolder(View itemView) {
            super(itemView);
            binding = AdLayoutBinding.bind(itemView);
            // Every new ad holder reloads adCount from storage, so a count saved by
            // NativeAdListener is what the next ad holder created sees.
            adManager = new CounterPrefs(activity);
            adCount = adManager.getCount();

        }
    }

    /**
     * Called from NativeAdPopulator with a freshly inflated layout: it registers each asset view
     * with the NativeAdView, fills those the ad provides and hides those it lacks, and attaches
     * the ad last.
     */
    void populateView(NativeAd nativeAd, NativeAdView adView) {

        // let the view know here which ones are the admob views
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView((RatingBar) adView.findViewById(R.id.rating_bar));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // Missing media, icon and advertiser use GONE, freeing their space, while missing body,
        // call to action, price, store and rating use INVISIBLE, which keeps their space in the
        // layout.
        if(nativeAd.getMediaContent() == null) {
            adView.getMediaView().setVisibility(View.GONE);
        } else {
            adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
            adView.getMediaView().setVisibility(View.VISIBLE);
        }

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        if(nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            adView.getBodyView().setVisibility(View.VISIBLE);
        }

        if(nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            adView.getCallToActionView().setVisibility(View.VISIBLE);
        }

        if(nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if(nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
            adView.getPriceView().setVisibility(View.VISIBLE);
        }

        if(nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
            adView.getStoreView().setVisibility(View.VISIBLE);
        }

        if(nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if(nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Attaches the ad only after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd);
    }
}
