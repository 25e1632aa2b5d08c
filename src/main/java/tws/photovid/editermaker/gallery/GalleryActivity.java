/*
 * Queries the external MediaStore images for their file-path column, newest added first, and
 * collects the paths in memory. It then hands them to a grid whose adapter builds each cell as an
 * ImageView loaded from its path.
 */
package tws.photovid.editermaker.gallery;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import tws.photovid.editermaker.R;

// Shows the photos on the device in a grid, newest first.
public class GalleryActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery_activity);
        List<String> paths = new ArrayList<>();
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        // query may give null, which leaves the grid empty; the cursor is closed once all paths
        // are copied out.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
            cursor.close();
        }
        GridView grid = (GridView) findViewById(R.id.grid_photos);
        // Layout resource 0 is never inflated because getView is overridden.
        grid.setAdapter(new ArrayAdapter<String>(this, 0, paths) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled cell; this adapter only ever returns ImageViews, so the cast
                // holds.
                ImageView image = convertView == null ? new ImageView(getContext()) : (ImageView) convertView;
                image.setAdjustViewBounds(true);
                image.setImageURI(Uri.parse(getItem(position)));
                return image;
            }
        });
    }
}
