/*
 * Supplies the pages of a youth banner carousel. Each list element is a drawable resource id.
 * onCreateHolder builds a bare full-size ImageView and wraps it in an ImageHolder, and onBindView
 * sets that view to the element's resource.
 */
package com.example.operationshell.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter<Integer , BannerImageAdapter.ImageHolder> {

    public BannerImageAdapter(List<Integer> data) {
        super(data);
    }

    @Override
    public void onBindView(ImageHolder holder, Integer data, int position, int size) {
        // data is the drawable resource id for this page; position and size are not used.
        holder.image.setImageResource(data);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // The image fills the page in both directions.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP scales the picture to cover the whole page and cuts off whatever overflows,
        // so no empty bands appear.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    class ImageHolder extends RecyclerView.ViewHolder{
        ImageView image;
        public ImageHolder(@NonNull ImageView itemView) {
            super(itemView);
            // The item view is the ImageView itself, so no lookup by id is needed.
            image = itemView;
        }
    }
}
