/*
 * Prepares the app's storage after Config.init. createVideoFolders must run before
 * copyVideoEffect, since writing into a missing effects folder throws.
 */
package tws.photovid.editermaker.util;

import android.content.res.AssetManager;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import tws.photovid.editermaker.system.Config;

public class FileUtil {
    public static void createVideoFolders() {
        // mkdirs returns false when a folder already exists or cannot be made; the result is
        // ignored.
        Config.videoFolder.mkdirs();
        Config.effectFolder.mkdirs();
    }

    // every file of the assets folder "effect", into the effects folder
    public static void copyVideoEffect() {
        AssetManager assets = Config.context.getAssets();
        byte[] buffer = new byte[8192];
        try {
            // The catch sits outside the loop, so one failed file stops the rest; files of the
            // same name already there are overwritten.
            for (String name : assets.list("effect")) {
                try (InputStream in = assets.open("effect/" + name);
                     OutputStream out = new FileOutputStream(new File(Config.effectFolder, name))) {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
            }
        } catch (IOException e) {
            Log.e("FileUtil", "copyVideoEffect", e);
        }
    }
}
