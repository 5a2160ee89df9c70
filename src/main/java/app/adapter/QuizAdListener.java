package app.adapter;

/**
 * Ad event callbacks; only f() does anything.
 */
public class QuizAdListener extends c.b.b.a.a.c_2 {
    public final QuizAdapter.AdViewHolder holder;

    public QuizAdListener(QuizAdapter.AdViewHolder adViewHolder) {
        holder = adViewHolder;
    }

    @Override
    public void Q() {}

    @Override
    public void b() {}

    @Override
    public void c(c.b.b.a.a.m m) {}

    @Override
    public void d() {}

    @Override
    public void e() {}

    @Override
    public void f() {
        // Increments the ad count, stores it and refreshes its expiry time, like MoreAdListener.
        int curCount = ++holder.adapter.adCount;
        holder.adapter.adConfig.setCount(curCount);
        holder.adapter.adConfig.setExpiryTime();
    }
}
