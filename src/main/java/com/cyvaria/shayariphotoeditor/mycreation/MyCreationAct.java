/*
 * Lists the files of the app's creation folder once, in onCreate, sorted by path, and hands the
 * array to CreationAdapter. The adapter decodes one file into each cell as it is bound. Later
 * saves appear only when the screen is created again.
 */
package com.cyvaria.shayariphotoeditor.mycreation;

import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvaria.shayariphotoeditor.R;

import java.io.File;
import java.util.Arrays;

import unnamed.BaseActivity;

/**
 * Three-column grid of the images OutputAct.saveImage wrote, read from the same folder.
 */
public class MyCreationAct extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_my_creation);
        // From Android 11 the folder lives under the app-specific external files directory; before
        // that it lives under the shared Pictures directory. folder_name is appended to that root
        // as it stands.
        String root = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? getExternalFilesDir("/").toString()
                : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
        // listFiles gives null for a missing folder: the grid then stays empty.
        File[] files = new File(root + getString(R.string.folder_name)).listFiles();
        if (files == null) {
            files = new File[0];
        }
        // File compares by path name, so within the folder the order is alphabetical by file name.
        Arrays.sort(files);
        RecyclerView rv = findViewById(R.id.rvCreations);
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        rv.setAdapter(new CreationAdapter(files));
    }

    /** One item_shapet cell per saved image. */
    public static class CreationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public File[] files;

        public CreationAdapter(File[] files) {
            this.files = files;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shapet, parent, false);
            // ViewHolder is abstract, so an empty anonymous subclass wraps the inflated cell.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ImageView) holder.itemView.findViewById(R.id.imgShape))
                    .setImageBitmap(BitmapFactory.decodeFile(files[position].getPath()));
        }

        @Override
        public int getItemCount() {
            return files.length;
        }
    }
}
