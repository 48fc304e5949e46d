/*
 * Shows a fixed list of eight quote category names in a one-column RecyclerView and passes a
 * chosen quote back to its caller. Each row gets a CategoryClickListener built from the adapter
 * and the row's position. When request 33 returns RESULT_OK, its "quotes" extra becomes this
 * screen's own result and the screen finishes. The binding class wires the layout's back view to
 * onBackPressed.
 */
package com.cyvaria.shayariphotoeditor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import unnamed.BaseActivity;
import unnamed.CategoryClickListener;

public class LifofCategoryAct extends BaseActivity {
    @BindView(R.id.RvCatlist)
    public RecyclerView RvCatlist;

    /**
     * Filled in onCreate in display order, so a row's adapter position indexes straight into this
     * list.
     */
    public ArrayList<String> categories = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // For request 33 with RESULT_OK, the "quotes" string is returned under the same key
        // and this screen closes. Any other result leaves it open.
        if (requestCode == 33) {
            if (resultCode == RESULT_OK) {
                // Copies the quote into a fresh intent under the same key, so the caller reads it
                // exactly as this screen received it.
                String quotes = intent.getStringExtra("quotes");
                Intent returnIntent = new Intent();
                returnIntent.putExtra("quotes", quotes);
                setResult(Activity.RESULT_OK, returnIntent);
                this.finish();

            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_lifof_category);
        // setStatusBarColor exists only from Lollipop on, so older devices keep the default status
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.color1));
        }
        // Must run before RvCatlist is used below, since binding is what assigns the field.
        ButterKnife.bind(LifofCategoryAct.this);

        categories.add("Motivational thoughts");
        categories.add("Hindi thoughts");
        categories.add("Good Morning thoughts");
        categories.add("Good Night thoughts");
        categories.add("Love thoughts");
        categories.add("Friendship thoughts");
        categories.add("Birthday Message");
        categories.add("Thank you Quotes");

        // The list was filled just above, so this check always passes and the adapter is always
        // set.
        if (categories.size() > 0) {
            // A span count of 1 makes the grid a single vertical column.
            RvCatlist.setLayoutManager(new GridLayoutManager(LifofCategoryAct.this, 1));
            RvCatlist.setHasFixedSize(true);
            RvCatlist.setAdapter(new CategoryAdapter(LifofCategoryAct.this, categories));

        }
    }


    public class CategoryAdapter extends RecyclerView.Adapter {
        public LayoutInflater inflater;
        public ArrayList<String> items;

        public CategoryAdapter(Context context, ArrayList<String> data) {
            inflater = LayoutInflater.from(context);
            items = data;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            CategoryAdapter.CategoryViewHolder holder = (CategoryAdapter.CategoryViewHolder) viewHolder;
            holder.label.setText(items.get(position));
            // A new listener is made on every bind, so a recycled row always carries the position
            // it currently shows, for example position 2 for "Good Morning thoughts".
            holder.container.setOnClickListener(new CategoryClickListener(this, position));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row view itself; inflating
            // against the parent still applies its layout params.
            return new CategoryAdapter.CategoryViewHolder(inflater.inflate(R.layout.item_category, parent, false));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class CategoryViewHolder extends RecyclerView.ViewHolder {
            public TextView label;
            public LinearLayout container;

            public CategoryViewHolder(View itemView) {
                super(itemView);

                // Both child views are looked up once per holder and then reused on every rebind.
                label = (TextView) itemView.findViewById(R.id.tvlbl);
                container = (LinearLayout) itemView.findViewById(R.id.llview);



            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
