/*
 * Kotlin no-argument function that asks the adapter to rebind the holder's row at its current
 * binding position, so onBindViewHolder fills that row again.
 */
package app.adapter;

public final class LoadImageAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ReadsAdapter adapter;
    public final ReadsAdapter.ViewHolder holder;

    @Override
    public final Object invoke() {
        adapter.notifyItemChanged(holder.getBindingAdapterPosition());
        return kotlin.Unit.INSTANCE;
    }

    public LoadImageAction(final ReadsAdapter pagingAdapter, final ReadsAdapter.ViewHolder viewHolder) {
        super(0);
        adapter = pagingAdapter;
        holder = viewHolder;
    }
}
