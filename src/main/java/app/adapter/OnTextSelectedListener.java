/*
 * Single callback that receives a chosen piece of text.
 */
package app.adapter;

public interface OnTextSelectedListener {
    void onTextSelected(String text);
}
