/*
 * Reads, writes and deletes backup snapshots as UTF-8 JSON files. LocalFileUtils derives each
 * file's path from a context and a timestamp, so one timestamp names the same file in every method
 * here. Serializing and parsing both go through the application-wide Gson instance. I/O failures
 * are logged with Timber rather than thrown, so a failed save shows up only in the log and a
 * failed read only as a null result.
 */
package it.evviria.data.backup;

import android.content.Context;

import it.evviria.base_settings.BaseApplication;
import it.evviria.base_settings.LocalFileUtils;
import it.evviria.data.backup.json_objects.BackupRoot;

import java.io.File;
import java.io.IOException;

import org.greenrobot.essentials.io.FileUtils;

import timber.log.Timber;

public class BackupFileUtils {

  public static void saveToFile(Context ctx, BackupRoot backupRoot, long timestamp) {
    // Serializes the whole backup tree to one JSON string first, then lets the string overload
    // choose the path and write it.
    saveToFile(ctx, BaseApplication.getBaseInstance().getGson().toJson(backupRoot), timestamp);
  }

  public static void saveToFile(Context ctx, String serializedBackup, long timestamp) {
    // Create backups' file path
    File aFile = LocalFileUtils.getBackupFilePath(ctx, timestamp);

    // Try to write the file to disk
    try {
      FileUtils.writeUtf8(aFile, serializedBackup);
      Timber.i("Backup file save ok");
    }
    catch (IOException e) {
      // The exception is swallowed after logging, so the caller returns normally and cannot tell a
      // failed write from a good one.
      Timber.e(e);
    }
  }

  public static boolean deleteFile(Context ctx, long timestamp) {
    File aFile = LocalFileUtils.getBackupFilePath(ctx, timestamp);
    if (aFile.exists()) {
      // The method returns false both when no file exists for this timestamp and when the delete
      // itself fails.
      return aFile.delete();
    }
    return false;
  }

  public static BackupRoot getBackupFromFile(Context ctx, long timestamp) {
    // When the file cannot be read, getBackupJson returns null and Gson's fromJson returns null
    // for null input, so a missing file gives a null BackupRoot rather than an exception.
    return getBackupFromString(getBackupJson(ctx, timestamp));
  }

  public static BackupRoot getBackupFromString(String backupRootContent) {
    return BaseApplication.getBaseInstance().getGson().fromJson(
        backupRootContent,
        BackupRoot.class
    );
  }

  // Returns null when the file cannot be read
  public static String getBackupJson(Context ctx, long timestamp) {
    File f = LocalFileUtils.getBackupFilePath(ctx, timestamp);

    String fileRead = null;
    try {
      fileRead = FileUtils.readUtf8(f);
    }
    catch (IOException e) {
      Timber.e(e);
    }

    return fileRead;
  }
}
