/*
 * Binds a list of photo paths, where the ADD_TILE entry binds as the add tile and every other
 * entry loads its path through Glide with a delete mark. The hosting screen owns the order: it
 * must place ADD_TILE where it wants the add tile and call setPhotos after each change, since the
 * adapter never edits its own list.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sysavex.xuanhua.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The photos attached to a feedback, as local file paths. The entry "plus" is the add tile: a tap
 * on it asks for a new photo, and the delete mark of any other tile removes that photo.
 */
public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {

    /**
     * Compared with equals, so a real photo path with exactly this text would also bind as the add
     * tile.
     */
    public static final String ADD_TILE = "plus";

    public Context context;
    public PhotoActionListener listener;
    public List<String> photos = new ArrayList<>();

    public PhotoAdapter(Context context, PhotoActionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setPhotos(List<String> photos) {
        // Copies the list, so changes the caller makes afterwards stay invisible until the next
        // setPhotos.
        this.photos = new ArrayList<>(photos);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo, parent, false);
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {
        String photo = photos.get(position);
        if (ADD_TILE.equals(photo)) {
            holder.deleteImage.setVisibility(View.GONE);
            holder.photoImage.setImageResource(R.mipmap.icon_add_photo_register_shop);
            holder.photoImage.setOnClickListener(v -> listener.onAddClick());
        } else {
            holder.deleteImage.setVisibility(View.VISIBLE);
            Glide.with(context).load(photo).into(holder.photoImage);
            // Clears the add action that a recycled add-tile holder may still carry, so tapping a
            // photo does nothing.
            holder.photoImage.setOnClickListener(null);
            // Reads the position at tap time rather than the bound position, so it stays right
            // after rows shift; RecyclerView gives -1 when the holder is no longer bound, and the
            // listener receives that value as is.
            holder.deleteImage.setOnClickListener(v -> listener.onDeleteClick(holder.getAdapterPosition()));
        }
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        public ImageView photoImage;
        public ImageView deleteImage;

        public PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            photoImage = itemView.findViewById(R.id.img_photo);
            deleteImage = itemView.findViewById(R.id.img_delete);
        }
    }

    public interface PhotoActionListener {
        void onAddClick();

        void onDeleteClick(int position);
    }
}
