/*
 * Lists PDF files given as path strings and offers open, share and delete on each row. The owner
 * sets context and pdfFiles before the list is shown. Every count, bind and click reads that same
 * ArrayList, so the list and the adapter must change together. Open and share give the other app a
 * FileProvider content Uri with read permission, not a raw file path.
 */
package pdflist;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvilix.android.R;

import java.io.File;
import java.util.ArrayList;

/**
 * PDFActivity's list: one row per PDF path, showing the file name. Tapping the row opens the PDF,
 * the share icon shares it and the trash icon deletes the file and its row.
 */
public class PdfAdapter extends RecyclerView.Adapter<PdfAdapter.ViewHolder> {
    /**
     * Used to inflate rows, start the view and share intents, and build FileProvider Uris.
     */
    public Context context;
    /**
     * The row shows only the last path element: a path ending in /docs/nota.pdf shows nota.pdf.
     */
    public ArrayList<String> pdfFiles;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.pdf_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name.setText(new File(pdfFiles.get(position)).getName());
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uriOf(holder), "application/pdf");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        });
        holder.share.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("application/pdf");
            intent.putExtra(Intent.EXTRA_STREAM, uriOf(holder));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(Intent.createChooser(intent, "Bagikan PDF"));
        });
        holder.delete.setOnClickListener(v -> {
            // Read at tap time, not at bind time, because earlier deletions shift rows without
            // rebinding them. NO_POSITION means the row is already leaving the list.
            int index = holder.getAdapterPosition();
            if (index == RecyclerView.NO_POSITION) {
                return;
            }
            // The row goes only if the file was really deleted, so a failed delete leaves both the
            // list and the screen unchanged.
            if (new File(pdfFiles.get(index)).delete()) {
                pdfFiles.remove(index);
                // Animates only this row. The rows below take new positions, which the tap-time
                // position lookups account for.
                notifyItemRemoved(index);
            }
        });
    }

    @Override
    public int getItemCount() {
        return pdfFiles.size();
    }

    /** A content Uri for the row's file, which other apps may read through the app's FileProvider. */
    private Uri uriOf(ViewHolder holder) {
        // Uses the holder's current position, so after a deletion above it the Uri still names
        // this row's own file.
        File file = new File(pdfFiles.get(holder.getAdapterPosition()));
        // The authority is the package name plus ".provider". It must match the FileProvider the
        // app declares, or building the Uri fails.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final ImageView share;
        public final ImageView delete;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.pdf_name);
            share = itemView.findViewById(R.id.pdf_share);
            delete = itemView.findViewById(R.id.pdf_delete);
        }
    }
}
