/*
 * init must run before the static fields are read. It only names the folders; FileUtil creates
 * them.
 */
package tws.photovid.editermaker.system;

import android.content.Context;
import android.os.Environment;

import java.io.File;

// The application context and the app's folders on external storage, set at start.
public class Config {
    public static Context context;
    public static File videoFolder;
    public static File effectFolder;

    public static void init(Context context) {
        // The application context is kept, so a static field does not hold an activity alive.
        Config.context = context.getApplicationContext();
        File appFolder = new File(Environment.getExternalStorageDirectory(), "KidsBirthdayVideoMaker");
        videoFolder = new File(appFolder, "MyVideos");
        effectFolder = new File(appFolder, "Effects");
    }
}
