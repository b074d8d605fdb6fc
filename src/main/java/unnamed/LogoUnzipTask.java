/*
 * Runs as a Runnable that extracts the file entries of logos.zip in the app's external files
 * directory into that same directory, copying each entry byte by byte. A missing archive and each
 * directory entry call FundManager.ensureLogosDirFor instead of extracting anything. Any exception
 * is printed and sent to CrashReporter, so run never throws to its caller.
 */
package unnamed;

import android.util.Log;

import com.rh.fund.managers.FundManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Extracts logos.zip from the external files directory into that directory
 */
public class LogoUnzipTask implements Runnable {
    public final FundManager fundManager;

    public LogoUnzipTask(FundManager _fundManager) {
        fundManager = _fundManager;
    }

    @Override
    public void run() {
        try {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(AppContextHolder.getContext().getExternalFilesDir(null) + "/logos.zip");
            } catch (FileNotFoundException e) {
                // A missing archive is not treated as an error: the logos directory is ensured,
                // and the task returns because fis stays null.
                FundManager.ensureLogosDirFor(fundManager);
            }
            if (fis == null)
                return;
            ZipInputStream zis = new ZipInputStream(fis);
            try {
            ZipEntry ze;
            while ((ze = zis.getNextEntry()) != null) {
                Log.v("Decompress", "Unzipping " + ze.getName());
                if (ze.isDirectory()) {
                    FundManager.ensureLogosDirFor(fundManager);
                } else {
                    File baseDir = AppContextHolder.getContext().getExternalFilesDir(null);
                    String basePath = new File(String.valueOf(baseDir)).getCanonicalPath();
                    File outFile = new File(baseDir + "/" + ze.getName());
                    // Entries whose canonical path lands outside the base directory, such as a
                    // name starting with ../, are skipped. Appending the separator stops a sibling
                    // directory whose name begins with the base name from passing the check.
                    if (!outFile.getCanonicalPath().startsWith(basePath + File.separator)) {
                        Log.v("Decompress", "Skipping " + ze.getName());
                        zis.closeEntry();
                        continue;
                    }
                    FileOutputStream fos = new FileOutputStream(outFile);
                    try {
                    int c;
                    while ((c = zis.read()) != -1) {
                        fos.write(c);
                    }
                    zis.closeEntry();
                    } finally {
                        fos.close();
                    }
                }
            }
            } finally {
                // Closing the zip stream also closes the file stream beneath it.
                zis.close();
            }
        } catch(Exception e) {
            e.printStackTrace();
            CrashReporter.report(e);
        }
    }
}
