/*
 * Lists the brushes offered in the painter's brush panel, each pairing a demo icon resource with a
 * brush style id. KaleidooPaintor.initBrushPanel asks it for one view per entry and adds each view
 * to a row. Every view carries its style id as its tag and the shared view id 20000, which
 * KaleidooPaintor.onClick uses to tell brush clicks from other clicks.
 */
package com.daltalor.studio.paintor;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.daltalor.R;

public class BrushIconAdapter extends BaseAdapter{
	
	private String tag = "BrushIconAdapter";
	
		
	private void log(String tag, String msg) {
	}
	
	
	LayoutInflater inflater; 
	/**
	 * Array order sets the panel order; the entry with style 112 is the one that
	 * KaleidooPaintor.selectBrush treats specially, painting with the background color.
	 */
	public BrushEntry[] brushes = new BrushEntry[]{
			new BrushEntry(this, R.drawable.brush_demo_eraser, 112),
			new BrushEntry(this, R.drawable.brush_demo_wetcolor, 656),
			new BrushEntry(this, R.drawable.brush_demo_neon, 53),
			new BrushEntry(this, R.drawable.brush_demo_shape, 51),
			new BrushEntry(this, R.drawable.brush_demo_labi, 784),
			new BrushEntry(this, R.drawable.brush_demo_necklace, 129),
			new BrushEntry(this, R.drawable.brush_demo_pen, 81),
			new BrushEntry(this, R.drawable.brush_demo_crayon, 512),
			new BrushEntry(this, R.drawable.brush_demo_emboss, 96),
			new BrushEntry(this, R.drawable.brush_demo_dryoil, 528),
			new BrushEntry(this, R.drawable.brush_demo_kidsgradient, 40),
			new BrushEntry(this, R.drawable.brush_demo_starspray, 624),
	};
	public BrushIconAdapter(Activity pa) {
        this.inflater = (LayoutInflater)pa.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        
    }

	@Override
	public int getCount() {
		return brushes.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the style id boxed as an Integer, which callers cast back.
		return brushes[position].brushId;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		log(tag, "getView " + position);
		View view;
		if(convertView == null) {
			// Inflates with no parent, since initBrushPanel passes null for both convertView and
			// parent.
			view = this.inflater.inflate(R.layout.brush_icon, null);
		}
		else {
			view = convertView;
		}
		ImageView icon = (ImageView) view.findViewById(R.id.menu_icon);
		// id checked by KaleidooPaintor.onClick
		view.setId(20000);
		view.setTag(getItem(position));
		icon.setImageResource(brushes[position].iconRes);
		return view;
	}

}
