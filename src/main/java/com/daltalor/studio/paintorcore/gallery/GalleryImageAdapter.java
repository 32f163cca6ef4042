/*
 * Supplies one thumbnail ImageView per painting to the swipe gallery in PaintingGalleryActivity,
 * loading each bitmap from the activity's PaintingStore by the painting's name. setPaintings has
 * to be called before the gallery asks for a count, because getCount reads the list directly.
 */
package com.daltalor.studio.paintorcore.gallery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.daltalor.studio.render.GalleryPaint;

import java.util.ArrayList;

public class GalleryImageAdapter extends BaseAdapter {
	final PaintingGalleryActivity activity;
	private ArrayList<GalleryPaint> paintings;
	private Context context;

	public GalleryImageAdapter(PaintingGalleryActivity gallery, Context context) {
		activity = gallery;
		this.context = context;
	}

	public void setPaintings(ArrayList<GalleryPaint> paintings) {
		this.paintings = paintings;
	}

	public int getCount() {
		return this.paintings.size();
	}

	/**
	 * Items are identified by position alone: getItem returns the position boxed as an Integer,
	 * not the GalleryPaint.
	 */
	public Object getItem(int position) {
		return Integer.valueOf(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView;
		if (convertView == null) {
			imageView = new ImageView(context);
		} else {
			imageView = (ImageView) convertView;
		}
		imageView.setLayoutParams(new Gallery.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		// A failed load, including an OutOfMemoryError from a large bitmap, is printed and
		// swallowed. The view is still returned and keeps whatever image it already had, if any.
		try {
			imageView.setImageBitmap(activity.paintingStore.loadThumbnail(paintings.get(position).getName()));
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return imageView;
	}
}
