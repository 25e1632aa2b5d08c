/*
 * Reads names straight from Config.videoFolder, so Config.init must run first; nothing is filtered
 * by type.
 */
package tws.photovid.editermaker;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.Arrays;

import tws.photovid.editermaker.system.Config;

// Lists by name the saved videos: the files in the app's video folder.
public class MyVideoActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_video_activity);
        // list gives null when the folder is missing or unreadable; the empty array then shows an
        // empty list instead of failing in sort.
        String[] names = Config.videoFolder.list();
        if (names == null) {
            names = new String[0];
        }
        // Natural String order: cake.mp4 before party.mp4, and capitals before lower case.
        Arrays.sort(names);
        ListView list = (ListView) findViewById(R.id.list_videos);
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
    }
}
