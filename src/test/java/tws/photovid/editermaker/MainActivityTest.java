/*
 * Drives the app's activities under Robolectric without a device. Each test starts activities,
 * follows the intents they fire through the shadow's started-activity queue, and checks layouts,
 * preferences and files. Ads go through the stub SDK, whose interstitial closes at once, and the
 * gallery reads a fake media provider.
 */
package tws.photovid.editermaker;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.widget.AdapterView;

import com.dralelio.new_adspage.API;
import com.dralelio.new_adspage.AdsMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import tws.photovid.editermaker.gallery.GalleryActivity;
import tws.photovid.editermaker.system.Config;
import tws.photovid.editermaker.util.FileUtil;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Granted before each test, so code that checks these permissions finds them held.
     */
    @Before
    public void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup runs the activity through create, start and resume, so layouts and click listeners
        // are ready.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static MainActivity start() {
        return start(MainActivity.class, null);
    }

    private static Intent next(Activity activity) {
        // Takes the oldest started intent off the shadow's queue, or null if there is none; each
        // call consumes one.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstLaunchShowsTheAdsPageWhoseStartOpensHomeWithoutItOnce() {
        // A plain launch of home fires the ads page first.
        Intent ads = next(start());
        assertEquals(AdsMainActivity.class.getName(), ads.getComponent().getClassName());
        AdsMainActivity page = start(AdsMainActivity.class, ads);
        page.findViewById(R.id.btn_start).performClick();
        assertTrue(page.isFinishing());
        Intent home = next(page);
        assertEquals(API.CLASS_NAME, home.getComponent().getClassName());
        MainActivity main = start(MainActivity.class, home);
        // Started with the intent from the ads page, home fires no second ads page.
        assertNull(next(main));
        // The ads page stored yes before leaving, so home must reset the flag to no when it
        // starts.
        assertEquals("no", main.getSharedPreferences("localadsprefs", 0).getString("localadsloaded", null));
        assertEquals("Kids Birthday Video Maker", ((Toolbar) main.findViewById(R.id.toolbar)).getTitle());
    }

    @Test
    public void buttonsOpenTheirScreensThroughTheInterstitialOrWithoutAdMobAndBackOpensTheAdsPage() {
        for (boolean adMob : new boolean[]{false, true}) { // ends with AdMob on, as it ships
            photography_const.isActive_adMob = adMob;
            MainActivity home = start();
            // Drops the ads-page intent that every launch fires, so the next two pops are the
            // button intents.
            next(home);
            home.findViewById(R.id.lin_createvid).performClick();
            Intent gallery = next(home);
            home.findViewById(R.id.lin_mywork).performClick();
            Intent videos = next(home);
            assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
            assertEquals(MyVideoActivity.class.getName(), videos.getComponent().getClassName());
            // Only the AdMob path adds CLEAR_TOP, so the flag shows which way each intent was
            // started.
            assertEquals(adMob, (gallery.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
            assertEquals(adMob, (videos.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
            // Back also finishes home and routes through the ads page.
            home.onBackPressed();
            assertTrue(home.isFinishing());
            assertEquals(AdsMainActivity.class.getName(), next(home).getComponent().getClassName());
        }
    }

    @Test
    public void startupMakesTheFoldersAndCopiesTheEffectsAndMyWorkListsTheVideosSavedThere() throws Exception {
        Config.init(RuntimeEnvironment.getApplication());
        // Folders come first, because copying into a missing effects folder would fail.
        FileUtil.createVideoFolders();
        FileUtil.copyVideoEffect();
        for (String name : new String[]{"effect_blue.png", "effect_red.png"}) {
            // Paths are relative to the working directory, so the test expects to run from the
            // module root.
            assertArrayEquals(Files.readAllBytes(Paths.get("src/main/assets/effect", name)),
                    Files.readAllBytes(new File(Config.effectFolder, name).toPath()));
        }
        // Created out of order to show that the list sorts by name, not by creation.
        new File(Config.videoFolder, "party.mp4").createNewFile();
        new File(Config.videoFolder, "cake.mp4").createNewFile();
        AdapterView<?> list = (AdapterView<?>) start(MyVideoActivity.class, null).findViewById(R.id.list_videos);
        assertEquals(2, list.getCount());
        assertEquals("cake.mp4", list.getItemAtPosition(0));
        assertEquals("party.mp4", list.getItemAtPosition(1));
    }

    @Test
    public void galleryShowsThePhotosOfTheMediaStore() {
        // Registers Photos under the media authority that MediaStore URIs use, so the gallery's
        // query reaches it.
        Robolectric.setupContentProvider(Photos.class, "media");
        AdapterView<?> grid = (AdapterView<?>) start(GalleryActivity.class, null).findViewById(R.id.grid_photos);
        assertEquals(2, grid.getCount());
        // Photos ignores the sort argument, so this order is just its row order passed through.
        assertEquals("/sdcard/new.jpg", grid.getItemAtPosition(0));
        assertEquals("/sdcard/old.jpg", grid.getItemAtPosition(1));
    }

    public static class Photos extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The gallery asks for one column, so each row carries a single path.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"/sdcard/new.jpg"});
            cursor.addRow(new Object[]{"/sdcard/old.jpg"});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
