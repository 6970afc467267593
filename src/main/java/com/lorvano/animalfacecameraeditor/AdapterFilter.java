/*
 * Shows filter thumbnails from an assets subfolder and highlights one of them as selected.
 * setSelection only stores an index. getView compares each position against that index and shows
 * the background highlight only on the match, so the change appears when the widget rebinds its
 * rows, for example after notifyDataSetChanged. Thumbnails load asynchronously through the shared
 * image loader with cached, downsampled options.
 */
package com.lorvano.animalfacecameraeditor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class AdapterFilter extends BaseAdapter {
	/**
	 * Static, so the newest AdapterFilter's activity replaces the one seen by every instance.
	 */
	static Activity context;
	private String [] items;
	private String folderName;
	private LayoutInflater inflater;
	private ImageLoader imageLoader;
	/**
	 * Index of the highlighted item. It starts at 0, so the first thumbnail is highlighted before
	 * any selection; an index outside the list highlights nothing.
	 */
	private int position = 0;
	
	public AdapterFilter(Activity context, String[] items, String folderName) {
		this.context 	= context;
		this.items 		= items;
		this.folderName = folderName;
		
		inflater 		= (LayoutInflater)context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		imageLoader 	= ImageLoader.getInstance();
	}
	
	public int getCount() {
		return items.length;
	}
	
	public void setSelection(int position) {
		this.position = position;
	}
	
	/**
	 * Shared decode options: caching in memory and on disk, EXIF rotation, power-of-two
	 * downsampling and ARGB_4444 to reduce bitmap memory.
	 */
	DisplayImageOptions options = new DisplayImageOptions.Builder()
	.resetViewBeforeLoading(true)  
	.cacheInMemory(true) 
	.cacheOnDisk(true) 
	.considerExifParams(true)
	.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
	.bitmapConfig(Bitmap.Config.ARGB_4444)
	.build();
	
	/**
	 * Items are not exposed by position; the file name is read back from the image view's tag.
	 */
	public Object getItem(int arg0) {
		return null;
	}
	
	public long getItemId(int arg0) {
		return 0;
	}
	
		
	public View getView(int pos, View view, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if(view == null){
			view = inflater.inflate(R.layout.custom_data_view_2, null);

			viewHolder = new ViewHolder();
			viewHolder.rl_item 	= view.findViewById(R.id.rl_item);
			viewHolder.image 	= view.findViewById(R.id.ivImage);
			viewHolder.background 	= view.findViewById(R.id.ivBackground); 
			view.setTag(viewHolder);
		}

		viewHolder 	= (ViewHolder) view.getTag();
		String URI 	= "assets://"+folderName+"/"+items[pos];
		
		imageLoader.displayImage(URI, viewHolder.image, options);		

		// A recycled view may still show another row's highlight, so visibility is set in both
		// branches.
		if(position == pos){
			viewHolder.background.setVisibility(ViewGroup.VISIBLE);
		} else {
			viewHolder.background.setVisibility(ViewGroup.GONE);
		}
		
		viewHolder.image.setTag(items[pos]);
		
		// Cells are square at the parent's height, so a 90 px strip gives 90x90 cells.
		int itemHeight = parent.getHeight();
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(itemHeight, itemHeight);
		viewHolder.rl_item.setLayoutParams(params);
		
		return view;
	}
	
	static class ViewHolder {
		public ImageView image, background;
		public RelativeLayout rl_item;
		public Button btn_unFav;
	}
	
}
