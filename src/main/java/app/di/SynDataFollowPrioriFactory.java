/*
 * WorkManager assisted factory for SynDataFollowPriori. WorkManager supplies the context and
 * worker parameters at run time, and each create call takes a repository from
 * component.buildRepository() and passes it to the new worker.
 */
package app.di;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import vn.talrolor.hltanime.workmanager.SynDataFollowPriori;

/** Builds SynDataFollowPriori with a repository from the component. */
public final class SynDataFollowPrioriFactory implements WorkerAssistedFactory<SynDataFollowPriori> {
  private final AppComponent component;

  public SynDataFollowPrioriFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public SynDataFollowPriori create(Context context, WorkerParameters workerParameters) {
    return new SynDataFollowPriori(context, workerParameters, component.buildRepository());
  }
}
