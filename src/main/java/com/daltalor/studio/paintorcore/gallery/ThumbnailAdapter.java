/*
 * Supplies the gallery's square, centre-cropped thumbnail cells from the paintings list, reusing a
 * recycled ImageView when one is passed in. The first time a painting's cell is drawn, its bitmap
 * is read from the activity's paintingStore and kept on the GalleryPaint, so later draws reuse it.
 */
package com.daltalor.studio.paintorcore.gallery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.daltalor.studio.render.GalleryPaint;

import java.util.ArrayList;

/**
 * The thumbnails of the saved paintings, each loaded once while it is shown, in the album frame.
 */
public class ThumbnailAdapter extends BaseAdapter {
	final ThumbnailGalleryActivity activity;
	private final Context context;
	public ArrayList<GalleryPaint> paintings = new ArrayList<GalleryPaint>();

	public ThumbnailAdapter(ThumbnailGalleryActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	public void setPaintings(ArrayList<GalleryPaint> paintings) {
		this.paintings = paintings;
	}

	public int getCount() {
		return paintings.size();
	}

	public Object getItem(int position) {
		return paintings.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView view = convertView == null ? new ImageView(context) : (ImageView) convertView;
		view.setLayoutParams(new AbsListView.LayoutParams(activity.thumbnailSize, activity.thumbnailSize));
		view.setScaleType(ImageView.ScaleType.CENTER_CROP);
		view.setBackground(activity.maskDrawable);
		GalleryPaint paint = paintings.get(position);
		// A thumbnail is read only when none is kept. A failed read leaves it null, so the default
		// drawable shows and the read is tried again the next time the cell is drawn.
		if (paint.thumbnail == null) {
			paint.thumbnail = activity.paintingStore.loadThumbnail(paint.getName());
		}
		if (paint.thumbnail != null) {
			view.setImageBitmap(paint.thumbnail);
		} else {
			view.setImageDrawable(activity.defaultDrawable);
		}
		return view;
	}
}
