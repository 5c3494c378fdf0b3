package com.wellatec.jdservices.utils;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Static helpers for reading and deleting files.
 */
public final class FileUtil {


  private FileUtil() {

  }


  /**
   * Reads a file and returns its content in a byte-Array.
   *
   * @param file
   *          the file to read.
   * @return the content of the file.
   * @throws IOException
   *           if the file could not be read.
   */
  public static byte[] readBytesFromFile(final File file) throws IOException {
    FileInputStream fileInputStream = null;

    // The cast truncates files larger than Integer.MAX_VALUE, so only files below 2 GB are read
    // whole.
    final int length = (int) file.length();
    final byte[] bytesArray;

    try {
      bytesArray = new byte[length];
      // read file into bytes[]
      fileInputStream = new FileInputStream(file);
      // A single read may return fewer bytes, so the loop continues from the current offset until
      // length bytes are read.
      int iterations = fileInputStream.read(bytesArray);

      while (iterations < length) {
        iterations += fileInputStream.read(bytesArray, iterations, length - iterations);
      }

    } finally {
      if (fileInputStream != null) {
        fileInputStream.close();
      }
    }
    return bytesArray;
  }


  /**
   * Deletes the directory/file and all contained files and directories recursively.
   *
   * @param fileOrDirectory
   *          the file or directory to delete.
   * @return the result of the delete operation.
   */
  public static boolean deleteRecursive(@NonNull final File fileOrDirectory) {

    boolean result = true;

    if (fileOrDirectory.isDirectory()) {
      // deletes all files inside the current directory
      for (final File child : fileOrDirectory.listFiles()) {
        // Keeps going after a failed child deletion so as many files as possible are removed; the
        // result is false if any one failed.
        result &= deleteRecursive(child);
      }
    }

    // the directory should be empty by now -> it can be deleted
    result &= fileOrDirectory.delete();

    return result;

  }

}
