/*
 * Drives a picture grid for choosing images. Each string is an image address, and an empty string
 * is the add slot, shown as a plus image with no delete button. Taps go to OnItemClickListener. A
 * delete tap removes the entry from the shared list, tells the listener, and restores one add slot
 * when fewer than six entries remain.
 */
package com.telvebex.module.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvebex.module.main.R;

import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    private Context mContext;
    private List<String> mImageList;

    /**
     * The constructor and setData keep the caller's list itself, so removals and the appended add
     * slot change that list too.
     */
    public GridImageAdapter(Context mContext, List<String> list) {
        this.mContext = mContext;
        this.mImageList = list;
    }

    public void setData(List<String> mImageList) {
        this.mImageList = mImageList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_image_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        String item = mImageList.get(position);
        if (!TextUtils.isEmpty(item)) {
            Glide.with(mContext)
                    .load(item)
                    .into(holder.ivImage);
            holder.ivDelete.setVisibility(View.VISIBLE);
        } else {
            holder.ivDelete.setVisibility(View.GONE);
            Glide.with(mContext)
                    .load(R.mipmap.complain_add)
                    .into(holder.ivImage);
        }

        // Uses the position captured at bind; the whole grid is rebound after each delete, which
        // refreshes it.
        holder.ivImage.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position);
            }
        });

        // The listener must be set before a delete tap, since it is called here without a null
        // check.
        holder.ivDelete.setOnClickListener(view -> {
            // Reads the holder's position at tap time and ignores taps on a holder that no longer
            // has one.
            int currentPosition = holder.getAdapterPosition();
            if (currentPosition == RecyclerView.NO_POSITION) {
                return;
            }
            mImageList.remove(currentPosition);
            mOnItemClickListener.onItemDeleteClick(currentPosition);
            // Keep one empty "add" slot while fewer than six entries remain
            if(mImageList.size()<6) {
                boolean isNull = false;
                for (int i = 0; i < mImageList.size(); i++) {
                    if (TextUtils.isEmpty(mImageList.get(i))) {
                        isNull = true;
                        break;
                    }
                }
                // Example: six images with no add slot, one deleted; five remain and none is
                // empty, so "" is appended and the grid shows five images plus the add slot.
                if (!isNull) {
                    mImageList.add("");
                }
            }
            notifyDataSetChanged();
        });



    }



    @Override
    public int getItemCount() {
        return mImageList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onItemDeleteClick(int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        ImageView ivDelete;

        ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            ivDelete = itemView.findViewById(R.id.iv_delete);
        }
    }
}
