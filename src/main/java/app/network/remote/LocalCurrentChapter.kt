/*
 * Passes the title unchanged to localTask and returns its current chapter.
 */
package app.network.remote

suspend fun TasksRemoteDataSource.localCurrentChapter(title: String) = localTask.getCurrentChapterUserReading(title)
