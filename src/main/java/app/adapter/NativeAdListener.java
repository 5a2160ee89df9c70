package app.adapter;

import c.b.b.a.a.c_2;
import c.b.b.a.a.m;

public class NativeAdListener extends c_2 {
    final ConversationRecyclerAdapter.AdViewHolder holder;
    @Override
    public void f() {
        // Raises the adapter's count and stores it; at 5 or more, d() stops requesting ads.
        holder.adapter.adManager.setCount(++holder.adapter.adCount);
        holder.adapter.adManager.setExpiryTime();

    }

    @Override
    public void c(m i) {

    }

    @Override
    public void b() {

    }

    @Override
    public void e() {
    }

    @Override
    public void d() {

    }

    @Override
    public void Q() {

    }

    public NativeAdListener(ConversationRecyclerAdapter.AdViewHolder holder) {
        this.holder = holder;
    }
}
