package app.adapter;

/**
 * Ad event callbacks; only f() acts, and it is where the shown code raises the stored ad count.
 */
public class MoreAdListener extends c.b.b.a.a.c_2 {
    public final MoreSentencesAdapter.AdViewHolder holder;

    public MoreAdListener(MoreSentencesAdapter.AdViewHolder adViewHolder) {
        holder = adViewHolder;
    }

    @Override
    public void Q() {}

    @Override
    public void b() {}

    @Override
    public void c(c.b.b.a.a.m loadAdError) {}

    @Override
    public void d() {}

    @Override
    public void e() {}

    @Override
    public void f() {
        // Increments the ad count, stores it and refreshes its expiry time.
        int curCount = ++holder.adapter.adCount;
        // Pre-increment means the saved value already includes this event; for example 4 becomes
        // 5, which stops further requests in loadNativeAd.
        holder.adapter.adConfig.setCount(curCount);
        holder.adapter.adConfig.setExpiryTime();
    }
}
