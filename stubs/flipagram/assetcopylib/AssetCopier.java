/*
 * Stand-in for flipagram's asset copier, which no registry here serves: a small working
 * replacement written from this app's callers. It copies an asset file, or every file under an
 * asset folder, into a folder under its own file name, byte for byte.
 */
package flipagram.assetcopylib;

import android.content.Context;
import android.content.res.AssetManager;
import android.media.MediaScannerConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class AssetCopier {
    private final Context context;
    private boolean fileScanning;

    public AssetCopier(Context context) {
        this.context = context;
    }

    /** After a copy, the written files are handed to the media scanner. */
    public AssetCopier withFileScanning() {
        fileScanning = true;
        return this;
    }

    public void copy(String assetPath, File destDir) throws IOException {
        List<String> written = new ArrayList<>();
        copy(context.getAssets(), assetPath, destDir, written);
        if (fileScanning && !written.isEmpty()) {
            MediaScannerConnection.scanFile(context, written.toArray(new String[0]), null, null);
        }
    }

    private static void copy(AssetManager assets, String assetPath, File destDir, List<String> written)
            throws IOException {
        String[] children = assets.list(assetPath);
        if (children != null && children.length > 0) {
            for (String child : children) {
                copy(assets, assetPath + "/" + child, destDir, written);
            }
            return;
        }
        File out = new File(destDir, new File(assetPath).getName());
        try (InputStream in = assets.open(assetPath); OutputStream os = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
        }
        written.add(out.getPath());
    }
}
