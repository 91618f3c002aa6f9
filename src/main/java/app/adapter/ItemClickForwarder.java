package app.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import model.AnimeItem;

/** Passes a click from the nested list to the home adapter's callback without a position. */
public final class ItemClickForwarder extends Lambda<Unit> implements Function1<AnimeItem, Unit> {
    public final HomeAdapter owner;

    public ItemClickForwarder(HomeAdapter owner) {
        // Arity 1 for the Kotlin Lambda base, matching Function1.
        super(1);
        this.owner = owner;
    }

    @Override
    public Unit invoke(AnimeItem item) {
        // Always passes null as the Integer, so onItemClick must accept it.
        this.owner.onItemClick.invoke(item, null);
        return Unit.INSTANCE;
    }
}
