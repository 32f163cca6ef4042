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
	private ArrayList paintings;
	private Context context;

	public GalleryImageAdapter(PaintingGalleryActivity paramc, Context paramContext) {
		activity = paramc;
		this.context = paramContext;
	}

	/**
	 * Must be called before the adapter is attached, because getCount reads this list with no null
	 * check.
	 */
	public void setPaintings(ArrayList paintings) {
		this.paintings = paintings;
	}

	public int getCount() {
		return this.paintings.size();
	}

	/**
	 * Returns the position itself; the painting is looked up from the list in getView.
	 */
	public Object getItem(int paramInt) {
		return Integer.valueOf(paramInt);
	}

	public long getItemId(int paramInt) {
		return paramInt;
	}

	public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
		ImageView localImageView;
		if (paramView == null) {
			localImageView = new ImageView(context);
		} else {
			localImageView = (ImageView) paramView;
		}
		// -2 is LayoutParams.WRAP_CONTENT for both width and height.
		localImageView.setLayoutParams(new Gallery.LayoutParams(-2, -2));
		localImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		// The thumbnail is loaded by name on every bind. If loading fails, including
		// OutOfMemoryError, the view's image is left as it was.
		try {
			localImageView.setImageBitmap(activity.paintingStore.loadThumbnail(((GalleryPaint) paintings
					.get(paramInt)).getName()));
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return localImageView;
	}
}
