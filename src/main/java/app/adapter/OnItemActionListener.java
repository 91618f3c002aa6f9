/*
 * Per-position callbacks for binding a row view and reporting its type, selection and id.
 */
package app.adapter;

import android.view.View;

public interface OnItemActionListener {
    void bindItem(View view, Integer position);

    int getItemType(Integer position);

    boolean isItemSelected(Integer position);

    Integer getItemId(Integer position);
}
