package tasks;

import android.view.View;

import app.databinding.ImageViewerBinding;

/**
 * Posted when a reader page's image failed to load: the spinner gives way to the retry button.
 */
public final class LoadFailedRunnable implements Runnable {
    public final ImageViewerBinding binding;

    public LoadFailedRunnable(ImageViewerBinding binding) {
        this.binding = binding;
    }

    @Override
    public void run() {
        binding.pgIvView.setVisibility(View.GONE);
        binding.btRetry.setVisibility(View.VISIBLE);
    }
}
