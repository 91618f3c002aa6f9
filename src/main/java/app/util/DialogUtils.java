package app.util;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import app.ui.DialogClickListener;
import en.app.comic.manga.story.anime.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogUtils {

    /**
     * Shows message with one OK button, which dismisses the dialog and then runs onOk.
     */
    public static void showAlert(Activity activity, String message, Function0<Unit> onOk) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(message);
        builder.setPositiveButton(activity.getString(R.string.ok), new DialogClickListener(onOk));
        builder.create().show();
    }
}
