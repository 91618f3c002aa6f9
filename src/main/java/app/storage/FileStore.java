package app.storage;

import okio.Sink;
import okio.Source;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Abstracts the byte storage operations on a file system.
 */
public interface FileStore {
  /**
   * Sink is the same type appendingSinkOf returns.
   */
  Sink sinkOf(File file);

  Sink appendingSinkOf(File file);

  /**
   * Callers must handle FileNotFoundException for a file that cannot be opened.
   */
  Source openInput(File file) throws FileNotFoundException;

  long length(File file);

  boolean exists(File file);

  void delete(File file);

  void trim(File file);

  void move(File from, File to);

  /**
   * One shared instance used by all callers.
   */
  public static final FileStore DEFAULT = new DefaultFileStore();
}
