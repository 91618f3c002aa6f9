package app.ui;

import android.os.CountDownTimer;

import vn.talrolor.hltanime.ui.activity.ReadsNewActivity;

/**
 * Reading time of one chapter. Once it runs out, the reader returns RESULT_OK to the screen that
 * opened it (ReadsNewActivity.onBackPressed reads pageChanged).
 */
public final class ReadingCountDownTimer extends CountDownTimer {
    public final ReadsNewActivity activity;

    public ReadingCountDownTimer(ReadsNewActivity activity, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        activity.pageChanged = true;
    }
}
