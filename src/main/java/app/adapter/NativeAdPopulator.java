package app.adapter;

import c.b.b.a.a.d0.b_2;

import com.google.android.gms.ads.nativead.NativeAdView;

import quamenex.spokenenglishcake.helloenglishlearningspeaking.R;

/**
 * Puts each ad passed to a() into its holder's adLayout.
 */
public class NativeAdPopulator implements b_2.c_2 {
    final ConversationRecyclerAdapter.AdViewHolder holder;

    public NativeAdPopulator(ConversationRecyclerAdapter.AdViewHolder holder) {
        this.holder = holder;

    }

    @Override
    public void a(b_2 bVar) {
        // A fresh view for each ad, inflated with no parent; removeAllViews below leaves only this
        // latest ad in the slot.
        NativeAdView adView = (NativeAdView) holder.adapter.activity.getLayoutInflater().inflate(R.layout.layout_native_ad_medium_sm, null);

        holder.adapter.populateView(bVar, adView);
        holder.binding.adLayout.removeAllViews();
        holder.binding.adLayout.addView(adView);
    }
}
