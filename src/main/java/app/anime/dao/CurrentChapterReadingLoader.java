package app.anime.dao;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Block run by getCurrentChapterUserReading on the injected dispatcher. It reads the stored
 * chapter for the item with this title. It has no suspension points, so it completes in one pass.
 */
@DebugMetadata(c = "vn.talrolor.hltanime.data.local.TaskLocalDataSourceIml$getCurrentChapterUserReading$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class CurrentChapterReadingLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super String>, Object> {
    public final String title;
    public final TaskLocalDataSourceImpl outer;

    public CurrentChapterReadingLoader(TaskLocalDataSourceImpl taskLocalDataSourceImpl, String title, Continuation<? super CurrentChapterReadingLoader> continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, (Continuation) continuation);
        this.outer = taskLocalDataSourceImpl;
        this.title = title;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Copies the title into a fresh instance for each run.
        return (Continuation<Unit>) (Continuation) new CurrentChapterReadingLoader(this.outer, this.title, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super String> continuation) {
        return ((CurrentChapterReadingLoader) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume is rethrown here, before the DAO is queried.
        ResultKt.throwOnFailure(result);
        return this.outer.dao.getChapterUserReading(this.title);
    }
}
