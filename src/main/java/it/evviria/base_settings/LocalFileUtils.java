/*
 * Builds absolute paths and File objects under the app's private files directory for privacy,
 * handbook and manual PDFs, firmware, item images, backups and an installation JSON, creating each
 * parent folder before returning. Most helpers take that directory from
 * BaseApplication.getBaseInstance(), while the backup and installation helpers use the Context
 * passed in. None of the path helpers checks whether the file itself exists; only
 * getInstallationProceduresFile does. The class also extracts zip archives into a folder and
 * stores or returns the installation JSON text.
 */
package it.evviria.base_settings;

import android.content.Context;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.greenrobot.essentials.io.FileUtils;

import timber.log.Timber;

public class LocalFileUtils {

    public static String getPrivacyPdfFilePath(String privacyName) {
        File baseFolder = new File(BaseApplication.getBaseInstance().getFilesDir(), "privacy");
        baseFolder.mkdirs();
        return new File(baseFolder, privacyName).getAbsolutePath();
    }

    public static String getHandbookPdfFilePath(String handbookName) {
        File baseFolder = new File(BaseApplication.getBaseInstance().getFilesDir(), "handbook");
        baseFolder.mkdirs();
        return new File(baseFolder, handbookName).getAbsolutePath();
    }

    public static String getManualPdfFilePath(String url) {
        // The name comes from URLUtil.guessFileName, usually the last path segment, so two URLs
        // ending in the same file name resolve to the same local manual.
        String manualName = URLUtil.guessFileName(url, null, null);
        File baseFolder = new File(BaseApplication.getBaseInstance().getFilesDir(), "manuals");
        baseFolder.mkdirs();
        return new File(baseFolder, manualName).getAbsolutePath();
    }

    public static File getFirmwareFile(String category, String fileName) {
        File baseFolder = new File(BaseApplication.getBaseInstance().getFilesDir(), "firmwares");
        // A null or blank category falls back to UNCATEGORIZED, so ("  ", "fw.bin") gives
        // firmwares/UNCATEGORIZED/fw.bin.
        if (category == null || category.trim().isEmpty()) category = "UNCATEGORIZED";
        File categoryFolder = new File(baseFolder, category);
        categoryFolder.mkdirs();
        return new File(categoryFolder, fileName);
    }

    public static String getDownloadedImageFilePath(String itemCode, long imageId) {
        File baseFolder = new File(BaseApplication.getBaseInstance().getFilesDir(), "items");
        // Each item code gets its own subfolder, so code ABC with image 42 maps to
        // items/downloaded/ABC/42.jpg.
        File imgFolder = new File(baseFolder, "downloaded/" + itemCode);
        imgFolder.mkdirs();
        return new File(imgFolder, imageId+".jpg").getAbsolutePath();
    }

    public static String getToUploadImageFilePath(String itemCode, Long itemImageId) {
        File baseFolder = new File(BaseApplication.getBaseInstance().getFilesDir(), "items");
        File imgFolder = new File(baseFolder, "to_upload/" + itemCode);
        imgFolder.mkdirs();
        // Because the id is boxed and concatenated, a null id produces the name null.jpg instead
        // of an exception.
        return new File(imgFolder, itemImageId+".jpg").getAbsolutePath();
    }

    public static File getBackupFilePath(Context context, long lastLocalBackupDate) {
        File baseFolder = new File(context.getFilesDir(), "backups");
        baseFolder.mkdirs();
        // One file per backup timestamp, named backup_<timestamp>.json.
        return new File(baseFolder, "backup_"+lastLocalBackupDate+".json");
    }

    /**
     * Extracts every entry under destDir and returns the File of the last entry processed, which
     * may be a directory. It returns null for an archive with no entries.
     */
    public static File unzip(File file, File destDir) throws IOException {
        File retVal = null;
        try (ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(new FileInputStream(file)))) {
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            while ((entry = zipInputStream.getNextEntry()) != null) {
                // When destDir is null, the entry name is resolved on its own relative to the
                // working directory, and the containment check below is skipped.
                retVal = new File(destDir, entry.getName());
                // Reject entries that would be written outside the destination directory
                if (destDir != null) {
                    String destPath = destDir.getCanonicalPath();
                    String entryPath = retVal.getCanonicalPath();
                    // The separator is appended so that a sibling such as /data/out2 does not pass
                    // as being inside /data/out. Names like ../x resolve outside the folder and
                    // are rejected.
                    if (!entryPath.equals(destPath) && !entryPath.startsWith(destPath + File.separator))
                        throw new IOException("Zip entry outside of target directory: " + entry.getName());
                }
                // File entries may come before their folder entries, so the parent of each file is
                // created on demand.
                final File dir = entry.isDirectory() ? retVal : retVal.getParentFile();
                if (!dir.isDirectory() && !dir.mkdirs())
                    throw new FileNotFoundException("Failed to ensure directory: " + dir.getAbsolutePath());
                if (entry.isDirectory())
                    continue;
                // Existing files are overwritten. read returns -1 at the end of the current entry,
                // not the end of the archive.
                try (FileOutputStream fileOutputStream = new FileOutputStream(retVal)) {
                    int count;
                    while ((count = zipInputStream.read(buffer)) != -1)
                        fileOutputStream.write(buffer, 0, count);
                }
            }
        }
        return retVal;
    }

    public static void saveInstallationProcedureFile(Context context, String response) {
        File f = getInstallationJsonFile(context);
        try {
            // Replaces any earlier content. A write failure is only logged, so callers cannot
            // detect it.
            FileUtils.writeUtf8(f, response);
        } catch (IOException e) {
            Timber.e(e);
        }
    }

    public static File getInstallationProceduresFile(Context context) {
        File f = getInstallationJsonFile(context);
        // Returns null until saveInstallationProcedureFile has written the file at least once.
        return !f.exists() ? null : f;
    }

    @NonNull
    private static File getInstallationJsonFile(Context context) {
        File baseFolder = new File(context.getFilesDir(), "configurations");
        baseFolder.mkdirs();
        return new File(baseFolder, "installation.json");
    }
}
