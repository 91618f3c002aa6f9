/*
 * Assisted factory for the notify sync worker. Its context and parameters come from WorkManager
 * when the work runs, while its repository comes from component.buildRepository() on every create
 * call.
 */
package app.di;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import vn.talrolor.hltanime.workmanager.SynDataNotifyWorkPriori;

/** Builds SynDataNotifyWorkPriori with a repository from the component. */
public final class SynDataNotifyWorkPrioriFactory implements WorkerAssistedFactory<SynDataNotifyWorkPriori> {
  private final AppComponent component;

  public SynDataNotifyWorkPrioriFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public SynDataNotifyWorkPriori create(Context context, WorkerParameters workerParameters) {
    return new SynDataNotifyWorkPriori(context, workerParameters, component.buildRepository());
  }
}
