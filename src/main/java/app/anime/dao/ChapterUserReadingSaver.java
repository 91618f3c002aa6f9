package app.anime.dao;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Block run by setChapterUserReading on the injected dispatcher. It stores the chapter for the
 * item with the given title. It has no suspension points, so invokeSuspend finishes in one pass.
 */
@DebugMetadata(c = "vn.talrolor.hltanime.data.local.TaskLocalDataSourceIml$chapterUserReading$2", f = "TaskLocalDataSourceIml.kt", l = {}, m = "invokeSuspend")
public final class ChapterUserReadingSaver extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String chapter;
    public final TaskLocalDataSourceImpl outer;
    public final String title;

    public ChapterUserReadingSaver(TaskLocalDataSourceImpl taskLocalDataSourceImpl, String title, String chapter, Continuation<? super ChapterUserReadingSaver> continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, (Continuation) continuation);
        this.outer = taskLocalDataSourceImpl;
        this.title = title;
        this.chapter = chapter;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Builds a new instance carrying the same title and chapter, so each run gets its own
        // state.
        return (Continuation<Unit>) (Continuation) new ChapterUserReadingSaver(this.outer, this.title, this.chapter, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ChapterUserReadingSaver) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the block is resumed with a failure, this rethrows it before the DAO is touched.
        ResultKt.throwOnFailure(result);
        this.outer.dao.updateChapterUserReading(this.chapter, this.title);
        return Unit.INSTANCE;
    }
}
