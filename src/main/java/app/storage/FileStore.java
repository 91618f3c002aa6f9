package app.storage;

import bb.w_2;
import bb.y_2;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Abstracts the byte storage operations on a file system.
 */
public interface FileStore {
  /**
   * w_2 is the same type appendingSinkOf returns.
   */
  w_2 sinkOf(File file);

  w_2 appendingSinkOf(File file);

  /**
   * Callers must handle FileNotFoundException for a file that cannot be opened.
   */
  y_2 openInput(File file) throws FileNotFoundException;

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
