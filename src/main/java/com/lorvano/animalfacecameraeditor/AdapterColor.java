/*
 * Shows a strip of solid color swatches, one for each int color in items, and reuses the inflated
 * row when the widget recycles it. Each swatch keeps its color as a decimal string tag, so a click
 * handler can parse it back. The swatch and its selector overlay are sized as squares matching the
 * parent's height.
 */
package com.lorvano.animalfacecameraeditor;

import android.app.Activity;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class AdapterColor extends BaseAdapter {
	
	Activity context;
	private int[] items;
	private LayoutInflater inflater;
	
	public AdapterColor(Activity context, int[] items) {
		this.context = context;
		this.items = items;
		
		inflater = (LayoutInflater)context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return items.length;
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}
	
	@Override
	public View getView(int pos, View view, ViewGroup parent) {
		if(view == null){
			view = inflater.inflate(R.layout.custom_color_view, null);
		}		

		ImageView image = view.findViewById(R.id.itmcolor);
		ImageView imageSelector = view.findViewById(R.id.itmcolorselector);
		// Both branches set the same background color; on Jelly Bean and later, any existing
		// background drawable is cleared first.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			image.setBackgroundColor(items[pos]);
		} else {
			image.setBackground(null);
			image.setBackgroundColor(items[pos]);
		}
		// For example, opaque red 0xFFFF0000 is stored as "-65536", because ARGB ints with full
		// alpha are negative.
		image.setTag(""+items[pos]);
		
		// If sizing fails, the error is logged and the swatch keeps its inflated size, so the row
		// still displays.
		try {
			int itemHeight = parent.getHeight();
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(itemHeight, itemHeight);
			image.setLayoutParams(params);
			imageSelector.setLayoutParams(params);
		} catch (Exception e) {
			Log.e("COLOR ERROR", e.toString());
		}
		
		return view;
	}
}
