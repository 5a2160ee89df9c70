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
        // Stores the current ad count and refreshes its expiry time.
        int curCount = holder.adapter.adCount;
        // Unlike MoreAdListener, the count is saved without being raised, so this listener never
        // moves it towards the limit of five.
        holder.adapter.adConfig.setCount(curCount);
        holder.adapter.adConfig.setExpiryTime();
    }
}
