package epa.epu.hinditobengalidictionary.adapter;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import epa.epu.hinditobengalidictionary.R;
import epa.epu.hinditobengalidictionary.ResultActivity;

public class WordAdapter extends RecyclerView.Adapter<WordAdapter.ViewHolder> {

    public Cursor cursor;

    /**
     * The previous cursor is not closed here, so whoever supplied it must close it.
     */
    public void setCursor(Cursor cursor) {
        this.cursor = cursor;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // inflate the layout
        View view = inflater.inflate(R.layout.keyword_item, parent, false);
        return new ViewHolder(view, context);
    }

    // Involves populating data into the item through holder
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only reached while the cursor is non-null, because getItemCount reports 0 rows for a
        // null cursor.
        cursor.moveToPosition(position);
        holder.wordText.setText(cursor.getString(1));
    }

    // Returns the total count of items in the list
    @Override
    public int getItemCount() {
        // A null cursor shows an empty list rather than failing.
        return cursor == null ? 0 : cursor.getCount();
    }

    // Provide a direct reference to each of the views within a data item
    // Used to cache the views within the item layout for fast access
    public class ViewHolder extends RecyclerView.ViewHolder{
        // Your holder should contain a member variable
        // for any view that will be set as you render a row
        public TextView wordText;
        public Context context;

        // We also create a constructor that accepts the entire item row // and does the view lookups to find each subview
        public ViewHolder(View itemView, final Context context) {
            // Stores the itemView in a public final member variable that can be used
            // to access the context from any ViewHolder instance.
            super(itemView);
            this.context = context;
            wordText = itemView.findViewById(R.id.wordText);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int s = getAdapterPosition();
                    // The holder shares the adapter's cursor, so this moves the same row pointer
                    // that binding uses.
                    // While the list is refreshed the position is unknown, and the tap is ignored.
                    if (!cursor.moveToPosition(s))
                        return;
                    Intent intent = new Intent(context, ResultActivity.class);
                    // Column 0 is passed as ID and column 1 as WORD; for getListWord cursors
                    // column 0 is the constant 1 or 2.
                    intent.putExtra("ID", cursor.getString(0));
                    intent.putExtra("WORD", cursor.getString(1));
                    context.startActivity(intent);
                }
            });
        }
    }
}
