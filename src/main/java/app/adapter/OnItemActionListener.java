package app.adapter;

import android.view.View;

/**
 * Every method takes a boxed Integer, so null is a possible argument.
 */
public interface OnItemActionListener {
    void bindItem(View view, Integer num);

    int getItemType(Integer num);

    boolean isItemSelected(Integer num);

    Integer getItemId(Integer num);
}
