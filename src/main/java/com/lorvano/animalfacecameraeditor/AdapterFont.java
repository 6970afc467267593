/*
 * Previews each font file named in items by rendering "Abc" in that typeface, which is loaded from
 * the assets "Font" folder. Each cell takes the parent's full height and a fifth of its width, so
 * five previews span the strip.
 */
package com.lorvano.animalfacecameraeditor;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AdapterFont extends BaseAdapter {
	
	static Activity context;
	private String [] items;
	private LayoutInflater inflater;
	
	public AdapterFont(Activity context, String[] items) {
		this.context 	= context;
		this.items 		= items;
		
		inflater 		= (LayoutInflater)context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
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
			view = inflater.inflate(R.layout.font_item, null);
		}		
		
		TextView font = view.findViewById(R.id.itemfont);
		try {
			// A new Typeface is created from assets on every bind. If the file is missing or
			// unreadable, the empty catch leaves the recycled view unchanged, and it may still
			// show the previous font.
			Typeface myFont = Typeface.createFromAsset(context.getAssets(), "Font/"+items[pos]);
			font.setTypeface(myFont);
			font.setTag(items[pos]);
			font.setText("Abc");
			int itemheight = parent.getHeight();
			// A 1000 px wide parent gives 200 px cells; integer division drops any remainder, so a
			// 1003 px parent still gives 200.
			int itemwidth = parent.getWidth()/5;

			font.setLayoutParams(new RelativeLayout.LayoutParams(itemwidth, itemheight));
		} catch (Exception e) { }
		return view;
	}
}
